/*
 * Recycler adapter for ticket rows that also supplies section headers. Every holder it creates
 * shares the one menu view model, and each bound item is read by position from the base adapter's
 * item list. Header creation is handed to a SectionHeaderBinder built with a fixed layout id.
 */
package ticket;

import adapter.RecyclerAdapterBase;
import adapters.SectionHeaderAdapter;
import adapters.SectionHeaderBinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TicketHeaderBinding;

import app.history2.TimesheetMenuViewModel;

import app.envelope2.TicketListItemViewModel;

public final class TicketMenuAdapter extends RecyclerAdapterBase implements SectionHeaderAdapter {
    private final TimesheetMenuViewModel menuViewModel;
    private final SectionHeaderBinder headerAdapter;

    public TicketMenuAdapter(TimesheetMenuViewModel menuViewModel) {
        super();
        this.menuViewModel = menuViewModel;
        this.headerAdapter = new SectionHeaderBinder(2131558684);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder creates only TicketCardViewHolder instances.
        this.bindHolder((TicketCardViewHolder) holder, i);
    }

    public void bindHolder(TicketCardViewHolder holder, int position) {
        // Each item must be a TicketListItemViewModel, or the cast throws ClassCastException.
        holder.bind((TicketListItemViewModel)this.getItems().get(position));
    }

    @Override
    public TicketCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TicketHeaderBinding ticketHeaderBinding = TicketHeaderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false
        );
        return new TicketCardViewHolder(this.menuViewModel, ticketHeaderBinding);
    }

    @Override
    public void addHeader(ViewGroup parent, int viewType) {
        this.headerAdapter.addHeader(parent, viewType);
    }
}
