/*
 * RecyclerView adapter that shows each timesheet list item as a header row with an item menu.
 * onCreateViewHolder inflates a TimesheetDetailHeaderBinding and wraps it in an ItemMenuViewHolder
 * that shares this adapter's menu view model and labeler. onBindViewHolder then passes the item at
 * the given position to that holder. Header creation is delegated to a SectionHeaderBinder.
 */
package app.timesheet.ui;

import app.forms.Labeler;

import app.history2.TimesheetMenuViewModel;

import app.timesheet.edit.TimesheetListItemViewModel;

import adapters.SectionHeaderAdapter;

import adapters.SectionHeaderBinder;

import adapter.RecyclerAdapterBase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TimesheetDetailHeaderBinding;

import com.oracle.openair.android.R;

public final class ItemMenuAdapter extends RecyclerAdapterBase implements SectionHeaderAdapter {
    private final TimesheetMenuViewModel itemMenuViewModel;
    private final Labeler stringRepository;
    /**
     * Built with the row_auxiliary_thatsall layout. addHeader only forwards to it.
     */
    private final SectionHeaderBinder layoutAdapter;

    public ItemMenuAdapter(
            @NonNull TimesheetMenuViewModel itemMenuViewModel,
            @NonNull Labeler stringRepository) {
        super();
        this.itemMenuViewModel = itemMenuViewModel;
        this.stringRepository = stringRepository;
        this.layoutAdapter = new SectionHeaderBinder(R.layout.row_auxiliary_thatsall);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only ItemMenuViewHolder instances.
        bindItemMenu((ItemMenuViewHolder) holder, position);
    }

    public void bindItemMenu(@NonNull ItemMenuViewHolder holder, int position) {
        // The base class stores items untyped. Each item is cast to TimesheetListItemViewModel, so
        // an item of another type throws ClassCastException.
        holder.bindViewModel((TimesheetListItemViewModel) getItems().get(position));
    }

    @NonNull
    @Override
    public ItemMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the inflated row itself.
        TimesheetDetailHeaderBinding binding = TimesheetDetailHeaderBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemMenuViewHolder(itemMenuViewModel, stringRepository, binding);
    }

    @Override
    public void addHeader(@NonNull ViewGroup parent, int viewType) {
        layoutAdapter.addHeader(parent, viewType);
    }
}
