package app.timesheet2

import app.draft2.Draft
import app.history2.BaseViewModel
import app.model2.OperationResult
import app.model2.PermissionFlag
import app.model2.StatusFlag
import app.util.DateUtils
import app.util.getOrNullAt
import com.oracle.openair.android.model.timesheet.Timesheet
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import timeentry.TimeEntry

class TimesheetViewModel : BaseViewModel(), TimesheetContract {

    // Set between beginUpdate() and endUpdate()
    private var pending = false

    private var rowFactory: TimeCardViewModelFactory = DefaultTimeCardViewModelFactory()

    private fun moveToMatch(query: String, list: List<TimeCardViewModel>, position: TimeEntryIndexPath): TimeEntryIndexPath {
        if (query.isEmpty() || position.timeCardNumber < 0) return position
        data class Match(val timeCard: Int, val rowNumber: Int)

        // Numbers the matching cards in order and keeps each one's index in the full list
        var matchCount = 0
        // moveToMatch: position.timeCardNumber is read as an index among the cards that match the
        // query, and the result is that card's index in the full list. Example: matches at full
        // indexes 2, 5 and 9 with timeCardNumber 1 give 5. With an empty query, a negative number,
        // or fewer matches than the number, the position comes back unchanged.
        val filterResult = list.withIndex()
                .map { if (it.value.matchesSearch(query)) Match(matchCount++, it.index) else null }
                .filterNotNull()
                .firstOrNull { it.timeCard == position.timeCardNumber }
                ?: return position

        // Only timeCardNumber changes; the row number and entry index stay as passed in.
        return position.copy(timeCardNumber = filterResult.rowNumber)
    }

    /**
     * Leaves editing mode. Edited entries are reverted when the network is active and the state has flags.
     */
    private fun buildLoadedState(state: TimeCardListState): TimesheetStateWrapper {
        // With the network inactive, a reload is pushed with false and edits are kept. With it
        // active, edits are kept only when the state is clear of flags; otherwise every edited
        // entry goes back to its confirmed value.
        return if (!networkUseCase.isActive()) {
            input.reloadTC.accept(false)
            // headerExpanded is derived after the copy so it reads the new editingMode rather than
            // the old one.
            state.copy(cards = withEditable(state.cards), editingMode = DropTarget.NoDropTarget)
                    .let { it.copy(headerExpanded = ViewStateMapper.isAllowed(it.editingMode, it.headerExpandedInEditMode)) }
                    .asWrapper()
        } else {
            if (isClearOfFlags(state)) {
                state.copy(cards = withEditable(state.cards), editingMode = DropTarget.NoDropTarget)
                        .let { it.copy(headerExpanded = ViewStateMapper.isAllowed(it.editingMode, it.headerExpandedInEditMode)) }
                        .asWrapper()
            } else {
                state.cards.map { timeCard ->
                    timeCard.copy(timeRowViewModels = timeCard.timeRowViewModels.map { row ->
                        row.copy(timeEntryViewModels = row.timeEntryViewModels.map { tlv ->
                            if (tlv.isEdited) tlv.revertToConfirmed() else tlv
                        })
                    })
                }.let { list -> withEditable(list) }
                        .let { state.copy(cards = it, editingMode = DropTarget.NoDropTarget) }
                        .let { it.copy(headerExpanded = ViewStateMapper.isAllowed(it.editingMode, it.headerExpandedInEditMode)) }
                        .asWrapper()
            }
        }
    }

    private fun withMessage(state: TimeCardListState, text: String): TimesheetStateWrapper = state.copy(searchText = text).asWrapper()

