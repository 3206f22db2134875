/*
 * Implements apply of S5.j_2 so each time card becomes an UnpinItem action holding that same card.
 */
package app.timesheet2

import com.oracle.openair.android.model.timesheet.timeCard.TimeCard

/**
 * Wraps a time card in an unpin action.
 */
internal object UnpinItemMapper : S5.j_2<TimeCard, TimesheetViewModel.Action.UnpinItem> {
    override fun apply(it: TimeCard): TimesheetViewModel.Action.UnpinItem {
        return TimesheetViewModel.Action.UnpinItem(it)
    }
}
