/*
 * Wraps an inflated list item whose root is a ListItemView and which has one required
 * EnvelopeDetailHeader child. inflate builds the tree and bind checks that child, throwing if it
 * is null. The root is exposed twice, through getRoot and as itemView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oracle.openair.android.ui.expense.envelope.EnvelopeDetailHeader;
import com.oracle.openair.android.ui.reusable.sectionedlist.ListItemView;

public final class EnvelopeHeaderItemBinding implements F1.a_2 {
    public final EnvelopeDetailHeader header;
    public final ListItemView itemView;
    private final ListItemView rootView;

    private EnvelopeHeaderItemBinding(ListItemView listItemView, ListItemView listItemView2, EnvelopeDetailHeader envelopeDetailHeader) {
        this.rootView = listItemView;
        this.itemView = listItemView2;
        this.header = envelopeDetailHeader;
    }

    @Override
    public ListItemView getRoot() {
        return this.rootView;
    }

    /**
     * The view is inflated unattached, so the returned root is the layout's own view; when z is
     * true it is then added to viewGroup, which must be non-null.
     */
    public static EnvelopeHeaderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558471, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static EnvelopeHeaderItemBinding bind(View view) {
        // The cast comes before the lookup, so a root of another type throws ClassCastException
        // even when the header is present.
        ListItemView listItemView = (ListItemView) view;
        int i = 2131362245;
        // Uses the same ID that EnvelopeDetailBinding looks up for its header.
        EnvelopeDetailHeader envelopeDetailHeader = (EnvelopeDetailHeader) F1.b_2.a(view, 2131362245);
        if (envelopeDetailHeader != null) {
            return new EnvelopeHeaderItemBinding(listItemView, listItemView, envelopeDetailHeader);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
