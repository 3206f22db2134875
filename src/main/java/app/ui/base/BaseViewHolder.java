/*
 * Gives every row holder a CompositeDisposable for its subscriptions and routes row taps and long
 * taps to the containing list. The holder looks up the list at tap time through the row's parent,
 * so the same holder works in any list.
 */
package app.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;

/**
 * Common base of the app's list row holders; each subclass binds its own item type.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    /** Subscriptions of the current bind; a holder clears them when it is bound again. */
    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public BaseViewHolder(View itemView) {
        super(itemView);
        y6.n_2.k(itemView, "itemView");
        // A row tap and long tap go to the SectionedListView that holds the row (its itemClicks and
        // itemLongClicks). Rows in other lists do nothing, and holders that set their own row
        // listeners replace these. A handled long tap is consumed, so no tap follows it.
        itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, so it reflects moves since binding.
            // NO_POSITION, seen while the row is removed or updates are pending, drops the tap.
            int position = getBindingAdapterPosition();
            if (view.getParent() instanceof SectionedListView && position != RecyclerView.NO_POSITION) {
                ((SectionedListView) view.getParent()).onItemClick(view, position);
            }
        });
        itemView.setOnLongClickListener(view -> {
            int position = getBindingAdapterPosition();
            if (!(view.getParent() instanceof SectionedListView) || position == RecyclerView.NO_POSITION) {
                // Returning false leaves the long tap unhandled, so the view's default handling
                // and the following tap still happen.
                return false;
            }
            ((SectionedListView) view.getParent()).onItemLongClick(view, position);
            return true;
        });
    }

    /**
     * Always returns the same instance, which lives as long as the holder.
     */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable getDisposables() {
        return disposables;
    }
}