    /**
     * Merge all incoming events to state objects.
     */
    private fun buildEventStreams(inputs: TimesheetContract.Input): Observable<Any> =
            Observable.mergeArray(inputs.highlightsDraft
                    .map(IntegerWrapper),

                    inputs.pinItem
                            .map(TimeCardToStateMapper),

                    inputs.unpinItem
                            .map(TimeCardStateMapper),

                    inputs.timesheet
                            .map(TimesheetWrapper),

                    inputs.reloadTC
                            .map(BooleanStatusMapper),

                    inputs.addEmptyTC
                            .map(TimeCardWrapper),

                    inputs.tappedTimeCardCollapseButton
                            .map(TimeCardIWrapper),

                    inputs.selectTimeCard
                            .map(TimeCardDWrapper),

                    inputs.addRow
                            .map(TimeCardLWrapper),

                    inputs.updateSelectedTimeEntries
                            .map(ListCopyMapper),

                    Observable.combineLatest(
                            inputs.tappedTimeEntry,
                            networkUseCase.getStateStream(),
                            BiFunction<TimeEntObjArrPair, Boolean, Pair<TimeEntObjArrPair, Boolean>> { a, b -> a to b })
                            .filter(ClickEventPredicate)
                            .map(PairFirstMapper)
                            .map(PairMapper),

                    inputs.timeEntryDraftEvent
                            .map(IndexedPairMapper),

                    inputs.timeCardEvents
                            .map(GroupToHMapper),

                    inputs.tappedDoneTimeEntryEditor
                            .map(VToHMapper),

                    inputs.tappedCancelTimeEntryEditor
                            .map(VToFMapper),

                    inputs.tappedDeleteTimeEntry
                            .map(VToGMapper),

                    inputs.timeCardFormResult
                            .combineWith(inputs.timesheet) { a, b -> a to b }
                            .map(PairToXMapper),

                    inputs.scrollToTimeCard
                            .map(TimeCardCWrapper),

                    inputs.timeCardsDeleteActionSelected
                            .map(VToOMapper),

                    Observable.combineLatest(
                            inputs.startBulkOperation,
                            networkUseCase.getStateStream(),
                            BiFunction<BulkApprovalAction?, Boolean, Pair<BulkApprovalAction?, Boolean>> { a, b -> a to b })
                            .filter(TruePairPredicate)
                            .map(PairToEMapper),

                    inputs.cancelDialogConfirmed
                            .map(UnitToStateMapperY),

                    inputs.saveAndStopBulkEdit
                            .map(UnitToStateMapperZ),

                    inputs.deleteTimeEntries
                            .map(UnitToStateMapperA),

                    inputs.deselectTimeCards
                            .map(UnitToStateMapperB),

                    inputs.onMenuHome
                            .map(UnitToStateMapperC),

                    inputs.onBackPressed
                            .map(UnitToStateMapperD),

                    inputs.navigateToNext
                            .map(UnitToStateMapperE),

                    inputs.navigateToTimeCard
                            .map(PairToStateMapper),

                    inputs.navigateToPrevious
                            .map(UnitToStateMapperF),
                    inputs.fabButtonClicked.map(UnitToStateMapperG),
                    inputs.isSearchFocused.map(BooleanToStateMapper),
                    inputs.isSearchViewExpanded.map(BooleanWrapperK),
                    inputs.isHeaderExpanded.map(BooleanToStateMapperC),
                    inputs.searchText.debounce(200L, TimeUnit.MILLISECONDS)
                            .map(StringToStateMapper),
                    inputs.syncNotification
                            .filter(DeleteActionPredicate)
                            .map(ListStateMapper),
                    inputs.syncNotification
                            .filter(UpdateOperationFilter)
                            .map(PairSecondListMapper)
                            .combineWith(inputs.timesheet) { a, b -> a to b }
                            .filter(TimesheetContainsCardFilter)
                            .map(DefaultStateMapper),
                    inputs.persistTimeEntriesFinished.filter(IsDoneFilter)
                            .combineWith(inputs.fragmentRunningState) { a, b -> a to b }
                            .filter(NotFlagFilter)
                            .map(DefaultStateMapper2),
                    inputs.persistTimeEntriesFinished.filter(IsNotDoneFilter)
                            .map(MessageStateMapper),
                    // run pending action requested by the view
                    inputs.runPendingAction.map(EmptyStateMapper)
            )

    private fun updateCard(list: List<TimeCardViewModel>, card: TimeCard): List<TimeCardViewModel> = list.map {
        if (it.timeCard == card) {
            it.select()
        } else it
    }

    private fun isEditable(status: StatusFlag) = isTimeCardAllowed(status) && !hasAnyTaGridFlag()

