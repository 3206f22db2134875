/*
 * Adapts a TimeRowViewModel to a RecyclerView of week rows. setData stores the view model, the
 * click listener and the extra items and then triggers a full rebind; until it is called the list
 * has zero rows and binding does nothing. All rows share one view type taken from the view model's
 * kind, which picks between a plain time-entry row and a draft grid row that also receives the
 * extra items. The last draft holder created is kept so highlightDay can forward a day position to
 * it.
 */
package app.timesheet.ui2;

import app.ui.common.ItemClickListener;

import holders.DraftTimeEntryViewHolder;
import holders.TimeEntryViewHolder;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.timesheet2.TimeRowViewModel;

import app.model2.TimeEntryKind;

import app.ui.binding.TimesheetGridBinding;
import app.ui.binding.TimeEntryRowBinding2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class WeekAdapter extends RecyclerView.Adapter {
    private TimeRowViewModel viewModel;
    private ItemClickListener selectAction;
    /**
     * Passed only to draft rows; it stays empty until setData supplies a list.
     */
    private List additionalItems;
    /**
     * Overwritten each time a draft holder is created, so it refers only to the most recent one;
     * null until then.
     */
    private DraftTimeEntryViewHolder selectedHolder;

    public WeekAdapter() {
        this.additionalItems = CollectionsKt.emptyList();
    }

    /**
     * When bit 4 of the mask is set, setData receives an empty list instead of the given one, e.g.
     * a mask of 4 discards the list; other bits have no effect.
     */
    public static void setData$default(WeekAdapter weekAdapter, TimeRowViewModel timeRowViewModel, ItemClickListener itemClickListener, List list, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            list = CollectionsKt.emptyList();
        }
        weekAdapter.setData(timeRowViewModel, itemClickListener, list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TimeRowViewModel timeRowViewModel = this.viewModel;
        // Both fields are set together by setData, so null here means setData has not run yet and
        // the row is left unbound.
        if (timeRowViewModel == null) {
            return;
        }
        ItemClickListener itemClickListener = this.selectAction;
        if (itemClickListener == null) {
            return;
        }

        // Both type checks run, and the holder is bound by whichever one matches, with position
        // passed through as the row index.
        if (holder instanceof TimeEntryViewHolder) {
            ((TimeEntryViewHolder) holder).bind(timeRowViewModel, itemClickListener, position);
        }

        if (holder instanceof DraftTimeEntryViewHolder) {
            ((DraftTimeEntryViewHolder) holder).bind(timeRowViewModel, itemClickListener, position, additionalItems);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // viewType is the ordinal returned by getItemViewType, mapped back to a kind here.
        TimeEntryKind type = TimeEntryKind.Companion.fromIndex(viewType);
        switch (type) {
            case TimeEntry: {
                TimeEntryRowBinding2 binding = TimeEntryRowBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                ConstraintLayout layout = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                return new TimeEntryViewHolder(layout, binding);
            }
            case DraftTimeEntry: {
                TimesheetGridBinding binding = TimesheetGridBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
                Drawable drawable = (Drawable) androidx.core.content.res.ResourcesCompat.getDrawable(parent.getContext().getResources(), 2131230886, null);
                ConstraintLayout layout = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                // Fails here if the drawable resource does not load, so null is never passed into
                // the holder.
                Intrinsics.checkNotNull(drawable);
                DraftTimeEntryViewHolder holder = new DraftTimeEntryViewHolder(layout, binding, (Drawable) drawable);
                this.selectedHolder = holder;
                return holder;
            }
        }
        // Reached only if fromIndex yields a kind that neither case handles.
        throw new NoWhenBranchMatchedException();
    }

    public final void setData(TimeRowViewModel viewModel, ItemClickListener selectAction, List additionalItems) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(selectAction, "selectAction");
        Intrinsics.checkNotNullParameter(additionalItems, "additionalItems");
        this.viewModel = viewModel;
        this.selectAction = selectAction;
        this.additionalItems = additionalItems;
        // Rebinds every row, because both the row count and the view type can change with a new
        // view model.
        notifyDataSetChanged();
    }

    public final void highlightDay(int adapterPosition) {
        DraftTimeEntryViewHolder holder = this.selectedHolder;
        if (holder != null) {
            // Does nothing until a draft row has been created.
            holder.highlight(adapterPosition);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData runs; otherwise integer division drops any partial week, e.g. 20
        // entries give 2 rows and 6 give none.
        TimeRowViewModel timeRowViewModel = this.viewModel;
        if (timeRowViewModel == null) {
            return 0;
        }

        // One row per week of seven entries
        return timeRowViewModel.getTimeEntries().size() / 7;
    }

    @Override
    public int getItemViewType(int position) {
        TimeRowViewModel timeRowViewModel = this.viewModel;
        TimeEntryKind type = timeRowViewModel == null ? null : timeRowViewModel.getType();
        // Falls back to TimeEntry when there is no view model or its type is null, so an ordinal
        // is always returned.
        if (type == null) {
            type = TimeEntryKind.TimeEntry;
        }

        return type.ordinal();
    }
}
