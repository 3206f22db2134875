package app.timesheet2

import app.model.UiEvent
import app.history2.BaseViewModel
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard
import com.oracle.openair.mobile.DraftType
import domain.TimeCardService
import domain.TimeEntryService
import domain.TimesheetService
import draft.TimeEntryDraftItem
import timeentry.TimeEntry
import fields.toFieldValues
import model.DraftStatus
import model.Feature
import model.FieldKind
import model.FieldValue
import model.NumberFieldValue
import model.TimesheetStatus
import resources.StringKey
import settings.SettingsStore
import util.itemAt
import util.itemAtOrNull
import util.parseDate
import util.parseTime
import util.toLocalDate

class TimesheetViewModel : BaseViewModel(), TimesheetContract {
    lateinit var timeCardService: TimeCardService
    lateinit var timeEntryService: TimeEntryService
    lateinit var settingsStore: SettingsStore
    lateinit var timesheetService: TimesheetService
    lateinit var timesheetLoader: TimesheetLoader
    private val outputs: TimesheetContract.Outputs

    /**
     * An entry is kept if it is valid, saved, or has any content. Blank entries that were never
     * saved or validated are dropped before the TimeEntry values are taken out.
     */
    private fun drainCards(cards: List<TimeCardItem>): List<TimeEntry> =
        cards
            .flatMap { it.days }
            .flatMap { day -> day.entries }
            .filter { it.isValid || it.isSaved || !it.timeEntry.isBlank() }
            .map(TimesheetEntryItem::timeEntry)

    private fun reportAction(action: UiEvent) {
        tracker.track(action)
    }

