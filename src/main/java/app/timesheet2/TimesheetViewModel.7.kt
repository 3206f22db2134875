package app.timesheet2

import app.core.TimeCardFactory
import app.history2.BaseViewModel
import javax.inject.Inject

internal class TimesheetViewModel(
) : BaseViewModel(), TimesheetContract {
    @Inject lateinit var analyticsTracker: TimeCardFactory

    sealed class Action {
        data object RetrieveTimeCards: Action()
        data object RetrieveAlertAndNotifyTimesheets: Action()
        data class RetrieveTimeComments(val origin: TimesheetContract.Origin): Action()
        data class UpdateTimesheet(val timesheetId: String): Action()
        data class NotifyTimesheet(val timesheetId: String): Action()
        data class ShowTimeEntrySelection(val position: TimesheetCell): Action()
        data class UpdateTimeEntry(val data: TimeEntry): Action()
        data class SaveComment(val text: String): Action()
        data class ShowUpdateTimesheetDialog(val timesheetId: String): Action()
        data object DismissAlertDialog: Action()
        data class ShowTimeEntryDetail(val entry: EntryItem, val editorMode: EditorMode) : Action()
        data class RequestAlerts(val data: TimesheetContract.AlertType): Action()
        data class MultipleChoiceDialog(val action: TimeCardDialogAction): Action()
        data class AcknowledgeTimeCardChange(val timeCards: List<RecordedTimeCard>): Action()
        data class AcknowledgeTimeCardNotification(val notifications: List<RecordedTimeCard>): Action()
        data class updateTE(val data: List<UiEvent>): Action()
        data class ReportZeroCharges(val data: List<RecordedTimeCard>): Action()
        data object ToggleListMode : Action()
        data class ReportVacation(val timeCards: List<RecordedTimeCard>): Action()
        data class CopyTimeCard(val timeCards: List<RecordedTimeCard>): Action()
        data class DeleteTimeCard(val deleteTimeCards: List<RecordedTimeCard>): Action()
        data class ToggleEntrySelection(val entry: EntryItem) :
            Action()
        data class deleteNotification(val notifications: List<RecordedTimeCard>) : Action()
        data class TimecardReport(val timesheetName: List<RecordedTimeCard>)  : Action()
        data class RequestReportLeaveTimesheet(val timesheetName: List<RecordedTimeCard>): Action()
        data class CreateTimeEntriesNotifyTimesheet(val entry: EntryItem): Action()
        data class OverrideTimeEntry(val entry: EntryItem): Action()
        data class OnLeaveApplyClick(val entry: EntryItem): Action()
        data class DeleteDraftJournalEntry(val entry: EntryItem): Action()
        data class EditDraftJournalEntry(val entry: EntryItem): Action()
        data class TimeEntryDraftEvent(val index: Int, val event: TimesheetContract.TapType): Action()
    }

    object TiemSheetMapper {
        private fun mapToStates(
            rows: List<TimeCardRowViewModel>,
            accounts: List<AccountViewModel>,
            dayHeaders: List<DayHeaderViewModel>,
            vacations: List<VacationViewModel>,
            showListMode: Boolean,
            isSubmittable: Boolean,
            isSubmitted: Boolean,
            lockTimesheet: Boolean,
            isApproved: Boolean,
            isWAApproved: Boolean,
        ): List<TimesheetRowItem> {
                // Rows are grouped by category id, with rows lacking a category forming a single
                // null-keyed group. Each group becomes one item, with its rows sorted by
                // timeCardRowPosition, and group order follows the first appearance of each id in
                // rows.
                return rows
                    .groupBy { it.categoryTypeValue?.id }
                    .map { TimeCategoryItem(timeCardRowViewModels = it.value.sortedBy { it.timeCardRowPosition }) }
                    .map {
                        // Every row item receives the same flags, accounts, day headers and
                        // vacations; only the category item differs. The flags feed builder
                        // setters whose names differ: lockTimesheet sets isAlertExist, isApproved
                        // sets isChargeType, and isWAApproved sets isApproved.
                        TimesheetRowItem.Builder()
                            .isListMode(showListMode)
                            .isElevated(isSubmittable)
                            .isVisibleInfo(isSubmitted)
                            .isAlertExist(lockTimesheet)
                            .isChargeType(isApproved)
                            .isApproved(isWAApproved).setAccountsViewModels(accounts)
                            .setTimeCardHeader(dayHeaders)
                            .setTimeCategoryItem(it)
                            .setVacationViewModels(vacations)
                            .build()
                    }
        }
    }

    /**
     * The fields are var so a step can replace the state or commands after construction.
     * oneTimeCommands defaults to empty when a transform emits none.
     */
    data class TransformResult(
        var state: TimeCardListState,
        var oneTimeCommands: List<OneTimeTimesheetCommand> = emptyList()
    )

    data class ReloadTimeCardsResult(
        val state: TimeCardListState,
        val showUpdateNotifyAlert: Boolean,
        val timesheetExists: Boolean
    )

    companion object EntryGrouper {

        private fun buildGroups(
            timeCardViewModels: List<TimeCardViewModel>
        ): List<TimesheetCell> {

            // Only start/end entries feed the per-day maximum, so duration-only entries never set
            // or move a day's latest end time.
            val entries =
                timeCardViewModels
                    .flatMap { it.timeRowViewModels }
                    .flatMap { it.entries }
                    .map { it.timeEntry }
                    .filter { DisplayMode.displayMode(it) == DisplayMode.StartEnd }

            // Latest parsed end time per date, taken from the start/end entries only.
            val latestEndTimePerDay =
                entries
                    .groupBy { it.date }
                    .mapValues { (_, sameDayEntries) ->
                        sameDayEntries
                            .mapNotNull { entry ->
                                entry.endTime?.let {
                                    // Entries without an end time are dropped by mapNotNull. A day
                                    // whose start/end entries all lack one maps to null through
                                    // maxOrNull rather than being omitted.
                                    Duration2.parseEnd(it)
                                }
                            }
                            .maxOrNull()
                    }

            // Yields one cell per visible or editable entry, ordered by card, then day, then entry
            // slot; two flatten() calls collapse the card and day nesting. Every cell of a date
            // gets the same latestEndTimeOfDay, and it is null when that date had no start/end
            // entry with an end time.
            return timeCardViewModels.mapIndexed { rowIndex, timeCardViewModel ->

                timeCardViewModel.timeRowViewModels.mapIndexed { dayIndex, timesheetDay ->

                    val cellsInDay =
                        timesheetDay.entries.mapIndexed { index, item -> index to item }
                            .filter { (_, item) ->
                                item.isVisible || item.isEditable
                            }
                            .map { (index, item) ->

                                TimesheetCell(

                                    position =
                                        CellPosition(
                                            row = rowIndex,
                                            day = dayIndex,
                                            entryIndex = index
                                        ),

                                    timeEntry = item.timeEntry,
                                    timeCard = timeCardViewModel.timeCard,
                                    entryId = item.entryId,

                                    latestEndTimeOfDay = latestEndTimePerDay[item.timeEntry.date]
                                )
                            }

                    cellsInDay
                }
            }.flatten().flatten()
        }

        /**
         * Collects entries that have unsaved changes and are not already pending, so an entry
         * already in flight is not picked up a second time. An empty list means nothing new to
         * send.
         */
        fun getPendingEntries(vms: List<TimeCardViewModel>): List<TimeEntry> {
            return vms
                .flatMap { it.timeRowViewModels }
                .flatMap { it.entries }
                .filter { it.hasChanges && !it.isPending }
                .map { it.timeEntry }
        }

        /**
         * True if any entry across all cards is still pending, and false for an empty list.
         */
        private fun anyPending(timeCardViewModels: List<TimeCardViewModel>): Boolean =
            timeCardViewModels
                .flatMap { it.timeRowViewModels }
                .flatMap { it.entries }
                .any { it.isPending }
    }

    sealed class DropTarget {
        data object DragAndDrop: DropTarget()
        data object TimeEntrySingle : DropTarget()
        data object TimeEntryBulk : DropTarget()
        data object None: DropTarget()
        data class DraftSummary (val drafts: List<JournalEntry>) : DropTarget()
        data object TimeCard: DropTarget()
    }

    sealed class DragEvent2 {
        /**
         * The first and last visible positions are captured when the drag begins, so later list
         * events can be read against the range that was on screen at that moment.
         */
        data class DragStart(
            val timeEntryDraftId: Int,
            val firstVisiblePosition: Int,
            val lastVisiblePosition: Int
        ) : DragEvent2()

        data class DragListItemEnter(
            val position: Int
        ) : DragEvent2()

        data object DragListItemExit : DragEvent2()
        data object DragListExit : DragEvent2()
        data object DragEnd : DragEvent2()
        /**
         * y is read against listHeight, the list's height when the event is sent.
         */
        data class DragListLocation(
            val y: Float,
            val listHeight: Int
        ) : DragEvent2()

        data class Drop(
            val timeEntryDraftId: Int,
            val position: Int
        ) : DragEvent2()
    }
}
