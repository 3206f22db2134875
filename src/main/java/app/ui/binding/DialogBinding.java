/*
 * Fills a ConstraintLayout binding from four dialog_* ids through bind alone. There is no inflate
 * method, so the caller must pass a view that is already inflated. Each id is checked in turn and
 * an absent one throws NullPointerException naming that resource, so either all four fields are
 * set or no binding is made.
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
 * Holds the views of the time keyboard's hours row: the subtract and add keys and two guidelines,
 * all looked up by id when the binding is created.
 */
public final class DialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView subtractHours;

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final TextView addHours;

    private DialogBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final TextView subtractHours,
            @NonNull final Guideline startGuide,
            @NonNull final Guideline endGuide,
            @NonNull final TextView addHours
    ) {
        this.root = root;
        this.subtractHours = subtractHours;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.addHours = addHours;
    }

    @NonNull
    public static DialogBinding bind(@NonNull final View view) {
        // The view with id dialog_heading is stored in subtractHours and the one with
        // dialog_message in addHours, because those are the constructor positions they are passed
        // in. The locals follow the ids and the fields follow the constructor.
        int id = R.id.dialog_heading;
        TextView heading = ViewBindings.findChildViewById(view, id);
        if (heading == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // dialog_first_guide becomes startGuide and dialog_second_guide becomes endGuide.
        id = R.id.dialog_first_guide;
        Guideline startGuide = ViewBindings.findChildViewById(view, id);
        if (startGuide == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.dialog_second_guide;
        Guideline endGuide = ViewBindings.findChildViewById(view, id);
        if (endGuide == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.dialog_message;
        TextView message = ViewBindings.findChildViewById(view, id);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is cast only after all four lookups succeed.
        return new DialogBinding((ConstraintLayout) view, heading, startGuide, endGuide, message);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
