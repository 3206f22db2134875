/*
 * Holder for one week of a time row; bind delegates to bindCells, which DraftTimeEntryViewHolder
 * also uses. bindCells maps each cell to entry position * 7 + day. It shows and binds cells that
 * have an entry and hides those past the end of the list. Taps reach selectAction as a Pair of
 * that index and the TapType.
 */
package holders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.timesheet2.TimeEntryViewModel;
import app.timesheet2.TimeRowViewModel;
import app.timesheet2.TimesheetContract;
import app.ui.binding.TimeEntryRowBinding2;
import app.ui.common.ItemClickListener;

import com.oracle.openair.android.ui.timesheet.timeentry.TimeEntryView;

import java.util.List;

import kotlin.Pair;

/**
 * One week of a time row: seven cells, each showing the entry of its day. A tap or long tap sends
 * the entry's index in the row with the kind of tap.
 */
public final class TimeEntryViewHolder extends RecyclerView.ViewHolder {
    private final TimeEntryView[] cells;

    public TimeEntryViewHolder(ConstraintLayout layout, TimeEntryRowBinding2 binding) {
        super(layout);
        this.cells = new TimeEntryView[]{binding.timeEntry1, binding.timeEntry2, binding.timeEntry3, binding.timeEntry4, binding.timeEntry5, binding.timeEntry6, binding.timeEntry7};
    }

    /** Binds the week at position: entries position * 7 up to position * 7 + 6. */
    public final void bind(TimeRowViewModel row, ItemClickListener selectAction, int position) {
        bindCells(cells, row, selectAction, position);
    }

    static void bindCells(TimeEntryView[] cells, TimeRowViewModel row, ItemClickListener selectAction, int position) {
        List<TimeEntryViewModel> entries = row.getTimeEntryViewModels();
        for (int day = 0; day < cells.length; day++) {
            // For example, position 1 and day 0 give entry 7.
            final int index = position * cells.length + day;
            TimeEntryView cell = cells[day];
            if (index >= entries.size()) {
                // A recycled cell past the end loses its listeners, so it cannot report a stale
                // index.
                cell.setOnClickListener(null);
                cell.setOnLongClickListener(null);
                // INVISIBLE keeps the cell's space, so the remaining days stay in their columns.
                cell.setVisibility(View.INVISIBLE);
                continue;
            }
            // A recycled holder may have hidden this cell earlier, so it is shown again here.
            cell.setVisibility(View.VISIBLE);
            cell.bind(entries.get(index), null);
            cell.setOnClickListener(v -> selectAction.onItemClick(new Pair(index, TimesheetContract.TapType.Click)));
            cell.setOnLongClickListener(v -> {
                selectAction.onItemClick(new Pair(index, TimesheetContract.TapType.LongClick));
                // Returning true consumes the long tap, so no click is reported after it.
                return true;
            });
        }
    }
}
