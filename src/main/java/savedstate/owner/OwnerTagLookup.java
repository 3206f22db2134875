/*
 * One-argument function object used by ViewTreeSavedStateOwnerKt.findOwner. For each view it reads
 * the tag under TagIds.viewTagId and returns it only when it is a SavedStateOwner, otherwise null,
 * so mapNotNull skips views without an owner.
 */
package savedstate.owner;

import android.view.View;

import app.functions.l_2;

import y6.n_2;
import y6.o_2;

final class OwnerTagLookup extends o_2
    implements l_2
{

    public static final OwnerTagLookup INSTANCE = new OwnerTagLookup();

    OwnerTagLookup()
    {
        super(1);
    }

    @Override
    public Object S(Object obj)
    {
        return findOwnerTag((View) obj);
    }

    public final SavedStateOwner findOwnerTag(View view)
    {
        n_2.k(view, "view");
        Object tag = view.getTag(TagIds.viewTagId);
        if (!(tag instanceof SavedStateOwner))
            tag = null;
        return (SavedStateOwner) tag;
    }

}
