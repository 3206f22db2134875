/*
 * Binds fr_instruments_v3, a ConstraintLayout root with an included header bound through
 * ImageTextGuideBinding, a SectionedListView, a MessageCardHolder and a SwipeRefreshLayout.
 * inflateDefault and inflate create the tree and call bind. bind binds the header first, then
 * requires the other three views by id and casts the root last. After construction the binding
 * never changes and refers only to that tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.messagecard.MessageCardHolder;
import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;

/**
 * Generated binding helper mirroring layout/fr_instruments_v3.xml
 */
public final class SectionedListScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageTextGuideBinding header;

    @NonNull
    public final SectionedListView sectionedList;

    @NonNull
    public final MessageCardHolder messageCards;

    @NonNull
    public final SwipeRefreshLayout refresher;

    private SectionedListScreenBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final ImageTextGuideBinding header,
            @NonNull final SectionedListView sectionedList,
            @NonNull final MessageCardHolder messageCards,
            @NonNull final SwipeRefreshLayout refresher
    ) {
        this.root = root;
        this.header = header;
        this.sectionedList = sectionedList;
        this.messageCards = messageCards;
        this.refresher = refresher;
    }

    @NonNull
    public static SectionedListScreenBinding bind(@NonNull final View view) {
        int id = R.id.header;
        // The header stays a plain View until ImageTextGuideBinding.bind types its contents. That
        // call runs before the list is checked, so anything it throws comes first.
        View headerView = ViewBindings.findChildViewById(view, id);
        if (headerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        ImageTextGuideBinding header = ImageTextGuideBinding.bind(headerView);

        id = R.id.recycler_view;
        // The list is read from recycler_view and cast to SectionedListView by the generic lookup,
        // so a view with that id of another class throws ClassCastException here.
        SectionedListView sectionedList = ViewBindings.findChildViewById(view, id);
        if (sectionedList == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.message_cards;
        MessageCardHolder messageCards = ViewBindings.findChildViewById(view, id);
        if (messageCards == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.refresher;
        // Like the other views, refresher is found as a descendant of the root, never as the root
        // itself.
        SwipeRefreshLayout refresher = ViewBindings.findChildViewById(view, id);
        if (refresher == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        return new SectionedListScreenBinding(
                (ConstraintLayout) view,
                header,
                sectionedList,
                messageCards,
                refresher
        );
    }

    @NonNull
    public static SectionedListScreenBinding inflateDefault(@NonNull final LayoutInflater inflater) {
        // With no parent and no attaching, placing getRoot() in a hierarchy is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionedListScreenBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // The parent only supplies layout params. A true attachToParent with a null parent makes
        // addView below throw NullPointerException.
        View view = inflater.inflate(R.layout.fr_instruments_v3, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
