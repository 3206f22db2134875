/*
 * Shows a list of history entries: each row is inflated from the header-row layout, wrapped in a
 * HistoryViewHolder, and filled from the HistoryViewModel at the same position in the base
 * adapter's item list.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.history2.HistoryViewModel;

import adapter.RecyclerAdapterBase;

import app.ui.binding.HeaderRowBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryAdapter extends RecyclerAdapterBase {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns HistoryViewHolder instances.
        bindItem((HistoryViewHolder) viewHolder, position);
    }

    public void bindItem(HistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind((HistoryViewModel) getItems().get(position));
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating against the parent without attaching gives the row the parent's layout params
        // and leaves attachment to the RecyclerView.
        HeaderRowBinding headerRowBinding = HeaderRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(headerRowBinding, "inflate(...)");
        return new HistoryViewHolder(headerRowBinding);
    }
}
