/*
 * Holds a ConstraintLayout with a progress label, a spinner image, a LinearProgressIndicator and a
 * footer row. There is no inflate method, so the view must already be inflated when bind receives
 * it. Lookups run label, spinner, bar, footer, and each failure names its resource; the root is
 * cast after all four are found. ComposeItemBinding reads the same four ids and adds compose_view
 * and progress_subtitle.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.oracle.openair.android.R;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView label;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final LinearLayout footer;

    private ProgressBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final TextView label,
            @NonNull final ImageView icon,
            @NonNull final LinearProgressIndicator progress,
            @NonNull final LinearLayout footer
    ) {
        this.root = root;
        this.label = label;
        this.icon = icon;
        this.progress = progress;
        this.footer = footer;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull final View view) {
        int id = R.id.progress_label;
        TextView label = ViewBindings.findChildViewById(view, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The progress_spinner id is typed as ImageView here, so a view with that id of another
        // class throws ClassCastException at this assignment.
        id = R.id.progress_spinner;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.progress_bar;
        LinearProgressIndicator progress = ViewBindings.findChildViewById(view, id);
        if (progress == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.progress_footer;
        LinearLayout footer = ViewBindings.findChildViewById(view, id);
        if (footer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The four final fields stay tied to this one tree for the binding's whole life.
        return new ProgressBinding((ConstraintLayout) view, label, icon, progress, footer);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