    private fun applySelection(
        list: List<TimeCardViewModel>,
        position: TimeEntryIndexPath?,
        isBulk: Boolean,
        isBulkReject: Boolean
    ): List<TimeCardViewModel> {
        var hasSelection = false
        val updated = list.mapIndexed { cardIndex, card ->
            card.copy(timeRowViewModels = card.timeRowViewModels.mapIndexed { _, row ->
                row.copy(timeEntryViewModels = row.timeEntryViewModels.mapIndexed { entryIndex, entry ->
                    val isEditing = if (position != null && cardIndex == position.timeCardNumber && row.rowNumber == position.rowNumber && position.timeEntryIdx == entryIndex) {
                        // The tapped entry is toggled: in bulk mode its selection flips, otherwise
                        // its editing flag flips, so a second tap on the same entry ends single
                        // editing.
                        if (isBulk) !entry.isSelected else !entry.isEditing
                    } else {
                        // In bulk mode the other entries keep their selection; in single mode
                        // every other entry stops editing, so at most one entry is in editing at a
                        // time.
                        if (isBulk) {
                            entry.isSelected
                        } else {
                            false
                        }
                    }
                    // hasSelection is captured by the lambdas and set while mapping; the menu flag
                    // below has to be computed after every card has been mapped.
                    if (isEditing) hasSelection = true
                    entry.setEditing(isEditing = isEditing, isSelected = isBulk, isBulkReject = isBulkReject)
                })
            })
        }
        // Every card's menu hides while any entry is selected or editing, or while in bulk mode,
        // not only the card that holds the tapped entry.
        val updated1 = updated.map { it.copy(menuIsHidden = hasSelection || isBulk) }
        return updated1
    }

    private fun computeStatus(card: TimeCardViewModel, draft: Draft?): OperationResult {
        // No draft gives None instead of Error. Otherwise the draft date must match an entry in
        // the card's first row, that entry must be in range, and the card form must be valid.
        draft ?: return OperationResult.None
        // Only the first row is searched, and it must exist: a card with no rows throws here.
        val entry = card.timeRowViewModels[0].timeEntryViewModels.firstOrNull { it.timeEntry.date == DateUtils.parseDate(draft.date) }
        return if (entry == null || !entry.isInRange || !card.isFormValid) OperationResult.Error else OperationResult.Ok
    }

    /**
     * True when the last four items are equal, which needs at least four items. Example: [a, b, b,
     * b, b] is true, while [b, b, a, b] is false. A last item that is an empty list always gives
     * false.
     */
    private fun hasRepeatingTail(list: List<Any>): Boolean {
        val last = list.lastIndex
        if (list.size < 4) return false //Insufficient items
        val lastItem = list.getOrNullAt(last) as List<*>?
        if (lastItem != null && lastItem.isEmpty()) return false //Check the last item
        // The range is inclusive at both ends, so it covers the three items before the last; each
        // is compared against the last.
        IntRange((list.size - 4), (list.size - 2)).forEach {
            if (list.getOrNullAt(it) != list.getOrNullAt(last)) {
                return false
            }
        }
        return true
    }

    private fun sameProperties(entry: TimeEntry, other: TimeEntry): Boolean {
        val newEntry = entry.copy()
        // A zero job code or category on entry is filled from other before comparing, so an entry
        // that has not chosen one yet still counts as the same as one that has.
        if (entry.jobCodeId == 0L && other.jobCodeId > 0L) {
            newEntry.jobCodeId = other.jobCodeId
        }
        if (entry.categoryId == 0L && other.categoryId > 0L) {
            newEntry.categoryId = other.categoryId
            // The description is copied with the category only when description_is_category is
            // editable, so the description follows the category.
            if(readFlagsUseCase.isEditable(PermissionFlag.description_is_category)) {
                newEntry.description = other.description
            }
        }
        // Only the available items from the two property sets are compared; other fields do not
        // affect the result.
        return filterFieldUseCase.listAvailableItems(other.properties) ==
                filterFieldUseCase.listAvailableItems(newEntry.properties)
    }

    /**
     * Only a list filtered to Await and outside editing can need approval. Pending entries defer
     * to showApproverRestrictionWarning; otherwise it is needed when the totals lack the field.
     */
    private fun needsApproval(state: TimeCardListState): Boolean {
        if (state.filter == StatusFlag.Await && state.editingMode == DropTarget.NoDropTarget) {
            if (!getPendingEntries(state.cards).isEmpty()) {
                return state.showApproverRestrictionWarning
            }
            if (!readTotalUseCase.containsField(state.timesheetId, state.cards.flatMap { it.rowEntries })) {
                return true
            }
        }
        return false
    }

