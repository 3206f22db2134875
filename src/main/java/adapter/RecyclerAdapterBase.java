/*
 * Keeps the rows in one list that setItems swaps out whole and counts rows from it; the flag set
 * by the first setItems lets a sectioned list tell a list still loading from one loaded but empty.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import sections.SectionedAdapter;

/**
 * Base of the app's list adapters: holds the rows, one per item, and tells a sectioned list
 * whether data has arrived yet. Subclasses create and bind their own holders.
 */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SectionedAdapter {
    private List items = new ArrayList();
    private boolean dataLoaded;

    public RecyclerAdapterBase() {
    }

    /**
     * The live list is returned, so changes made through it reach no observer until setItems runs
     * again.
     */
    public final List getItems() {
        return this.items;
    }

    /** Replaces all rows; the first call marks the data as loaded, even with an empty list. */
    public void setItems(List items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The copy keeps later changes to the caller's list out of the adapter.
        this.items = new ArrayList(items);
        this.dataLoaded = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public boolean isDataLoaded() {
        return this.dataLoaded;
    }

    @Override
    public boolean isEmpty() {
        return this.items.isEmpty();
    }
}
