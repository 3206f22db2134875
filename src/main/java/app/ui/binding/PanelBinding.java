/*
 * Builds a binding over a ConstraintLayout that the caller has already inflated, taking four views
 * by their panel_* ids in a fixed order. bind is the only factory. An absent id throws
 * NullPointerException naming that resource, and the root is cast only after all four views are
 * found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

/**
 * The time keyboard's minutes row, the same shape as DialogBinding but with its own panel_* ids, so
 * the two layouts can change separately.
 */
public final class PanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView subtractMinutesTime;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final TextView addMinutesTime;

    private PanelBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final TextView subtractMinutesTime,
            @NonNull final Guideline startGuide,
            @NonNull final Guideline endGuide,
            @NonNull final TextView addMinutesTime
    ) {
        this.root = root;
        this.subtractMinutesTime = subtractMinutesTime;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.addMinutesTime = addMinutesTime;
    }

    @NonNull
    public static PanelBinding bind(@NonNull final View view) {
        // panel_heading is stored as subtractMinutesTime and panel_body as addMinutesTime, the
        // positions the constructor gives them. The two guidelines come from panel_first_guide and
        // panel_second_guide as startGuide and endGuide.
        int id = R.id.panel_heading;
        TextView heading = ViewBindings.findChildViewById(view, id);
        if (heading == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.panel_first_guide;
        Guideline startGuide = ViewBindings.findChildViewById(view, id);
        if (startGuide == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.panel_second_guide;
        Guideline endGuide = ViewBindings.findChildViewById(view, id);
        if (endGuide == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.panel_body;
        TextView body = ViewBindings.findChildViewById(view, id);
        if (body == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        return new PanelBinding((ConstraintLayout) view, heading, startGuide, endGuide, body);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
