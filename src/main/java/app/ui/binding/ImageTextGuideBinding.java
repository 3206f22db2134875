/*
 * Wraps an already inflated tree whose root is a ConstraintLayout holding an ImageView, two
 * Guidelines and two TextViews. Only bind is offered, so the caller supplies the inflated root.
 * bind asks F1.b_2.a for five IDs in order and throws for the first null result.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class ImageTextGuideBinding implements F1.a_2 {
    public final Guideline endGuideline;
    public final ImageView icon;
    public final TextView name;
    public final ConstraintLayout rootLayout;
    private final ConstraintLayout rootView;
    public final Guideline startGuideline;
    public final TextView summary;

    /**
     * When built by bind, both ConstraintLayout parameters receive the same root. The first
     * Guideline looked up becomes startGuideline and the second endGuideline.
     */
    private ImageTextGuideBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, Guideline guideline, Guideline guideline2, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.icon = imageView;
        this.rootLayout = constraintLayout2;
        this.startGuideline = guideline;
        this.endGuideline = guideline2;
        this.name = textView;
        this.summary = textView2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ImageTextGuideBinding bind(View view) {
        // i names the lookup in progress; a null from the last TextView lookup leaves i at
        // 2131362778 for the message.
        int i = 2131362223;
        ImageView imageView = (ImageView) F1.b_2.a(view, 2131362223);
        if (imageView != null) {
            // The root is cast only after the icon result is non-null, so a missing icon is
            // reported as a missing view even if the root has the wrong type.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = 2131362352;
            Guideline guideline = (Guideline) F1.b_2.a(view, 2131362352);
            if (guideline != null) {
                i = 2131362354;
                Guideline guideline2 = (Guideline) F1.b_2.a(view, 2131362354);
                if (guideline2 != null) {
                    i = 2131362618;
                    TextView textView = (TextView) F1.b_2.a(view, 2131362618);
                    if (textView != null) {
                        i = 2131362778;
                        TextView textView2 = (TextView) F1.b_2.a(view, 2131362778);
                        if (textView2 != null) {
                            return new ImageTextGuideBinding(constraintLayout, imageView, constraintLayout, guideline, guideline2, textView, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
