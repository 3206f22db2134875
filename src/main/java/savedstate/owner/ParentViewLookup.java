/*
 * One-argument function object that gives the next step of the parent walk in findOwner. It
 * returns the view's parent when that parent is itself a View, and null otherwise. Null is what
 * happens at the root, whose parent is not a View, and it ends the generated sequence.
 */
package savedstate.owner;

import android.view.View;
import android.view.ViewParent;

import app.functions.l_2;

import y6.n_2;
import y6.o_2;

final class ParentViewLookup extends o_2
    implements l_2
{

    public static final ParentViewLookup INSTANCE = new ParentViewLookup();

    ParentViewLookup()
    {
        super(1);
    }

    @Override
    public Object S(Object obj)
    {
        return findParentView((View) obj);
    }

    public final View findParentView(View view)
    {
        n_2.k(view, "view");
        ViewParent parent = view.getParent();
        View view1;
        if (parent instanceof View)
            view1 = (View) parent;
        else
            view1 = null;
        return view1;
    }

}