    private fun reduceDayAction(
        state: TimeCardListState,
        action: Action,
    ): TimesheetStateWrapper {
        val returnable: TimesheetStateWrapper
        when (action) {
            is Action.HighlightDraft -> {
                // Seven entries per page: the page to scroll to and the position to highlight.
                val entryIndex = state.editorInfo.day.entries.indexOfFirst { it.timeEntry.id == action.id }
                // Worked example: entryIndex 9 gives position 2 on page 1. If the id is not found,
                // indexOfFirst returns -1, which gives position -1 on page 0.
                val x = entryIndex % 7
                // Integer division picks the page. Entries 0 to 6 fall on page 0 and entries 7 to
                // 13 on page 1.
                val y = entryIndex / 7
                val summaries =
                    listOf(
                        TimeCardAction.ScrollToPage(index = y),
                        TimeCardAction.HighlightDraft(index = x),
                    )
                returnable = TimesheetStateWrapper(state, summaries)
            }

            is Action.PinItem -> {
                reportAction(UiEvent.pinTimeCard)
                val timesheet = timesheetRepository.get(state.timesheetId)
                if (timesheet != null) {
                    val currentStatus =
                        pinnableFactory.create(timesheet, action.card)
                    val position =
                        pinStore.pin(currentStatus, state.status.value)
                    // Copy the pinned card with its pinned position.
                    val copiedCards =
                        state.cards.map { card ->
                            if (card.timeCard == action.card) {
                                card.copy(
                                    timeCard = card.timeCard.deepCopy(startDestination = position),
                                )
                            } else {
                                card
                            }
                        }
                    // Update the state with the copied cards list.
                    val updatedState = state.copy(cards = copiedCards)
                    val message =
                        java.lang.String.format(
                            textResources.text("pin_to_dashboard"),
                            textResources.text("openair_timecard"),
                        )
                    val summariesList =
                        listOf(
                            TimeCardAction.ShowMessage(message),
                            TimeCardAction.UpdateTimeCards(
                                updatedState.cards
                                    .map(ViewStateMapper::toTimeCardItem),
                            ),
                        )
                    returnable = TimesheetStateWrapper(updatedState, summariesList)
                } else {
                    returnable = TimesheetStateWrapper(state, emptyList())
                }
            }

            is Action.UnpinItem -> {
                pinStore.remove(action.card.id)
                val message =
                    java.lang.String.format(
                        textResources.text(
                            "unpin_from_dashboard",
                        ),
                        textResources.text("openair_timecard"),
                    )
                // Copy the unpinned card with its position cleared.
                val copiedCards =
                    state.cards.map { card ->
                        if (card.timeCard == action.card) {
                            card.copy(timeCard = card.timeCard.deepCopy(startDestination = 0))
                        } else {
                            card
                        }
                    }
                // Update the state with the copied cards list.
                val updatedState = state.copy(cards = copiedCards)
                val summariesList =
                    listOf(
                        TimeCardAction.ShowMessage(message),
                        TimeCardAction.UpdateTimeCards(
                            updatedState.cards.map(ViewStateMapper::toTimeCardItem),
                        ),
                    )
                returnable = TimesheetStateWrapper(updatedState, summariesList)
            }

            is Action.RunPendingAction -> {
                val pendingAction = state.pendingAction
                returnable =
                    if (pendingAction != null) {
                        // pendingAction is cleared before the stored action is reduced again.
                        // Otherwise a replayed action that reaches RunPendingAction would pick up
                        // the same pending action and recurse.
                        reduceDayAction(state.copy(pendingAction = null), pendingAction)
                    } else {
                        TimesheetStateWrapper(state)
                    }
            }

            is Action.ReloadTimeCards -> {
                val status =
                    action.timesheet.status?.let { TimesheetStatus.fromValue(it) } ?: TimesheetStatus.All
                val emptyListText = textResources.emptyListText()
                val emptyListTextAddButton = textResources.emptyListAddText(status)
                val cards = buildCards(action.timesheet)
                val listState =
                    TimeCardListState(
                        selectedEntries = emptyList(),
                        cards = cards,
                        cardItems = cards.map(ViewStateMapper::toTimeCardItem),
                        editingMode = EditingMode.None,
                        status = status,
                        isSearchExpanded = false,
                        searchText = "",
                        emptyListText = emptyListText,
                        emptyListTextAddButton = emptyListTextAddButton,
                        timesheetId = action.timesheet.timesheetid,
                        bulkOperation = TimesheetContract.BulkOperation.None,
                        editorInfo = buildEditorInfo(action.timesheet),
                    )
                returnable = TimesheetStateWrapper(listState)
            }

            is Action.SaveResult -> {
                val outcome = saveCards(state, action.saveAll)
                // Only cards that still have pending changes after the save are passed on to sync.
                syncCards(outcome.state.cards.filter { it.hasPendingChanges() })
                val commands = mutableListOf<TimeCardAction>()
                if (outcome.saved) {
                    commands.add(TimeCardAction.SaveSucceeded)
                }
                if (action.errors.isNotEmpty()) {
                    errorFeedback.notifyError()
                    val message =
                        action.errors.joinToString(separator = "<br/>") { textResources.localize(it.messageKey) }
                    commands.add(TimeCardAction.ShowError(message))
                }
                if (!outcome.success) {
                    errorFeedback.notifyError()
                    // The generic save-failed text is only added when no specific errors were
                    // already shown, so the user never sees two error messages for one failure.
                    if (action.errors.isEmpty()) {
                        commands.add(TimeCardAction.ShowError(textResources.string(StringKey.saveFailed)))
                    }
                    // A failed save always ends with Close, even when specific errors were shown.
                    commands.add(TimeCardAction.Close)
                }
                val pendingAction =
                    if (!action.cancelled && action.errors.isEmpty() && outcome.success) state.pendingAction else null
                returnable = TimesheetStateWrapper(outcome.state.copy(pendingAction = pendingAction), commands)
            }

            is Action.ToggleTimeCard -> {
                val cards =
                    state.cards.map { card ->
                        if (card.timeCard == action.card) card.toggleExpanded() else card
                    }
                returnable = TimesheetStateWrapper(state.copy(cards = cards))
            }

            is Action.TimeEntryDraftEvent -> {
                when (val event = action.event) {
                    is DraftEvent.Scrolled -> {
                        val updatedState = state.copy(layoutState = state.layoutState.withY(event.y))
                        val scroll = buildScroll(event.position, state.layoutState.lastY, event.y)
                        returnable = TimesheetStateWrapper(updatedState, listOf(TimeCardAction.Scroll(scroll)))
                    }

                    is DraftEvent.EditorOpened -> {
                        val timesheet = timesheetRepository.get(state.timesheetId)
                        if (timesheet != null) {
                            // A savedDraftId of 0 means no draft was kept, so the editor is not
                            // reopened and focused.
                            val hasDraft = state.editorInfo.savedDraftId != 0
                            val commands =
                                if (hasDraft) {
                                    listOf(TimeCardAction.OpenEditor, TimeCardAction.FocusEditor)
                                } else {
                                    emptyList()
                                }
                            val editorInfo =
                                buildEditorInfo(timesheet, listOf(state.editorInfo.savedDraftId), state.editingMode)
                                    .copy(savedDraftId = state.editorInfo.savedDraftId)
                            val mode = if (hasDraft) EditingMode.Editing else EditingMode.None
                            val updatedState =
                                state.copy(
                                    cards = if (hasDraft) state.cards else withEditable(state.cards, false),
                                    editingMode = mode,
                                    isHeaderExpanded = !hasDraft,
                                    editorInfo = editorInfo,
                                )
                            returnable = TimesheetStateWrapper(updatedState, commands)
                        } else {
                            returnable = TimesheetStateWrapper(state)
                        }
                    }

                    is DraftEvent.EntryAdded -> {
                        val timesheet = timesheetRepository.get(state.timesheetId)
                        if (timesheet != null) {
                            val editorInfo =
                                buildEditorInfo(timesheet, listOf(event.draftId))
                                    .copy(isNew = true, draftId = event.draftId)
                            // The header only expands when the entry is added in section 0 on the
                            // last card row. Worked example: with 3 cards, row 2 gives row + 1 ==
                            // 3.
                            val isLastCard = event.section == 0 && event.row + 1 == state.cards.size
                            val updatedState =
                                state.copy(
                                    selectedEntries = emptyList(),
                                    cards = withEditable(state.cards, true),
                                    editingMode = EditingMode.Adding,
                                    isHeaderExpanded = isLastCard,
                                    editorInfo = editorInfo,
                                )
                            returnable = TimesheetStateWrapper(updatedState, emptyList())
                        } else {
                            returnable = TimesheetStateWrapper(state)
                        }
                    }

                    is DraftEvent.EditorClosed, is DraftEvent.EditorCancelled -> {
                        val cards = state.cards.map { it.copy(draftStatus = DraftStatus.None) }
                        returnable = TimesheetStateWrapper(state.copy(cards = cards), emptyList())
                    }

                    is DraftEvent.Validate -> {
                        val draftId = state.editorInfo.draftId
                        val draft = draftRepository.find(draftId, DraftType.TimeEntry)
                        val cards =
                            state.cards.mapIndexed { index, card ->
                                card.copy(
                                    draftStatus =
                                        if (index == event.index) validateDraft(card, draft) else DraftStatus.None,
                                )
                            }
                        returnable = TimesheetStateWrapper(state.copy(cards = cards), emptyList())
                    }

                    is DraftEvent.DraftSaved -> {
                        val card = state.cards[event.index]
                        val draftStatus =
                            if (card.draftStatus == DraftStatus.None) {
                                validateDraft(card, draftRepository.find(state.editorInfo.draftId, DraftType.TimeEntry))
                            } else {
                                card.draftStatus
                            }
                        when (draftStatus) {
                            // Error and None are handled alike: the card's status is cleared and
                            // editing stops. The draft is not applied to the card.
                            DraftStatus.Error, DraftStatus.None -> {
                                val timesheet = timesheetRepository.get(state.timesheetId)
                                val updatedState =
                                    if (timesheet == null) {
                                        state
                                    } else {
                                        val cards =
                                            state.cards.mapIndexed { index, item ->
                                                if (index == event.index) {
                                                    item.copy(draftStatus = DraftStatus.None)
                                                } else {
                                                    item
                                                }
                                            }
                                        val editorInfo =
                                            buildEditorInfo(
                                                timesheet,
                                                listOf(state.editorInfo.savedDraftId),
                                                state.editingMode,
                                            ).copy(savedDraftId = state.editorInfo.savedDraftId)
                                        state.copy(cards = cards, editingMode = EditingMode.None, editorInfo = editorInfo)
                                    }
                                returnable = TimesheetStateWrapper(updatedState, emptyList())
                            }

                            DraftStatus.Ok -> {
                                // This cast fails if the stored draft for this id is not a
                                // TimeEntryDraftItem.
                                val draft = draftRepository.find(event.draftId, DraftType.TimeEntry) as TimeEntryDraftItem
                                val cardIndex = event.index
                                // findDayIndex also says whether the card must be expanded to show
                                // that day. The expansion is applied first, so later lookups work
                                // on the expanded days.
                                val (dayIndex, expand) = findDayIndex(parseDate(draft.date), state.cards[cardIndex])
                                val expandedState =
                                    if (expand) {
                                        val cards =
                                            state.cards.mapIndexed { index, item ->
                                                if (index == cardIndex) item.expanded() else item
                                            }
                                        state.copy(cards = cards)
                                    } else {
                                        state
                                    }
                                // entryIndex stays 0 if no entry on that day has the draft's date.
                                // In that case the first entry is selected.
                                var entryIndex = 0
                                val entries =
                                    expandedState.cards[cardIndex].days[dayIndex].entries.mapIndexed { index, entry ->
                                        if (entry.timeEntry.date == parseDate(draft.date)) {
                                            val entryState = TimesheetEntryItem.State.Edited
                                            val timeEntry =
                                                timeEntryFactory.create(
                                                    expandedState.cards[cardIndex].timeCard,
                                                    parseDate(draft.date),
                                                    true,
                                                    timesheetRepository.get(expandedState.timesheetId),
                                                )
                                            timeEntry.projectId = draft.projectId
                                            timeEntry.taskId = draft.taskId
                                            timeEntry.notes = draft.notes
                                            timeEntry.date = parseDate(draft.date)
                                            timeEntry.name = draft.name
                                            timeEntry.startTime = parseTime(draft.startTime)
                                            timeEntry.endTime = parseTime(draft.endTime)
                                            entryIndex = index
                                            entry.copy(
                                                timeEntry = timeEntry,
                                                isSaved = true,
                                                timestamp = 0L,
                                                state = entryState,
                                            )
                                        } else {
                                            entry
                                        }
                                    }
                                val selectedState =
                                    selectEntry(expandedState, IndexPath(cardIndex, dayIndex, entryIndex))
                                val cards =
                                    selectedState.cards.mapIndexed { row, item ->
                                        val cleared = item.copy(draftStatus = DraftStatus.None)
                                        val days =
                                            selectedState.cards[row].days.mapIndexed { day, dayItem ->
                                                if (day == dayIndex && row == cardIndex) {
                                                    dayItem.copy(entries = entries)
                                                } else {
                                                    dayItem
                                                }
                                            }
                                        cleared.copy(days = days)
                                    }
                                val savedState =
                                    selectedState.copy(
                                        selectedEntries = selectedEntries(cards),
                                        cards = cards,
                                        editorInfo = state.editorInfo.copy(draftId = 0, savedDraftId = event.draftId),
                                    )
                                returnable = TimesheetStateWrapper(savedState, emptyList())
                            }
                        }
                    }
                }
            }

            is Action.TimeEntryTapped -> {
                when (action.event) {
                    TimesheetContract.TapEvent.Click -> {
                        val day = state.editorInfo.day
                        val entry = day.entries[action.index]
                        // Taps on entries that are not editable leave the state unchanged. This
                        // returns early and skips the derived toolbar flags below.
                        if (!entry.isEditable) {
                            return TimesheetStateWrapper(state)
                        }
                        // Tapping the entry that is already marked saved clears the mark on every
                        // entry and leaves editing. Tapping any other entry marks only that one.
                        if (entry.isSaved) {
                            val entries = day.entries.map { it.copy(isSaved = false) }
                            val mode = EditingMode.None
                            val updatedState =
                                state.copy(
                                    cards = state.cards,
                                    editingMode = mode,
                                    editorInfo = state.editorInfo.copy(day = day.copy(entries = entries)),
                                )
                            returnable = TimesheetStateWrapper(updatedState, emptyList())
                        } else {
                            val entries =
                                day.entries.mapIndexed { index, item ->
                                    if (index == action.index) {
                                        item.copy(isSaved = true)
                                    } else {
                                        item.copy(isSaved = false)
                                    }
                                }
                            val date = toLocalDate(entries[action.index].timeEntry.date)
                            val drafts =
                                if (entries[action.index].timeEntry.id > 0) {
                                    draftRepository.findInRange(date to date)
                                } else {
                                    emptyList()
                                }
                            val mode = EditingMode.Drafts(drafts.map { draftItemMapper.map(it) })
                            val updatedState =
                                state.copy(
                                    cards = withEditable(state.cards, true),
                                    editingMode = mode,
                                    isHeaderExpanded =
                                        ViewStateMapper.isHeaderExpanded(mode, state.headerExpandedInEditMode),
                                    editorInfo = state.editorInfo.copy(day = day.copy(entries = entries)),
                                )
                            returnable = TimesheetStateWrapper(updatedState, emptyList())
                        }
                    }

                    TimesheetContract.TapEvent.LongClick -> {
                        // A kept draft is deleted only when its id is positive, because 0 means
                        // there is none.
                        if (state.editorInfo.savedDraftId > 0) {
                            draftStore.delete(state.editorInfo.savedDraftId, DraftType.TimeEntry)
                        }
                        val timesheet = timesheetRepository.get(state.timesheetId)
                        if (timesheet != null) {
                            val editorInfo = buildEditorInfo(timesheet, mode = state.editingMode)
                            val updatedState = state.copy(cards = withEditable(state.cards), editorInfo = editorInfo)
                            returnable = TimesheetStateWrapper(updatedState, emptyList())
                        } else {
                            returnable = TimesheetStateWrapper(state)
                        }
                    }
                }
            }

            is Action.TappedTimeEntry -> {
                val entries =
                    state.editorInfo.day.entries.map { it.copy(isSaved = false, isHighlighted = false) }
                val clearedState =
                    state.copy(
                        isSearchExpanded = false,
                        editorInfo = state.editorInfo.copy(day = state.editorInfo.day.copy(entries = entries)),
                    )
                // A long press while idle, on an editable status and a writable sheet, starts a
                // bulk operation. The press is replayed as a Click input, so the pressed entry
                // becomes part of the selection.
                if (state.editingMode == EditingMode.None &&
                    action.event == TimesheetContract.TapEvent.LongClick &&
                    isEditableStatus(state.status) &&
                    !state.isReadOnly
                ) {
                    // A long press starts the bulk operation with the pressed entry tapped.
                    inputs.tappedTimeEntry.onNext(Pair(action.indexPath, TimesheetContract.TapEvent.Click))
                    returnable = TimesheetStateWrapper(startBulk(state, state.bulkOperation))
                } else {
                    if (state.editorInfo.savedDraftId > 0) {
                        draftStore.delete(state.editorInfo.savedDraftId, DraftType.TimeEntry)
                    }
                    // This is measured on the cleared state, before the new entry is selected. It
                    // is used to tell the first bulk selection apart from later ones.
                    val wasEmpty = selectedEntries(clearedState.cards).isEmpty()
                    val selectedState = selectEntry(clearedState, action.indexPath)
                    val mode = selectedState.editingMode
                    val anyBlank = selectedState.selectedEntries.any { it.timeEntry.isBlank() }
                    val single = selectedState.selectedEntries.size == 1
                    val commands =
                        if (mode == EditingMode.Editing && anyBlank || mode == EditingMode.Bulk && single && wasEmpty) {
                            listOf(TimeCardAction.ShowEditor)
                        } else {
                            emptyList()
                        }
                    val timesheet = timesheetRepository.get(state.timesheetId)
                    val updatedState =
                        if (timesheet != null) {
                            selectedState.copy(editorInfo = buildEditorInfo(timesheet, mode = state.editingMode))
                        } else {
                            selectedState
                        }
                    returnable = TimesheetStateWrapper(updatedState, commands)
                }
            }

            is Action.ApplyFields -> {
                if (action.fields.isEmpty()) {
                    returnable = TimesheetStateWrapper(state)
                } else {
                    val fieldGroups = action.fields.toList()
                    val durationFields =
                        fieldGroups.map { group ->
                            group.map { it.value }.firstOrNull {
                                it.fieldId == FieldKind.hours.code || it.fieldId == FieldKind.minutes.code
                            }
                        }
                    // Duration fields count as empty when no group has an hours or minutes field,
                    // or when the ones present are empty.
                    val allEmpty = durationFields.all { it == null || it.isEmpty(false) }
                    // Bulk edits with several groups give every duration the sign opposite
                    // to that of most selected entries.
                    val invertDurations =
                        state.editingMode == EditingMode.Bulk && allEmpty && fieldGroups.size > 1
                    val makeNegative =
                        if (invertDurations) {
                            val timeEntries = selectedEntries(state.cards).map { it.timeEntry }
                            val negatives = timeEntries.count { it.isNegative }
                            // Worked example: with 3 positive and 2 negative entries, 5 - 2 >= 2
                            // is true, so every duration becomes negative. A tie also picks
                            // negative.
                            timeEntries.size - negatives >= negatives
                        } else {
                            false
                        }
                    val cards =
                        state.cards.map { card ->
                            val days =
                                card.days.map { day ->
                                    val entries =
                                        day.entries.mapNotNull { entry ->
                                            if (!entry.isValid && !entry.isSaved) {
                                                entry
                                            } else {
                                                // Only the first field group is applied. If there is
                                                // none, mapNotNull drops the entry from the day.
                                                val firstGroup = fieldGroups.itemAt(0)
                                                if (firstGroup == null) {
                                                    null
                                                } else {
                                                    var values: List<FieldValue> = toFieldValues(firstGroup)
                                                    if (invertDurations) {
                                                        values =
                                                            firstGroup.map { field ->
                                                                val amount =
                                                                    if (field.value.fieldId == FieldKind.hours.code) {
                                                                        entry.timeEntry.hours
                                                                    } else {
                                                                        entry.timeEntry.minutes
                                                                    }
                                                                if ((
                                                                        field.value.fieldId == FieldKind.hours.code ||
                                                                            field.value.fieldId == FieldKind.minutes.code
                                                                    ) &&
                                                                    amount != null
                                                                ) {
                                                                    // The entry's existing duration is truncated to an
                                                                    // integer. Its sign is flipped when it does not
                                                                    // match makeNegative, and 0 stays as the field's own
                                                                    // value.
                                                                    var intValue = amount.toInt()
                                                                    if (intValue != 0) {
                                                                        if (intValue > 0 && makeNegative ||
                                                                            intValue < 0 && !makeNegative
                                                                        ) {
                                                                            intValue *= -1
                                                                        }
                                                                        NumberFieldValue(field.value.fieldId, intValue)
                                                                    } else {
                                                                        field.value
                                                                    }
                                                                } else {
                                                                    field.value
                                                                }
                                                            }
                                                    }
                                                    // When durations are being inverted, invalid hours
                                                    // and minutes fields still count as applied. Any
                                                    // other invalid field marks the entry as not fully
                                                    // applied.
                                                    val allApplied =
                                                        firstGroup.all { field ->
                                                            invertDurations && !field.isValid &&
                                                                (
                                                                    field.value.fieldId == FieldKind.hours.code ||
                                                                        field.value.fieldId == FieldKind.minutes.code
                                                                ) ||
                                                                field.isValid
                                                        }
                                                    entry.withFields(
                                                        values.filter { it.fieldId != FieldKind.date.code },
                                                        !allApplied,
                                                    )
                                                }
                                            }
                                        }
                                    day.copy(entries = entries)
                                }
                            card.copy(days = days)
                        }
                    val updatedState = state.copy(selectedEntries = selectedEntries(cards), cards = cards)
                    returnable = TimesheetStateWrapper(updatedState)
                }
            }

            is Action.CancelEditing -> {
                val timesheet = timesheetRepository.get(state.timesheetId)
                val editorInfo =
                    if (state.editorInfo.savedDraftId > 0 && timesheet != null) {
                        draftStore.delete(state.editorInfo.savedDraftId, DraftType.TimeEntry)
                        buildEditorInfo(timesheet, mode = state.editingMode)
                    } else {
                        state.editorInfo
                    }
                val cards = withEditable(state.cards)
                val mode = EditingMode.None
                val updatedState =
                    state.copy(
                        selectedEntries = emptyList(),
                        cards = cards,
                        editingMode = mode,
                        isHeaderExpanded = ViewStateMapper.isHeaderExpanded(mode, state.headerExpandedInEditMode),
                        editorInfo = editorInfo,
                    )
                returnable = TimesheetStateWrapper(updatedState)
            }

            is Action.ExpandTimeCard -> {
                val cards =
                    state.cards.map { card ->
                        if (card.timeCard == action.card) card.expanded() else card
                    }
                returnable = TimesheetStateWrapper(state.copy(cards = cards))
            }

            is Action.OnBackPressed, is Action.NavigateToNext, is Action.NavigateToPrevious -> {
                val fallback =
                    when (action) {
                        is Action.OnBackPressed -> TimesheetStateWrapper(state, listOf(TimeCardAction.Close))
                        is Action.NavigateToPrevious ->
                            TimesheetStateWrapper(state, listOf(TimeCardAction.NavigatePrevious))
                        is Action.NavigateToNext -> TimesheetStateWrapper(state, listOf(TimeCardAction.NavigateNext))
                        else -> TimesheetStateWrapper(state, emptyList())
                    }
                returnable =
                    if (state.editingMode == EditingMode.Editing) {
                        val cards = withEditable(state.cards)
                        // In editing mode, leaving with pending entries while online asks for
                        // confirmation first and stores the action to replay. Offline, or with
                        // nothing pending, changed cards are synced and navigation goes ahead.
                        if (pendingEntries(cards).isNotEmpty() && connectivity.isConnected()) {
                            val mode = EditingMode.None
                            val updatedState =
                                state.copy(
                                    selectedEntries = emptyList(),
                                    cards = cards,
                                    editingMode = mode,
                                    isHeaderExpanded =
                                        ViewStateMapper.isHeaderExpanded(mode, state.headerExpandedInEditMode),
                                    pendingAction = action,
                                )
                            TimesheetStateWrapper(updatedState, listOf(TimeCardAction.ConfirmDiscard))
                        } else {
                            syncCards(state.cards.filter { it.hasPendingChanges() })
                            fallback
                        }
                    } else if (state.editingMode == EditingMode.Bulk) {
                        // In bulk mode, back and the next/previous actions save and stop the bulk
                        // edit instead of navigating.
                        saveAndStopBulkEdit(state)
                    } else if (pendingEntries(state.cards).isNotEmpty()) {
                        TimesheetStateWrapper(
                            state.copy(pendingAction = action),
                            listOf(TimeCardAction.ConfirmDiscard),
                        )
                    } else {
                        syncCards(state.cards.filter { it.hasPendingChanges() })
                        fallback
                    }
            }

            is Action.OnMenuHome -> {
                returnable =
                    if (state.editingMode != EditingMode.Bulk && state.editingMode != EditingMode.Editing) {
                        if (pendingEntries(state.cards).isNotEmpty()) {
                            TimesheetStateWrapper(
                                state.copy(pendingAction = action),
                                listOf(TimeCardAction.ConfirmDiscard),
                            )
                        } else {
                            TimesheetStateWrapper(state, listOf(TimeCardAction.NavigateHome))
                        }
                    } else {
                        saveAndStopBulkEdit(state)
                    }
            }

            is Action.SaveAndStopBulkEdit -> {
                returnable = saveAndStopBulkEdit(state)
            }

            is Action.TappedDeleteTimeEntry -> {
                if (state.editingMode == EditingMode.Editing) {
                    returnable = TimesheetStateWrapper(state, listOf(TimeCardAction.ConfirmDelete))
                } else {
                    val cards = state.cards.map { it.clearSelection() }
                    val updatedState = state.copy(selectedEntries = selectedEntries(cards), cards = cards)
                    returnable = TimesheetStateWrapper(updatedState)
                }
            }

            is Action.NoChange -> {
                returnable = TimesheetStateWrapper(state)
            }

            is Action.OpenTimeCard -> {
                // An unsaved entry blocks opening a card form. The open action is stored until the
                // discard is confirmed.
                if (pendingEntries(state.cards).isNotEmpty()) {
                    returnable =
                        TimesheetStateWrapper(
                            state.copy(pendingAction = action),
                            listOf(TimeCardAction.ConfirmDiscard),
                        )
                } else {
                    val index = indexOfCard(state.cards, action.cardId)
                    if (index != null) {
                        val card = state.cards.itemAtOrNull(index)?.timeCard
                        val commands =
                            if (card == null) {
                                emptyList()
                            } else {
                                listOf(TimeCardAction.OpenTimeCardForm(action.option, card))
                            }
                        val cards = markFormOpen(state.cards, action.cardId)
                        val mode = EditingMode.CardForm
                        val updatedState =
                            state.copy(
                                cards = cards,
                                editingMode = mode,
                                isHeaderExpanded = ViewStateMapper.isHeaderExpanded(mode, state.headerExpandedInEditMode),
                            )
                        returnable = TimesheetStateWrapper(updatedState, commands)
                    } else {
                        returnable = TimesheetStateWrapper(state)
                    }
                }
            }

            is Action.ScrollToTimeCard -> {
                val summariesList = mutableListOf<TimeCardAction>()
                val itemIndex = indexOfCard(state.cards, action.timeCard)
                if (itemIndex != null) {
                    summariesList.add(TimeCardAction.ScrollToTimeCard(itemIndex))
                }
                returnable = TimesheetStateWrapper(state, summariesList)
            }

            is Action.AddRow -> {
                returnable = addRow(state)
            }

            is Action.EditTimeCard -> {
                val cards = markFormOpen(state.cards, action.cardId)
                val mode = EditingMode.CardForm
                val updatedState =
                    state.copy(
                        cards = cards,
                        editingMode = mode,
                        isHeaderExpanded = ViewStateMapper.isHeaderExpanded(mode, state.headerExpandedInEditMode),
                    )
                returnable = TimesheetStateWrapper(updatedState)
            }

            is Action.DeselectTimeCards -> {
                val cards = deselectAll(state.cards)
                val mode = EditingMode.None
                val updatedState =
                    state.copy(
                        cards = cards,
                        editingMode = mode,
                        isHeaderExpanded = ViewStateMapper.isHeaderExpanded(mode, state.headerExpandedInEditMode),
                    )
                returnable = TimesheetStateWrapper(updatedState)
            }

            is Action.TappedCancelTimeEntryEditor -> {
                val cards = state.cards.map { it.clearSelection() }
                var updatedState = state.copy(cards = cards)
                if (state.editingMode == EditingMode.Editing) {
                    val timesheet = timesheetRepository.get(state.timesheetId)
                    // This delete runs even when savedDraftId is 0.
                    draftStore.delete(state.editorInfo.savedDraftId, DraftType.TimeEntry)
                    updatedState =
                        if (timesheet != null) {
                            val editorInfo =
                                buildEditorInfo(timesheet, listOf(state.editorInfo.savedDraftId), state.editingMode)
                            val editableCards = withEditable(updatedState.cards)
                            val mode = EditingMode.None
                            state.copy(
                                selectedEntries = emptyList(),
                                cards = editableCards,
                                editingMode = mode,
                                isHeaderExpanded = ViewStateMapper.isHeaderExpanded(mode, state.headerExpandedInEditMode),
                                editorInfo = editorInfo,
                            )
                        } else {
                            state
                        }
                }
                returnable = TimesheetStateWrapper(updatedState)
            }

            is Action.StartBulkOperation -> {
                reportAction(UiEvent.timesheetBulkButtonTap)
                returnable = TimesheetStateWrapper(startBulk(state, action.operation))
            }

            is Action.FabButtonClicked -> {
                // A card with a pending form option takes priority. Cards are saved first, then
                // that card's form is opened. Otherwise the FAB finishes the current edit.
                val pendingCard = state.cards.firstOrNull { it.formOption != null }
                if (pendingCard != null) {
                    val savedState = saveCards(state, false).state
                    val mode = EditingMode.CardForm
                    val headerExpanded = ViewStateMapper.isHeaderExpanded(mode, state.headerExpandedInEditMode)
                    val cards =
                        savedState.cards.map { card ->
                            if (card.timeCard == pendingCard.formCard) card.copy(isFormOpen = true) else card
                        }
                    val updatedState =
                        savedState.copy(cards = cards, editingMode = mode, isHeaderExpanded = headerExpanded)
                    val option = pendingCard.formOption ?: TimeCard.FormMode.None
                    val formCard = pendingCard.formCard
                    returnable =
                        TimesheetStateWrapper(updatedState, listOf(TimeCardAction.OpenTimeCardForm(option, formCard)))
                } else {
                    val timesheet = timesheetRepository.get(state.timesheetId)
                    if (timesheet != null) {
                        val editorInfo = buildEditorInfo(timesheet, mode = state.editingMode)
                        returnable = finishEditing(state.copy(selectedEntries = emptyList(), editorInfo = editorInfo))
                    } else {
                        returnable = TimesheetStateWrapper(state)
                    }
                }
            }

            is Action.ResetEditor -> {
                // The editor can only be edited again when the timesheet status is Open.
                val editorInfo = state.editorInfo.copy(canEdit = state.status == TimesheetStatus.Open)
                val cards = withEditable(state.cards)
                val mode = EditingMode.None
                val updatedState =
                    state.copy(
                        selectedEntries = emptyList(),
                        cards = cards,
                        editingMode = mode,
                        isHeaderExpanded = ViewStateMapper.isHeaderExpanded(mode, state.headerExpandedInEditMode),
                        editorInfo = editorInfo,
                    )
                returnable = TimesheetStateWrapper(updatedState)
            }

            is Action.TimeCardFormResult -> {
                returnable = applyFormResult(state, action)
            }

            is Action.Search -> {
                if (action.text.isNotEmpty()) {
                    reportAction(UiEvent.timeCardsSearch)
                }
                returnable = applySearch(state, action.text)
            }

            is Action.SearchExpanded -> {
                // Expanding the search always collapses the header. Collapsing the search leaves
                // the header as it was.
                val headerExpanded = if (action.expanded) false else state.isHeaderExpanded
                val updatedState = state.copy(isSearchExpanded = action.expanded, isHeaderExpanded = headerExpanded)
                returnable = TimesheetStateWrapper(updatedState)
            }

            is Action.AddEmptyTimeCard -> {
                // load is used here rather than get, unlike the other branches. If it returns
                // null, the state is left unchanged.
                val timesheet = timesheetRepository.load(state.timesheetId)
                if (timesheet != null) {
                    val updatedState = state.copy(cards = listOf(emptyTimeCard(timesheet)))
                    returnable = TimesheetStateWrapper(updatedState)
                } else {
                    returnable = TimesheetStateWrapper(state)
                }
            }

            is Action.CheckTimesheet -> {
                val summariesList = mutableListOf<TimeCardAction>()
                // A sheet with a positive id that is no longer in the repository closes the
                // screen. An id of 0 or less never closes it.
                if (state.timesheetId > 0 && timesheetRepository.get(state.timesheetId) == null) {
                    summariesList.add(TimeCardAction.Close)
                }
                returnable = TimesheetStateWrapper(state, summariesList)
            }

            is Action.HeaderExpanded -> {
                val updatedState =
                    state.copy(
                        headerExpandedInEditMode =
                            (state.editingMode == EditingMode.Editing || state.editingMode == EditingMode.Bulk) &&
                                action.expanded,
                        isHeaderExpanded = action.expanded,
                    )
                returnable = TimesheetStateWrapper(updatedState)
            }

            is Action.SearchFocused -> {
                val updatedState =
                    state.copy(
                        isHeaderExpanded =
                            if (!action.focused && state.editingMode == EditingMode.None) true else state.isHeaderExpanded,
                    )
                returnable = TimesheetStateWrapper(updatedState)
            }
        }

        // Derive the list items and the toolbar flags from the reduced state.
        val resultState = returnable.state
        // Toolbar flags are built from the cards that match the search text, but hasSavedEntries
        // looks at every card, including hidden ones.
        val visibleCards = resultState.cards.filter { it.matches(resultState.searchText) }
        val hasSelection = selectedEntries(visibleCards).isNotEmpty()
        val hasSavedEntries =
            resultState.cards
                .flatMap { card -> card.days.flatMap { it.entries } }
                .filter { it.isValid }
                .map { it.timeEntry.id }
                .any { it > 0 }
        val selectionState = Pair(hasSelection, hasSavedEntries)
        val modeState =
            Pair(
                resultState.editingMode != EditingMode.None,
                resultState.status == TimesheetStatus.Await,
            )
        val fabVisible =
            (resultState.editingMode == EditingMode.None || resultState.editingMode == EditingMode.Editing) &&
                isEditableStatus(resultState.status)
        val rejectState =
            Pair(
                modeState.first && modeState.second && featureFlags.isEnabled(Feature.ta_allow_task_rejection),
                selectionState.first && selectionState.second,
            )
        val cardItems = visibleCards.map(ViewStateMapper::toTimeCardItem)
        return returnable.copy(
            state =
                resultState.copy(
                    cardItems = cardItems,
                    showBulkActions = resultState.hasBulkOperation,
                    canApprove = !modeState.first && modeState.second,
                    canReject = !modeState.first && modeState.second,
                    canOpenHistory = !modeState.first,
                    rejectState = rejectState,
                    isFabButtonVisible = fabVisible,
                    canStartBulk = isBulkAllowed(resultState.status),
                    showApproverRestrictionWarning = approverRestrictionWarning(resultState),
                ),
        )
    }

    companion object
}
