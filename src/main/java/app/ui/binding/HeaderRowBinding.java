/*
 * Binds the message_row_header_iii layout, a LinearLayout root with title, subtitle and value
 * TextViews below it. inflate hands the new view to bind, which finds the three texts by id and
 * reuses the root as the container field. Root and container therefore always refer to the same
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

/**
 * Generated binding helper mirroring layout/message_row_header_iii.xml
 */
public final class HeaderRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView value;

    private HeaderRowBinding(
            @NonNull final LinearLayout root,
            @NonNull final TextView title,
            @NonNull final TextView subtitle,
            @NonNull final LinearLayout container,
            @NonNull final TextView value
    ) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.container = container;
        this.value = value;
    }

    @NonNull
    public static HeaderRowBinding bind(@NonNull final View view) {
        // Lookups search only below the root. If title is absent, nothing after it is checked and
        // the message names the title resource.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(view, id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root view itself serves as the container
        LinearLayout container = (LinearLayout) view;

        // The root cast comes before this lookup, so a root that is not a LinearLayout throws
        // ClassCastException even when value is also absent.
        id = R.id.value;
        TextView value = ViewBindings.findChildViewById(view, id);
        if (value == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // container is passed twice, so getRoot() and container return the same LinearLayout.
        return new HeaderRowBinding(container, title, subtitle, container, value);
    }

    @NonNull
    public static HeaderRowBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // parent is used only for layout params. A true attachToParent needs a non-null parent,
        // otherwise addView below throws NullPointerException.
        View view = inflater.inflate(R.layout.message_row_header_iii, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