    /**
     * Saves the updated total of each card, keeping the adjustment of its current total.
     */
    private fun updateRowTotals(list: List<TimeCardViewModel>) {
        // map is used only for the side effect of adding each card to the repository; the
        // resulting list is dropped.
        list.map {
            // A missing approved card gives an adjustment of 0; the rejected card is saved with
            // that adjustment.
            val approve = createTimeCardItemUseCase.approveCard(it.timesheet, it.timeCard)?.adjustment ?: 0
            createTimeCardItemUseCase.rejectCard(it.timesheet, it.timeCard).copy(adjustment = approve).apply { projectRepository.add(this) }
        }
    }

    /**
     * Enters bulk editing: resets the rows, hides the card menus and the draft card.
     */
    private fun markAllReadOnly(state: TimeCardListState, bulkOperation: BulkApprovalAction): TimeCardListState {
        // Rows are reset and the draft card hidden, so no single-entry editing carries into bulk
        // mode.
        return state.copy(
            cards = state.cards.map { it.resetRows().copy(menuIsHidden = true) },
            editingMode = DropTarget.TimeEntryBulk,
            bulkOperation = bulkOperation,
            draftCard = state.draftCard.copy(visible = false)
        ).let {
            it.copy(
                headerExpanded = ViewStateMapper.isAllowed(
                    it.editingMode,
                    it.headerExpandedInEditMode
                )
            )
        }
    }

    private fun hasChanges(state: TimeCardListState, timesheet: Timesheet, list: List<TimeCardViewModel>): Boolean {
        val wasAllowed = isTimeCardAllowed(state.filter)
        // A null status is treated as an empty code.
        val isAllowed = isTimeCardAllowed(StatusFlag.fromCode(timesheet.status ?: ""))
        // A timesheet id of zero or less never counts as changed, even when the status changed.
        if (state.timesheetId <= 0) return false
        if (wasAllowed != isAllowed) return true
        if (!isAllowed) return false
        val cards = state.cards
        // The lists are compared index by index only after the sizes are shown to be equal.
        if (cards.size != list.size) return true
        // Both property lists are sorted by hash code so card order does not matter, only the
        // multiset of selected properties.
        val oldProperties = cards
                .map { filterFieldUseCase.listSelectedItems(it.timeCard.properties) }
                .sortedWith(HashCodeComparator())
        val newProperties = list
                .map { filterFieldUseCase.listSelectedItems(it.timeCard.properties) }
                .sortedWith(HashCodeComparator())
        oldProperties.forEachIndexed { index, properties ->
            if (newProperties.getOrNullAt(index) != properties) {
                return true
            }
        }
        return false
    }

    private fun beginUpdate() {
        // pending is written under the view model's monitor so beginUpdate and endUpdate from
        // different threads do not interleave.
        synchronized(this) {
            pending = true
        }
    }

    private fun buildSummary(state: TimeCardListState): TimesheetContract.TimesheetEditingInfo {
        return TimesheetContract.TimesheetEditingInfo(
            editingMode = state.editingMode,
            displayState = state.filter,
                itemsCount = state.cards.groupEntries().size,
            allowChange = readFlagsUseCase.isEditable(PermissionFlag.ta_allow_empty_timesheets) || hasUnresolvedItems(state.cards) || hasIncompleteEntry(state.cards),
            hasError = state.cards.flatMap { tc -> tc.timeRowViewModels.map { row -> row.timeEntryViewModels } }
                    .flatMap { list -> list }
                    .let {
                        // The second check covers the first, so hasError is true whenever any
                        // entry has an error, selected or not.
                        it.any { time -> (time.isSelected || time.isEditing) && time.hasError } || it.any { time -> time.hasError }
                    },
            selectionMode = state.cards.flatMap { tc -> tc.timeRowViewModels.map { row -> row.timeEntryViewModels } }
                    .flatMap { list -> list }
                    .let {
                        it.any { time -> (time.isSelected || time.isEditing) && time.hasError }
                    },
            isSearchFocused = state.isSearchFocused,
            isBulkReject = state.isBulkReject
        )
    }

