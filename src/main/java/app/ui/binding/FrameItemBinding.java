/*
 * Wraps an inflated item whose root is a FrameLayout holding an ImageView, two TextViews and a
 * Guideline. inflate builds the tree from a layout resource, and bind asks F1.b_2.a for the four
 * child IDs in turn, throwing for the first null result. The root is exposed both through getRoot
 * and as the frame field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

public final class FrameItemBinding implements F1.a_2 {
    public final FrameLayout frame;
    public final Guideline guideline;
    public final ImageView icon;
    public final TextView name;
    private final FrameLayout rootView;
    public final TextView summary;

    /**
     * When built by bind, frameLayout and frameLayout2 are the same instance. name takes the first
     * TextView looked up and summary the second.
     */
    private FrameItemBinding(FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, TextView textView, TextView textView2, Guideline guideline2) {
        this.rootView = frameLayout;
        this.frame = frameLayout2;
        this.icon = imageView;
        this.name = textView;
        this.summary = textView2;
        this.guideline = guideline2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * With z true, viewGroup must be non-null or addView throws NullPointerException; with z false
     * the view is returned unattached.
     */
    public static FrameItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558469, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FrameItemBinding bind(View view) {
        // The cast comes before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException rather than the missing-view exception.
        FrameLayout frameLayout = (FrameLayout) view;
        // i tracks the ID being fetched. If the second TextView lookup returns null, i is
        // 2131362236 and the message names that resource.
        int i = 2131362234;
        ImageView imageView = (ImageView) F1.b_2.a(view, 2131362234);
        if (imageView != null) {
            i = 2131362235;
            TextView textView = (TextView) F1.b_2.a(view, 2131362235);
            if (textView != null) {
                i = 2131362236;
                TextView textView2 = (TextView) F1.b_2.a(view, 2131362236);
                if (textView2 != null) {
                    i = 2131362348;
                    Guideline guideline2 = (Guideline) F1.b_2.a(view, 2131362348);
                    if (guideline2 != null) {
                        return new FrameItemBinding(frameLayout, frameLayout, imageView, textView, textView2, guideline2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
