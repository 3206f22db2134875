/*
 * Holder for a week of drafts. bind reuses TimeEntryViewHolder.bindCells for the seven cells. It
 * then replaces the long-tap listener on cells that show a saved draft with one that starts a drag
 * carrying the draft's local id. It also fills the seven day labels from additionalItems.
 * highlight gives one day's cell the shared drawable as its background.
 */
package holders;

import android.content.ClipData;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.timesheet2.TimeRowViewModel;
import app.ui.binding.TimesheetGridBinding;
import app.ui.common.ItemClickListener;

import com.oracle.openair.android.ui.timesheet.timeentry.TimeEntryView;

import java.util.List;

/**
 * The week of drafts: seven cells as in {@link TimeEntryViewHolder}, a "+N" label under each day
 * for the drafts not shown, and one day that can be highlighted.
 */
public final class DraftTimeEntryViewHolder extends RecyclerView.ViewHolder {
    private final TimeEntryView[] cells;
    private final TextView[] labels;
    private final Drawable highlight;

    public DraftTimeEntryViewHolder(ConstraintLayout layout, TimesheetGridBinding binding, Drawable highlight) {
        super(layout);
        this.cells = new TimeEntryView[]{binding.timeEntry1, binding.timeEntry2, binding.timeEntry3, binding.timeEntry4, binding.timeEntry5, binding.timeEntry6, binding.timeEntry7};
        this.labels = new TextView[]{binding.dayLabel1, binding.dayLabel2, binding.dayLabel3, binding.dayLabel4, binding.dayLabel5, binding.dayLabel6, binding.dayLabel7};
        this.highlight = highlight;
    }

    public final void bind(TimeRowViewModel row, ItemClickListener selectAction, int position, List additionalItems) {
        // This must run first: bindCells sets the select-on-long-tap listeners, and the loop below
        // overrides them for drafts.
        TimeEntryViewHolder.bindCells(cells, row, selectAction, position);
        // A long tap on a draft starts its drag; the time card list reads the draft id from the label and the clip text.
        for (int day = 0; day < cells.length; day++) {
            // This uses the same index as bindCells; for example, position 2 and day 3 give entry
            // 17.
            int index = position * cells.length + day;
            // Cells past the end of the list, or whose local id is 0 or less, keep the listener
            // that bindCells set.
            if (index >= row.getTimeEntryViewModels().size() || row.getTimeEntryViewModels().get(index).getTimeEntry().getLocalId() <= 0) continue;
            String id = String.valueOf(row.getTimeEntryViewModels().get(index).getTimeEntry().getLocalId());
            // The id is both the clip label and its text. startDragAndDrop's result tells the view
            // whether the long tap was consumed.
            cells[day].setOnLongClickListener(v -> v.startDragAndDrop(ClipData.newPlainText(id, id), new View.DragShadowBuilder(v), null, 0));
        }
        for (int day = 0; day < labels.length; day++) {
            // When additionalItems has fewer than seven items, the remaining labels are blanked;
            // each item is shown through String.valueOf.
            labels[day].setText(day < additionalItems.size() ? String.valueOf(additionalItems.get(day)) : "");
        }
    }

    /** Highlights the cell of the given day and clears the others. */
    public final void highlight(int day) {
        for (int i = 0; i < cells.length; i++) {
            // A day outside 0-6, such as -1, clears every cell.
            cells[i].setBackground(i == day ? highlight : null);
        }
    }
}
