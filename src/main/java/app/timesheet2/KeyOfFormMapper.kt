/*
 * Maps a TimesheetItem to the TimeCardDraftState stored in its draftCard property.
 */
package app.timesheet2

import app.timesheet.edit.TimeCardDraftState

private object KeyOfFormMapper : S5.j_2<TimesheetItem, TimeCardDraftState> {
    override fun apply(it: TimesheetItem): TimeCardDraftState {
        return it.draftCard
    }
}
