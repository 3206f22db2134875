/*
 * Binds the fr_tab_home screen, a LinearLayout root holding a bottom bar, a content area, a title,
 * a fragment container, a coordinator layout and a floating action button. inflateDefault
 * delegates to inflate, which inflates the layout, optionally attaches it and then calls bind.
 * bind finds all six children by id before it casts the root. A binding is therefore complete or
 * not made at all, and its fields point into the one tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.OABottomBar;

/**
 * Generated binding helper mirroring layout/fr_tab_home.xml
 */
public final class HomeScreenBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final OABottomBar bottomBar;

    @NonNull
    public final LinearLayout contentArea;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final FragmentContainerView fragmentHost;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final FloatingActionButton fab;

    private HomeScreenBinding(
            @NonNull final LinearLayout root,
            @NonNull final OABottomBar bottomBar,
            @NonNull final LinearLayout contentArea,
            @NonNull final TextView titleText,
            @NonNull final FragmentContainerView fragmentHost,
            @NonNull final CoordinatorLayout coordinator,
            @NonNull final FloatingActionButton fab
    ) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.contentArea = contentArea;
        this.titleText = titleText;
        this.fragmentHost = fragmentHost;
        this.coordinator = coordinator;
        this.fab = fab;
    }

    @NonNull
    public static HomeScreenBinding bind(@NonNull final View view) {
        // Ids are checked in constructor order. The first one not found stops bind with its
        // resource name in the message, so later ids are not reported in the same failure.
        int id = R.id.bottom_navigation_bar;
        // The lookup is generic, so a view with this id but another class throws
        // ClassCastException at this assignment rather than returning null.
        OABottomBar bottomBar = ViewBindings.findChildViewById(view, id);
        if (bottomBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.content_area;
        LinearLayout contentArea = ViewBindings.findChildViewById(view, id);
        if (contentArea == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.title_text;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.fragment_container;
        FragmentContainerView fragmentHost = ViewBindings.findChildViewById(view, id);
        if (fragmentHost == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The coordinator field is read from the host_snackbar id, not from an id named after the
        // field.
        id = R.id.host_snackbar;
        CoordinatorLayout coordinator = ViewBindings.findChildViewById(view, id);
        if (coordinator == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.fab;
        FloatingActionButton fab = ViewBindings.findChildViewById(view, id);
        if (fab == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root is cast last, so a root of the wrong type is reported only after all children
        // are found.
        return new HomeScreenBinding(
                (LinearLayout) view,
                bottomBar,
                contentArea,
                titleText,
                fragmentHost,
                coordinator,
                fab
        );
    }

    @NonNull
    public static HomeScreenBinding inflateDefault(@NonNull final LayoutInflater inflater) {
        // No parent means no container layout params and no attaching, so the caller must add
        // getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeScreenBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // attachToRoot is false so that attachToParent alone decides attaching. A true flag needs
        // a non-null parent.
        View view = inflater.inflate(R.layout.fr_tab_home, parent, false);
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
