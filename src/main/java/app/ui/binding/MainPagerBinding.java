/*
 * Binds activity_main, whose CoordinatorLayout root holds the bottom navigation bar and the
 * sections ViewPager2. inflateDefault and inflate both end in bind. bind casts the root first,
 * stores it twice as root and as coordinator, and then requires the two children by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.OABottomBar;

/**
 * Generated binding helper mirroring layout/activity_main.xml
 */
public final class MainPagerBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final OABottomBar bottomBar;

    @NonNull
    public final ViewPager2 pager;

    private MainPagerBinding(
            @NonNull final CoordinatorLayout root,
            @NonNull final CoordinatorLayout coordinator,
            @NonNull final OABottomBar bottomBar,
            @NonNull final ViewPager2 pager
    ) {
        this.root = root;
        this.coordinator = coordinator;
        this.bottomBar = bottomBar;
        this.pager = pager;
    }

    @NonNull
    public static MainPagerBinding bind(@NonNull final View view) {
        // Casting before any lookup means a root that is not a CoordinatorLayout throws
        // ClassCastException before any id is checked, even when both children are present.
        CoordinatorLayout coordinator = (CoordinatorLayout) view;

        int id = R.id.bottom_navigation_bar;
        OABottomBar bottomBar = ViewBindings.findChildViewById(view, id);
        if (bottomBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The pager comes from sections_pager. As with the bar, an absent id ends bind with the
        // resource name in the message.
        id = R.id.sections_pager;
        ViewPager2 pager = ViewBindings.findChildViewById(view, id);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The same CoordinatorLayout fills both root and coordinator, so getRoot() and coordinator
        // never differ.
        return new MainPagerBinding(coordinator, coordinator, bottomBar, pager);
    }

    @NonNull
    public static MainPagerBinding inflateDefault(@NonNull final LayoutInflater inflater) {
        // Neither a parent nor attaching is used, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPagerBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The view is attached below only on request, and that path needs a non-null parent.
        View view = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