    private fun endUpdate() {
        synchronized(this) {
            pending = false
        }
    }

    private fun createRow(card: TimeCard, timesheet: Timesheet, isEditable: Boolean) : TimeCardViewModel = rowFactory.createTimeRow(card, timesheet, isEditable)

    private fun recalculate(state: TimeCardListState, position: TimeEntryIndexPath): TimeCardListState {
        val cards =  state.cards
        var matchedPosition = if (state.searchText.isNotEmpty()) {
            moveToMatch(state.searchText, cards, position)
        } else {
            position
        }
        // In bulk mode applySelection toggles selection instead of editing.
        val isDeselect = state.editingMode == DropTarget.TimeEntryBulk
        val cardsSelected = applySelection(cards, matchedPosition, isDeselect, state.isBulkReject)
        val isEditable = isTimeCardAllowed(state.filter)
        val timeEntriesForEditing = cardsSelected.groupEntries()
        return when (state.editingMode) {
            DropTarget.TimeEntryBulk -> state.let {
                it.copy(timeEntriesForEditing = timeEntriesForEditing, cards = cardsSelected)
                        .let {
                            it.copy(headerExpanded = ViewStateMapper.isAllowed(
                                it.editingMode,
                                it.headerExpandedInEditMode
                            ))
                        }
            }
            // Single mode ends when no entry is left in editing; the cards are also made editable
            // only when the filter allows time cards.
            DropTarget.TimeEntrySingle -> if(cardsSelected.groupEntries().isEmpty()) {
                if (isEditable) {
                    state.let {
                        it.copy(cards = withEditable(cardsSelected), timeEntriesForEditing = timeEntriesForEditing
                                , editingMode = DropTarget.NoDropTarget)
                                .let {
                                    it.copy(headerExpanded = ViewStateMapper.isAllowed(
                                        DropTarget.NoDropTarget,
                                        it.headerExpandedInEditMode
                                    ))
                                }
                    }
                } else {
                    state.let {
                        it.copy(
                            cards = cardsSelected, timeEntriesForEditing = timeEntriesForEditing
                                , editingMode = DropTarget.NoDropTarget).let {
                            it.copy(headerExpanded = ViewStateMapper.isAllowed(
                                it.editingMode,
                                it.headerExpandedInEditMode
                            ))
                        }
                    }
                }
            } else {
                state.let {
                    it.copy(cards = cardsSelected,
                        timeEntriesForEditing = timeEntriesForEditing,
                        editingMode = DropTarget.TimeEntrySingle)
                            .let {
                                it.copy(
                                    headerExpanded = ViewStateMapper.isAllowed(
                                        it.editingMode,
                                        it.headerExpandedInEditMode
                                    )
                                )
                            }
                }
            }
            DropTarget.TimeCardTarget -> state.let {
                    it.copy(cards = cardsSelected, timeEntriesForEditing = timeEntriesForEditing, editingMode = DropTarget.TimeCardTarget)
                            .let {
                                it.copy(headerExpanded = ViewStateMapper.isAllowed(
                                    it.editingMode,
                                    it.headerExpandedInEditMode
                                ))
                            }
            }
            is DropTarget.DraftSummary -> state.let {
                    it.copy(
                        cards = cardsSelected,
                        timeEntriesForEditing = timeEntriesForEditing,
                        editingMode = DropTarget.TimeEntrySingle
                    )
                            .let {
                                it.copy(
                                    headerExpanded = ViewStateMapper.isAllowed(
                                        it.editingMode,
                                        it.headerExpandedInEditMode
                                    )
                                )
                            }
            }
            DropTarget.NoDropTarget -> state.let {
                    it.copy(
                        cards = cardsSelected,
                        timeEntriesForEditing = timeEntriesForEditing,
                        editingMode = DropTarget.TimeEntrySingle
                    )
                            .let {
                                it.copy(
                                    headerExpanded = ViewStateMapper.isAllowed(
                                        it.editingMode,
                                        it.headerExpandedInEditMode
                                    )
                                )
                            }
            }
            // During drag and drop the state is returned unchanged and any tap is ignored.
            DropTarget.DragAndDrop -> state
        }

    }

}
