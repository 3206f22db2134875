package app.timesheet2

import app.core.ItemListSource
import app.history2.BaseViewModel
import app.model2.FieldContainer
import app.model2.StatusFlag
import app.timesheet.TimeEntryEditor
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard
import com.oracle.openair.mobile.EntityType

class TimesheetViewModel : BaseViewModel(), TimesheetContract {

    lateinit var filterFieldUseCase: ItemListSource

    private var pending = false

    override val input: TimesheetContract.Input = TimesheetContract.Input()

    private fun hasIncompleteEntry(list: List<TimeCardViewModel>) =
        list.any { card -> card.rowEntries.any { entry -> entry.isBlank().not() } }
    private fun hasUnresolvedItems(list: List<TimeCardViewModel>) =
        groupEntries(list).filter { cell -> cell.timeEntry.isBlank().not() }.isNotEmpty()
    /**
     * With pending entries a cancel dialog is requested instead of rebuilding. Otherwise editing
     * ends and the draft card is shown only under the Open filter.
     */
    private fun rebuildOpen(state: TimeCardListState): TimesheetStateWrapper =
        when {
            hasPendingEntries(state.cards) -> TimesheetStateWrapper(state, listOf(TimeCardAction.ShowCancelDialog))
            else -> buildLoadedState(
                state.copy(
                    timeEntriesForEditing = listOf(),
                    draftCard = state.draftCard.copy(
                        visible = state.filter == StatusFlag.Open,
                        timeRowViewModel = state.draftCard.timeRowViewModel.copy(
                            timeEntryViewModels = state.draftCard.timeRowViewModel.timeEntryViewModels.map { entry -> entry.copy(isEditing = false) }
                        )
                    )
                )
            )
        }
    private fun isTimeCardAllowed(status: StatusFlag) =
        readFlagsUseCase.canEditEntity(status, EntityType.timeCard)
    /**
     * Cards in the Await status are never editable, whatever the permission check returns.
     */
    private fun isEditableStatus(status: StatusFlag) =
        status != StatusFlag.Await && isTimeCardAllowed(status)
    /**
     * Reads the flag under the instance lock so it sees writes made under the same lock from other
     * threads.
     */
    private fun isPending() = synchronized(this) { pending }
    private fun isClearOfFlags(state: TimeCardListState) =
        state.cards.flatMap { card -> card.timeRowViewModels.flatMap { row -> row.timeEntryViewModels } }.none { entry -> entry.isEdited() || entry.isChanged() }

    /**
     * Nothing is stored while there are no pending entries or the network is not active. The
     * pending entries are kept for a later call.
     */
    private fun publishTimeCardChange(list: List<TimeCardViewModel>) {
        val leftovers = getPendingEntries(list)

        if (leftovers.isEmpty()) return

        if (!networkUseCase.isActive()) return

        // Original card of the first edited card whose properties have changed
        val editedOne = list.firstOrNull { card ->
            card.pendingOperation == TimeCard.TimeCardAction.Edit
                && TimeEntryEditor.propertiesMatch(card.originalTimeCard.properties, card.timeCard.properties).not()
        }?.originalTimeCard

        // Only the first edited card whose properties changed supplies the original properties
        // passed to the store.
        input.persistTimeEntriesFinished.emit(
            storeTimeCardUseCase.store(leftovers, editedOne?.properties)
        )
    }

