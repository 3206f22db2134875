package app.timesheet2

import app.core.ApprovalHandler
import app.core.CalendarSource
import app.core.EntityLocalizer
import app.core.FieldValueProvider
import app.core.ItemListSource
import app.core.LifecycleBinding
import app.core.SyncCoordinator
import app.core.TimeCardFactory
import app.core.TimeEntryCreator
import app.core.TimesheetRepository
import app.core.TimesheetStatus
import app.core.TimesheetSyncPlanner
import app.di.ServiceLocator
import app.draft.DraftItemMapper
import app.form3.ScreenModel
import app.history2.BaseViewModel
import app.logging.LogService
import app.model2.PermissionFlag
import app.model2.StatusFlag
import app.oauth.TextResources
import app.services.AccountService
import app.services.SettingsService
import app.timesheet.edit.TimeCardDraftState
import app.util.isInRange
import com.oracle.openair.android.model.timesheet.Timesheet
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard
import java.util.Date
import javax.inject.Inject
import timeentry.DisplayMode
import timeentry.TimesheetEntry

/**
 * View model for the time cards of a timesheet.
 */
public class TimesheetViewModel(
    private val callbacks: TimesheetContract.Input,
    private val outputStreams: TimesheetContract.Output,
    private val lazyDateFormatter: Lazy<DraftItemMapper>,
) : BaseViewModel(),
    TimesheetContract {
    override val output: TimesheetContract.Output get() = outputStreams

    override val input: TimesheetContract.Input get() = callbacks

    @Inject
    public lateinit var syncNotificationUseCase: SyncCoordinator

    @Inject
    public lateinit var storeTimeCardUseCase: TimesheetSyncPlanner

    @Inject
    public lateinit var createTimeCardItemUsecase: ApprovalHandler

    @Inject
    public lateinit var readTimesheetUseCase: TimesheetRepository

    @Inject
    public lateinit var createTimeCardUseCase: TimeCardFactory

    @Inject
    public lateinit var resourceStringUseCase: EntityLocalizer

    @Inject
    public lateinit var createTimeEntryUseCase: TimeEntryCreator

    @Inject
    public lateinit var readFlagsUseCase: TimesheetStatus

    @Inject
    public lateinit var readTotalUseCase: FieldValueProvider

    @Inject
    public lateinit var filterFieldUseCase: ItemListSource

    @Inject
    public lateinit var trackingUseCase: ScreenModel

    @Inject
    public lateinit var timeRowsViewModelFactory: TimeRowsViewModelFactory

    @Inject
    public lateinit var readCalendarUseCase: CalendarSource

    @Inject
    public lateinit var networkUseCase: LifecycleBinding

    /**
     * Maps the time cards of a timesheet to a list of [TimeCardViewModel]s.
     */
    public fun toTimeCardItems(timesheet: Timesheet): List<TimeCardViewModel> {
        val status = timesheet.status
        // A timesheet without a status is treated as not allowed, so no card row gets the flag.
        val isFinalApproved = if (status != null) {
            isTimeCardAllowed(StatusFlag.fromCode(status))
        } else {
            false
        }

        return timesheet.timeCards.map {
            createRow(it, timesheet, isFinalApproved)
        }
    }

    private fun buildDraftTimeCard(timesheet: Timesheet): TimeCardViewModel {
        // A missing status is mapped from an empty code.
        val status = StatusFlag.fromCode(timesheet.status ?: "")
        // The card is created with id 0.
        val card = TimeCard(0, timesheet.timesheetid)
        card.status = status

        // The draft card is always built with the allowed flag set, regardless of status.
        return createRow(card, timesheet, true)
    }

    /**
     * Builds a new state from [this] with the information from [timesheet] and list of [TimesheetEntry] instances.
     */
    private fun TimeCardListState.refreshTimeEntries(
        timesheet: Timesheet,
        items: List<TimesheetEntry>
    ): TimeCardListState {
        // The date of the last entry is passed into the range lookup. An empty list passes null,
        // as buildTimesheetState does.
        val lastDate = items.lastOrNull()?.date
        val range = readTimesheetUseCase.loadTimesheet(timesheet, lastDate)

        // Deselect blank entries outside the timesheet range in valid cards.
        val newCardItems = this.cards.map { card ->
            if (card.isFormValid()) {
                val newRowsItems = card.timeRowViewModels.map { row ->
                    val newEntriesItems = row.timeEntryViewModels.map { item ->
                        val shouldDeselect = !item.timeEntry.date.isInRange(range) &&
                            item.timeEntry.isBlank()
                        if (item.isSelected && shouldDeselect) {
                            item.copy(isSelected = false, isHighlighted = false)
                        } else {
                            item
                        }
                    }
                    row.copy(timeEntryViewModels = newEntriesItems)
                }
                card.copy(timeRowViewModels = newRowsItems)
            } else {
                card
            }
        }

        val state2 = mutableListOf<TimeCardViewState>()
        // Relies on cardsState having no more entries than newCardItems, since the two are matched
        // by index.
        this.cardsState.forEachIndexed { index, cs ->
            state2.add(cs.copy(timeRowViewModels = newCardItems[index].timeRowViewModels))
        }

        return copy(cards = newCardItems, cardsState = state2)
    }

    public fun buildTimesheetState(
        timesheet: Timesheet,
        filterValues: List<Any?>,
        editMode: ViewMode
    ): TimeCardDraftState {
        // All cells are locked when the timesheet status equals the Open code.
        val allLocked = timesheet.status == StatusFlag.Open.code
        val (min, max) = readTimesheetUseCase.loadTimesheet(timesheet, null)
        val (start, end) = readCalendarUseCase.loadRange(timesheet.starts, timesheet.ends)

        return with(timeRowsViewModelFactory) {
            start.createCalendarState(
                end = end,
                startDate = min,
                endDate = max,
                allLocked = allLocked,
                filterValues = filterValues
            ).copy(visible = editMode != ViewMode.Edit)
        }
    }

    /**
     * Stores the removal of the last selected card, reloads the cards of the timesheet and
     * collects the messages and navigation to show.
     */
    private fun TimeCardListState.buildTimesheetResult(): TimesheetStateWrapper {
        // Only the last selected card is removed. With no selected card the state comes back
        // unchanged and with no effects.
        val selected = cards
            .filter { card -> card.isSelected() }
            .map { card -> card.timeCard }
            .lastOrNull()
            ?: return TimesheetStateWrapper(this)

        val deleteResult =
            syncNotificationUseCase.runSyncOnce {
                storeTimeCardUseCase.planRemoval(selected)
            }

        // The timesheet is read again after the removal. A null result means the timesheet no
        // longer exists, which leads to navigating up.
        val timesheet = readTimesheetUseCase.getTimesheet(timesheetId)

        // When the timesheet can't be read, the old cards are kept instead of leaving an empty
        // list.
        val newCards = timesheet?.let { toTimeCardItems(it) } ?: cards

        val effects = mutableListOf<TimeCardAction>()
        if (deleteResult.errors.isNotEmpty()) {
            // All removal errors are joined into one message, separated by HTML line breaks.
            val message = deleteResult.errors.joinToString("<br/>") {
                resourceStringUseCase.localize(it.errorMessage)
            }
            effects.add(TimeCardAction.ShowMessage(message))
        }
        if (timesheet == null) {
            // The "timesheet removed" message is shown only when there were no errors, so the
            // error message is not followed by a contradicting one.
            if (deleteResult.errors.isEmpty()) {
                effects.add(TimeCardAction.ShowMessage(resourceStringUseCase.getTitleById(TextResources.timesheet_removed)))
            }
            effects.add(TimeCardAction.NavigateUp)
        }

        val newEditiingMode = ViewMode.Default
        // Whether the header is expanded is worked out for Default mode, because editing ends once
        // a card is removed.
        val isDraftTimeCard = ViewStateMapper.isAllowed(newEditiingMode, headerExpandedInEditMode)

        return TimesheetStateWrapper(
            copy(cards = newCards, editingMode = newEditiingMode, headerExpanded = isDraftTimeCard),
            effects
        )
    }

    /**
     * Clears possible selection in a [TimeCardViewModel]s from its sub viewmodels and returns
     * a List<[TimeCardViewModel]> which doesn't show selected [TimeRowViewModel]s.
     */
    private fun List<TimeCardViewModel>.toModels(): List<TimeCardViewModel> =
        map { vm -> vm.deselect() }

    /**
     * Returns the row after the last row holding a non-empty entry on [date], and whether
     * that position is past the last row.
     */
    public fun findLastDateIndex(date: Date, card: TimeCardViewModel): Pair<Int, Boolean> {
        val rowCount = card.timeRowViewModels.size
        var index = -1
        run loop@{
            // Walks the rows from the end, so the last row with a non-empty entry on the date
            // wins. nextIndex() after previous() is the index of the row just read.
            card.timeRowViewModels.listIterator(card.timeRowViewModels.size)
                .run {
                    while (hasPrevious()) {
                        val entries = previous().timeEntryViewModels
                        if (entries.isEmpty()) continue else {
                            for (entry in entries) {
                                // Entries whose display mode is Empty never count as a match, even
                                // when their date equals the given date.
                                if (DisplayMode.fromTimeEntry(entry.timeEntry) == DisplayMode.Empty)
                                    continue
                                if (entry.timeEntry.date == date) {
                                    index = nextIndex()
                                    return@loop
                                }
                            }
                        }
                    }
                }
        }
        // No matching entry yields (0, false). Otherwise the index is one past the matching row,
        // so a match in the last of 3 rows gives (3, true) and a match in row 1 gives (2, false).
        return if (index == -1) Pair(0, false) else {
            index++
            if (index < rowCount) Pair(index, false) else Pair(rowCount, true)
        }
    }

    /**
     * Builds a new list<[TimeCardViewModel]> from [this] with the selection applied for [edit]
     * and every card's editable flag set to [edit].
     */
    private fun List<TimeCardViewModel>.withEditable(
        edit: Boolean = false
    ): List<TimeCardViewModel> =
        applySelection(this, null, edit, edit)
            .map { viewModel -> viewModel.copy(editable = edit) }

    /**
     * The formatter is created on first use and reused from then on.
     */
    private val dateFormatter: DraftItemMapper
        get() = lazyDateFormatter.value

    // Index of the card whose filter values equal those of [card].
    private fun findCardIndex(cards: List<TimeCardViewModel>, card: TimeCard): Int? {
        // The first card whose filter values equal those of the given card is returned. Null means
        // no card matches.
        cards.forEachIndexed { index, item ->
            if (filterFieldUseCase.toFilterValues(item.timeCard.properties) ==
                filterFieldUseCase.toFilterValues(card.properties)
            ) {
                return index
            }
        }
        return null
    }

    // Checks the flag combinations in which a required field is not shown on the grid.
    private fun hasAnyTaGridFlag(): Boolean {
        val flags = readFlagsUseCase
        val showPtOnTaGrid = PermissionFlag.show_pt_on_ta_grid
        // Each group is true when a field is required but not shown on the grid, under the
        // limiting flags that go with it.
        val projectTaskHidden = !flags.isEnabled(showPtOnTaGrid) &&
            readFlagsUseCase.isEnabled(PermissionFlag.require_ta_pt) &&
            readFlagsUseCase.isEnabled(PermissionFlag.show_cp_on_ta_grid)
        val payrollTypeHidden = !readFlagsUseCase.isEnabled(PermissionFlag.show_payroll_type_on_ta_grid) &&
            readFlagsUseCase.isEnabled(PermissionFlag.require_ta_payroll_type) &&
            readFlagsUseCase.isEnabled(PermissionFlag.ta_payroll_type_limit_by_project)
        val categoryHidden = !readFlagsUseCase.isEnabled(PermissionFlag.show_category_on_ta_grid) &&
            readFlagsUseCase.isEnabled(PermissionFlag.require_ta_category) &&
            readFlagsUseCase.isEnabled(PermissionFlag.ta_category_limit_by_project)
        val timeTypeHidden = !readFlagsUseCase.isEnabled(PermissionFlag.show_timetype_on_ta_grid) &&
            !readFlagsUseCase.isEnabled(PermissionFlag.hide_timetype_in_ta_popup) &&
            readFlagsUseCase.isEnabled(PermissionFlag.require_ta_timetype) &&
            (readFlagsUseCase.isEnabled(showPtOnTaGrid) &&
                readFlagsUseCase.isEnabled(PermissionFlag.ta_timetype_limit_by_project_task) ||
                readFlagsUseCase.isEnabled(PermissionFlag.ta_timetype_limit_by_project) &&
                (readFlagsUseCase.isEnabled(showPtOnTaGrid) ||
                    readFlagsUseCase.isEnabled(PermissionFlag.show_cp_on_ta_grid)))
        return projectTaskHidden || payrollTypeHidden || categoryHidden || timeTypeHidden
    }

    private fun scrollDirection(
        screenHeightCompensation: Int,
        totalCellsHeight: Float,
        values: Float
    ): ScrollDirection =
        if ((totalCellsHeight > values) && (values < (screenHeightCompensation * 0.4))) {
            ScrollDirection.Up
        } else if ((totalCellsHeight < values) && (values > (screenHeightCompensation * 0.6))) {
            ScrollDirection.Down
        } else
            ScrollDirection.Stop

    /**
     * These are fetched from the service locator on every access, not kept in a field.
     */
    private val settingsService: SettingsService
        get() = ServiceLocator.get()

    private val logService: LogService
        get() = ServiceLocator.get()

    public val accountService: AccountService
        get() = ServiceLocator.get()

    sealed class Action {
        data class deleteNotification(val notifications: List<Notification>) : Action()

        data class PinItem(val card: TimeCard) : Action()

        data class IsSearchExpanded(val searchExpanded: Boolean) : Action()

        data class IsHeaderExpanded(val headerExpanded: Boolean) : Action()

        data class IsSearchFocused(val focused: Boolean) : Action()

        data class AddEmptyTC(val timeCard: TimeCard) : Action()

        data class Search(val searchText: String) : Action()

        data class HighlightDraft(val id: Int) : Action()
    }
}
