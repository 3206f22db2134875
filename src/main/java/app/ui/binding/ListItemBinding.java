/*
 * Binds the item_list layout, a ConstraintLayout holding a label, a ListItemView and a child card
 * that is bound through ComposeItemBinding. inflate creates the tree and calls bind. bind builds
 * the nested card binding first, then finds the label and the list item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.sectionedlist.ListItemView;

/**
 * Generated binding helper mirroring layout/item_list.xml
 */
public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ComposeItemBinding card;

    @NonNull
    public final TextView label;

    @NonNull
    public final ListItemView item;

    private ListItemBinding(
            @NonNull final ConstraintLayout root,
            @NonNull final ComposeItemBinding card,
            @NonNull final TextView label,
            @NonNull final ListItemView item
    ) {
        this.root = root;
        this.card = card;
        this.label = label;
        this.item = item;
    }

    @NonNull
    public static ListItemBinding bind(@NonNull final View view) {
        int id = R.id.card;
        // The card is fetched as a plain View because its own binding does the typed lookups. If
        // the card is absent, the card id is reported. If the card lacks one of its own children,
        // ComposeItemBinding.bind reports that inner id.
        View cardView = ViewBindings.findChildViewById(view, id);
        if (cardView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The nested bind also casts the card to ConstraintLayout, so the card's own root type is
        // checked before label and item are looked up.
        ComposeItemBinding card = ComposeItemBinding.bind(cardView);

        id = R.id.item_label;
        TextView label = ViewBindings.findChildViewById(view, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.list_item;
        ListItemView item = ViewBindings.findChildViewById(view, id);
        if (item == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The outer root is cast only after the card, label and item have all been found.
        return new ListItemBinding((ConstraintLayout) view, card, label, item);
    }

    @NonNull
    public static ListItemBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // parent only supplies layout params here. A true attachToParent needs a non-null parent
        // for the addView below.
        View view = inflater.inflate(R.layout.item_list, parent, false);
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
