/*
 * Wraps an inflated tree whose root is a LinearLayout with one required TextView; inflate builds
 * it, and bind builds the binding or throws naming that ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextItemBinding implements F1.a_2 {
    public final TextView label;
    private final LinearLayout rootView;

    private TextItemBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.label = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * When z is true viewGroup must be non-null, since the unattached view is added to it
     * afterward.
     */
    public static TextItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558633, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static TextItemBinding bind(View view) {
        int i = 2131362696;
        TextView textView = (TextView) F1.b_2.a(view, 2131362696);
        if (textView != null) {
            // The root cast runs only after the label result is non-null, so a missing label is
            // reported before a wrong root type.
            return new TextItemBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
