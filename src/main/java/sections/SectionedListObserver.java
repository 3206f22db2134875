/*
 * Keeps the list's empty view in step with the adapter. Once this observer is registered on the
 * adapter, every full refresh, insertion or removal makes the list decide again whether to show
 * the empty view or the rows.
 */
package sections;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the list's empty view, or the list, again after every change of the adapter's data.
 */
public final class SectionedListObserver extends RecyclerView.AdapterDataObserver {
    private final SectionedListView list;

    public SectionedListObserver(SectionedListView list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
    }

    /**
     * Item changes and moves keep AdapterDataObserver's empty defaults, since they leave the row
     * count as it was.
     */
    @Override
    public void onChanged() {
        this.list.updateEmptyViewVisibility();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        this.list.updateEmptyViewVisibility();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        this.list.updateEmptyViewVisibility();
    }
}
