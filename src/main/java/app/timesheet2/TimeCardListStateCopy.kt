package app.timesheet2

import app.model2.StatusFlag
import app.timesheet.edit.TimeCardDraftState

/**
 * The Kotlin data-class copy with named arguments for [TimeCardListState]; every argument left
 * out keeps this state's value.
 */
fun TimeCardListState.copy(
    timeEntriesForEditing: List<*> = this.timeEntriesForEditing,
    cards: List<*> = this.cards,
    cardsState: List<*> = this.cardsState,
    editingMode: TimesheetViewModel.DropTarget = this.editingMode,
    filter: StatusFlag = this.filter,
    isSearchFocused: Boolean = this.isSearchFocused,
    searchText: String = this.searchText,
    emptyListText: String = this.emptyListText,
    emptyListTextAddButton: String = this.emptyListTextAddButton,
    timesheetId: Int = this.timesheetId,
    bulkOperation: TimesheetContract.ApprovalAction = this.bulkOperation,
    showApproverRestrictionWarning: Boolean = this.showApproverRestrictionWarning,
    headerExpandedInEditMode: Boolean = this.headerExpandedInEditMode,
    headerExpanded: Boolean = this.headerExpanded,
    pendingAction: TimesheetViewModel.Action? = this.pendingAction,
    teToPersistHistory: List<*> = this.teToPersistHistory,
    draftCard: TimeCardDraftState = this.draftCard,
    layoutState: LayoutState = this.layoutState,
    canReject: Boolean = this.canReject,
    canApprove: Boolean = this.canApprove,
    canOpenHistory: Boolean = this.canOpenHistory,
    canLineReject: Pair<Boolean, Boolean> = this.canLineReject,
    canStartBulk: Boolean = this.canStartBulk,
    isFabButtonVisible: Boolean = this.isFabButtonVisible,
    editorInfo: TimesheetContract.TimesheetEditingInfo = this.editorInfo,
): TimeCardListState = copy(
    timeEntriesForEditing, cards, cardsState, editingMode, filter, isSearchFocused, searchText,
    emptyListText, emptyListTextAddButton, timesheetId, bulkOperation, showApproverRestrictionWarning,
    headerExpandedInEditMode, headerExpanded, pendingAction, teToPersistHistory, draftCard, layoutState,
    canReject, canApprove, canOpenHistory, canLineReject, canStartBulk, isFabButtonVisible, editorInfo
)
