/*
 * Holds the views of an already inflated ConstraintLayout tree: a ComposeView, a
 * LinearProgressIndicator, two TextViews, an ImageView and a footer LinearLayout. There is no
 * inflate method, so bind is the only way in, and ListItemBinding calls it on its card child. The
 * ids read here include every id that ProgressBinding reads, so any tree accepted here also passes
 * ProgressBinding's lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.oracle.openair.android.R;

public final class ComposeItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final LinearProgressIndicator progress;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final LinearLayout footer;

    @NonNull
    public final ImageView image;

    /**
     * Parameters come in a different order from the field declarations (title before composeView,
     * image before progress). bind passes them in this constructor order, so a new view must be
     * added to both in matching positions.
     */
    private ComposeItemBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final TextView title,
            @NonNull final ComposeView composeView,
            @NonNull final TextView subtitle,
            @NonNull final ImageView image,
            @NonNull final LinearProgressIndicator progress,
            @NonNull final LinearLayout footer
    ) {
        this.root = root;
        this.title = title;
        this.composeView = composeView;
        this.subtitle = subtitle;
        this.image = image;
        this.progress = progress;
        this.footer = footer;
    }

    @NonNull
    public static ComposeItemBinding bind(@NonNull final View view) {
        // The title field comes from progress_label and subtitle from progress_subtitle. Lookups
        // run in constructor order, and the first id not found ends bind with its resource name in
        // the message.
        int id = R.id.progress_label;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.compose_view;
        ComposeView composeView = ViewBindings.findChildViewById(view, id);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.progress_subtitle;
        TextView subtitle = ViewBindings.findChildViewById(view, id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // image is read from progress_spinner, the same id that ProgressBinding stores as icon.
        id = R.id.progress_spinner;
        ImageView image = ViewBindings.findChildViewById(view, id);
        if (image == null) {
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

        // The root is cast last, so a root that is not a ConstraintLayout is reported only after
        // all six children are found.
        return new ComposeItemBinding(
                (ConstraintLayout) view,
                title,
                composeView,
                subtitle,
                image,
                progress,
                footer
        );
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