    /**
     * Applies a form result to the selected card. If there is no pending operation, no TimeCard
     * entity or no selected card, only the optional message is returned.
     */
    private fun applyTimeCardAction(listState: TimeCardListState, event: Action.ProcessTimeCardFormResult): TimesheetStateWrapper {
        val actions = event.formResult.message?.let { string -> listOf(TimeCardAction.ShowMessage(string)) } ?: listOf()
        val type = event.formResult.pendingOperation ?: return TimesheetStateWrapper(listState, actions)
        val timecard = event.formResult.entity as? TimeCard ?: return TimesheetStateWrapper(listState, actions)
        val card = listState.cards.firstOrNull { item -> item.isSelected() } ?: return TimesheetStateWrapper(listState, actions)
        // All cards are made read-only before the edited card is inserted.
        val state = markAllReadOnly(listState, TimesheetContract.ApprovalAction.Edit)
        val result = createRow(timecard, event.timesheet, isTimeCardAllowed(listState.filter))
            .copy(
                menuIsHidden = true,
                canReceiveEvent = true,
                originalTimeCard = card.originalTimeCard.clone(),
                pendingOperation = type
            )
            .mapRows(FreeSlotPredicate)
        val timecards = listState.cards.map { item -> item.timeCard }
        val cards = when (type) {
            // On edit, the selected card is removed. The result replaces the card holding the same
            // TimeCard, or is appended if no card holds it.
            TimeCard.TimeCardAction.Edit -> when (timecard in timecards) {
                false -> listState.cards.filter { item -> !item.isSelected() } + result
                true -> listState.cards.filter { item -> !item.isSelected() }.map { item -> if (item.timeCard == result.timeCard) result else item }
            }
            // On add, the other cards stop receiving events, so only the new card responds.
            TimeCard.TimeCardAction.Add -> when (timecard in timecards) {
                true -> listState.cards.map { item -> if (item.timeCard == result.timeCard) result else item.copy(canReceiveEvent = false) }
                else -> listState.cards.map { item -> item.copy(canReceiveEvent = false) } + result
            }
            else -> listState.cards
        }
        return TimesheetStateWrapper(state.copy(cards = cards), actions)
    }
    /**
     * Re-reads the stored timesheet and merges local edits into it. Returns the state unchanged
     * with both flags false when the timesheet is not found. The second flag reports that the view
     * must fall back to the stored cards.
     */
    private fun reconcileTimesheet(state: TimeCardListState, mergeLocalChanges: Boolean): ReloadTimeCardsResult {
        val latest = readTimesheetUseCase.findTimesheet(state.timesheetId) ?: return ReloadTimeCardsResult(state, false, false)
        val unstaged = toTimeCardItems(latest)

        // Without merging, the stored cards replace the local ones and the persist history is
        // reset.
        if (mergeLocalChanges == false) return ReloadTimeCardsResult(state.copy(cards = unstaged, teToPersistHistory = ArrayList()), false, true)
        if (hasChanges(state, latest, unstaged)) return ReloadTimeCardsResult(state.copy(cards = unstaged, teToPersistHistory = ArrayList()), true, true)

        // Holds the local ids of stored entries already claimed, so that no stored entry is
        // matched to two local entries.
        val savable = ArrayList<Int>()
        val cards = ArrayList<TimeCardViewModel>()
        var appScreen = false

        for (current in state.cards) {
            var card = current
            // Cards are matched by the hash of their selected items, so two cards with equal
            // selections match the same stored card.
            val hash = filterFieldUseCase.listSelectedItems(current.timeCard.properties).hashCode()
            val savedCard = unstaged.firstOrNull { candidate -> filterFieldUseCase.listSelectedItems(candidate.timeCard.properties).hashCode() == hash }

            // A local card with no stored counterpart is kept as it is, but it forces the fallback
            // to the stored cards.
            if (savedCard == null) { appScreen = true; cards.add(card); continue }

            var rows = ArrayList<TimeRowViewModel>()
            val settled = ArrayList(savedCard.timeRowViewModels
                .flatMap { row -> row.timeEntryViewModels }
                .filter { item -> item.timeEntry.localId > 0 }
            )
            // These local ids are excluded when looking for replacement targets, so an entry is
            // not moved onto an id another local entry still owns.
            val localIds = card.timeRowViewModels
                .flatMap { row -> row.timeEntryViewModels }
                .filter { item -> item.timeEntry.localId > 0 }
                .map { item -> item.timeEntry.localId }

            for (row in card.timeRowViewModels) {
                val viewModels = ArrayList<TimeEntryViewModel>()

                for (rowEntry in row.timeEntryViewModels) {
                    var viewModel = rowEntry
                    val entry = viewModel.timeEntry

                    if (entry.localId > 0) {
                        val locals = filterFieldUseCase.listAvailableItems(entry.properties)
                        val saved = settled.firstOrNull { candidate ->
                            val id = candidate.timeEntry.localId
                            (savable.contains(id)).not() && id > 0 && id == entry.localId
                        }
                        if (saved != null) savable.add(saved.timeEntry.localId)
                        val remote = saved?.timeEntry
                        // Compares the available items of the local entry with those of the stored
                        // one. When no stored entry matched, the comparison is against an empty
                        // container.
                        val inLimits = (locals == filterFieldUseCase.listAvailableItems(remote?.properties ?: FieldContainer(listOf())))

                        when {
                            // A deletion whose stored entry still exists is left pending. When the
                            // stored entry is gone, the ids are zeroed so the entry counts as new.
                            viewModel.isMarkedForDeletion() && saved != null -> {}
                            viewModel.isMarkedForDeletion() -> viewModel = viewModel.withTimeEntry(entry
                                .copy()
                                .also { cleared -> cleared.setLocalDbId(0); cleared.setWebId(0) }
                                , true)
                            viewModel.isChanged() && saved != null -> {
                                // When the available items differ, the stored entry is still
                                // adopted if its properties match the local ones.
                                val compatible = when(!inLimits && remote != null) {
                                    true -> sameProperties(entry, remote)
                                    else -> inLimits
                                }

                                if (compatible && remote != null) viewModel = viewModel.withTimeEntry(remote, true)
                            }
                            // A changed entry whose stored copy vanished takes over an unclaimed
                            // stored entry on the same date with the same available items. If
                            // there is none, its ids are cleared so it is saved as new.
                            viewModel.isChanged() -> {
                                val replacement = settled
                                    .map { item -> item.timeEntry }
                                    .filter { item -> item.date == entry.date }
                                    .filter { item -> savable.contains(item.localId).not() }
                                    .filter { item -> localIds.contains(item.localId).not() }
                                    .firstOrNull { item -> locals == filterFieldUseCase.listAvailableItems(item.properties) }

                                when (replacement) {
                                    null -> viewModel = viewModel.withTimeEntry(entry.copy().also { cleared -> cleared.setLocalDbId(0); cleared.setWebId(0) }, false)
                                    else -> {
                                        savable.add(replacement.localId)
                                        val copy = entry.copy().also { moved -> moved.setLocalDbId(replacement.localId); moved.setWebId(replacement.webIdValue) }
                                        viewModel = viewModel.withTimeEntry(copy, false)
                                    }
                                }
                            }
                            else -> if (inLimits.not()) appScreen = true
                        }
                    } else if (viewModel.isChanged()) {
                        val replacements = settled
                            .filter { item -> item.timeEntry.date == entry.date }
                            .filter { item -> localIds.contains(item.timeEntry.localId).not() }
                            .filter { item -> savable.contains(item.timeEntry.localId).not() }
                            .map { item -> item to sameProperties(entry, item.timeEntry) }

                        when {
                            // An empty new entry is reset to unchanged rather than saved.
                            viewModel.isEmpty() -> viewModel = viewModel.copy(changeState = TimeEntryViewModel.ChangeState.Unchanged)
                            replacements.isEmpty().not() -> {
                                // A stored entry with the same properties is preferred, and it is
                                // adopted as is. Otherwise the last candidate's ids are copied
                                // onto the local entry, so the local values overwrite that stored
                                // entry.
                                val (saved, pass) = replacements.firstOrNull { pair -> pair.second } ?: replacements.last()
                                val remote = saved.timeEntry
                                val copy = if (pass) remote else entry.copy().also { moved -> moved.setLocalDbId(remote.localId); moved.setWebId(remote.webIdValue) }
                                savable.add(remote.localId)
                                viewModel = viewModel.withTimeEntry(copy, pass)
                            }
                        }
                    }

                    viewModels.add(viewModel)
                }

                rows.add(row.copy(timeEntryViewModels = viewModels))
            }

            card = card.copy(timeRowViewModels = rows)

            // Stored entries that no local entry claimed mean the stored card has content the
            // local card lacks.
            if (settled.isNotEmpty() && settled.any { item -> savable.contains(item.timeEntry.localId).not() }) appScreen = true
            cards.add(card)
        }

        // In read mode with no flagged entries the stored cards are shown instead of the merged ones
        val clear = !state.isBulkReject() && state.editingMode == EditingMode.Read && cards
            .flatMap { card -> card.timeRowViewModels.flatMap { row -> row.timeEntryViewModels } }
            .none { item ->
                listOf(
                    item.isEditing(),
                    item.isSelected(),
                    item.isChanged(),
                    item.isRejecting(),
                ).any { flag -> flag }
            }

        val edited = getPendingEntries(cards)
        var history: MutableList<List<TimeEntryViewModel>>

        when {
            // The history of pending sets grows only while merging keeps producing edits. Any
            // fallback or an empty pending set clears it.
            appScreen || edited.isEmpty() -> history = ArrayList()
            else -> {
                state.teToPersistHistory.add(edited)
                history = state.teToPersistHistory
            }
        }

        // A repeating tail means successive reloads keep producing the same pending edits. The
        // history is dropped and the stored cards are shown instead.
        val resolved = when (hasRepeatingTail(history)) {
            true -> { appScreen = true; ArrayList() }
            else -> history
        }
        val out = when {
            appScreen || clear -> unstaged
            else -> cards
        }
        return ReloadTimeCardsResult(state.copy(cards = out, teToPersistHistory = resolved), appScreen, true)
    }
}
