/*
 * Wraps an inflated item whose root is a ConstraintLayout holding an ImageView and two TextViews.
 * inflate builds the tree, and bind asks F1.b_2.a for the three child IDs in turn, throwing for
 * the first null result. The root is exposed both through getRoot and as rootLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatusItemBinding2 implements F1.a_2 {
    public final ImageView iconImage;
    public final TextView primary;
    public final ConstraintLayout rootLayout;
    public final TextView secondary;
    private final ConstraintLayout rootView;

    /**
     * When built by bind, both ConstraintLayout parameters are the same root. primary takes the
     * first TextView looked up and secondary the second.
     */
    private StatusItemBinding2(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.iconImage = imageView;
        this.rootLayout = constraintLayout2;
        this.primary = textView;
        this.secondary = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * viewGroup may be null only when z is false; otherwise addView is called on it.
     */
    public static StatusItemBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558634, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static StatusItemBinding2 bind(View view) {
        // The root cast follows the icon lookup, so a missing icon is reported first. If the
        // second TextView lookup returns null, i holds 2131362706 and the message names that
        // resource.
        int i = 2131362395;
        ImageView imageView = (ImageView) F1.b_2.a(view, 2131362395);
        if (imageView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = 2131362698;
            TextView textView = (TextView) F1.b_2.a(view, 2131362698);
            if (textView != null) {
                i = 2131362706;
                TextView textView2 = (TextView) F1.b_2.a(view, 2131362706);
                if (textView2 != null) {
                    return new StatusItemBinding2(constraintLayout, imageView, constraintLayout, textView, textView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
