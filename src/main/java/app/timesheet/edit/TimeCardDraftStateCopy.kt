package app.timesheet.edit

import app.timesheet2.TimeRowViewModel

/**
 * The Kotlin data-class copy with named arguments for [TimeCardDraftState]; every argument left
 * out keeps this state's value.
 */
fun TimeCardDraftState.copy(
    visible: Boolean = this.isVisible,
    timeRowViewModel: TimeRowViewModel = this.timeRowViewModel,
    dragTimeEntryDraftId: Int = this.dragTimeEntryDraftId,
    dropTimeEntryDraftId: Int = this.dropTimeEntryDraftId,
): TimeCardDraftState = copy(
    visible, hasAnyDrafts, timeRowViewModel, additionalDraftsIndication, dragTimeEntryDraftId, dropTimeEntryDraftId
)
