package app.timesheet2

import app.analytics.Tracker
import app.history2.BaseViewModel
import com.oracle.openair.android.model.timesheet.Timesheet
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard

/*
 * Timesheet view model: the sealed set of actions it can receive, each with
 * its own equality, hash and text form.
 */
class TimesheetViewModel :
    BaseViewModel<TimesheetViewModel.State, TimesheetViewModel.Action, TimesheetViewModel.Effect>(
    App.instance.container.prefsRepository.language.locale ?: App.currentLocale
), TimesheetContract {

    /**
     * Must be assigned before first use, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsTracker: Tracker

    sealed class Action {
        data object navigateToNext : Action()
        data object navigateToPrevious : Action()
        data object navigateToNewTimeCard : Action()
        data class navigateToTimeCard(val timeCard: TimeCard, val action: TimeCard.TimeCardAction) :
            Action()

        data class reload(val timesheet: Timesheet) : Action()

        data class scrollToTC(val timeCard: TimeCard) : Action()

        data object saveAndStopBulkEdit : Action()
        data object runPendingAction : Action()

        data class selectTC(val timeCard: TimeCard) : Action()
        data class TimeCardEvents(val event: DragEvent2) : Action()
        data class UnpinItem(val card: TimeCard) : Action()
        /**
         * The errors list defaults to empty, so a reload with no errors needs only the two flags.
         */
        data class reloadTC(
            val compare: Boolean,
            val cancelPendingAction: Boolean,
            val errors: List<AppError> = listOf()
        ) : Action()

        data object deselectAllTC : Action()
        data class TimeEntryEvent(val teId: CellPosition, val event: TimesheetContract.TapType) :
            Action()

        data object tappedDeleteTimeEntry : Action()
        data object tappedCancelTimeEntryEditor : Action()
        data object tappedDoneTimeEntryEditor : Action()
        data class TimeEntryDraftEvent(val index: Int, val event: TimesheetContract.TapType) : Action()
        data class startBulkOperation(val operation: TimesheetContract.ApprovalAction) : Action()
        data class toggleTimeCardDisplayMode(val timeCard: TimeCard) : Action()
        data class IsSearchExpanded(val searchExpanded: Boolean) : Action()
        data class Search(val searchText: String) : Action()
        /**
         * A plain object, unlike its data object siblings, so its text form is the default class
         * name with a hash rather than the bare name.
         */
        object NavigateToFilter : Action()
        data object onBackPressed : Action()
        data object onMenuHome : Action()
        data object deleteTimeEntries : Action()
        data object deleteSelectedTimeCards : Action()
        /**
         * The time card is private, so outside code can match this action and compare it but
         * cannot read the card back.
         */
        data class AddEmptyTC(private val timeCard: TimeCard) : Action()
        data object cancelDialogConfirmed : Action()
        data class addRow(val timeCard: TimeCard) : Action()
        data class processTimeCardFormResult(
            val formResult: TimeCardFormResult,
            val timesheet: Timesheet
        ) : Action()
        /**
         * The list is private, so the notifications count only toward equality, hashing and the
         * text form.
         */
        data class deleteNotification(private val notifications: List<Notification>) : Action()
    }

    /**
     * Effects with fields are plain classes, so two effects carrying equal values are still not
     * equal. Each emission stays distinct.
     */
    sealed class Effect {
        object NavigateToNext : Effect()
        object NavigateToPrevious : Effect()
        object TriggerTap : Effect()
        object NavigateToCalendarView : Effect()
        object ShowProgress : Effect()
        object HideProgress : Effect()
        object DismissMenu : Effect()
        object DismissMenuLoading : Effect()
        class ScrollTo(val position: CellPosition, val shouldSelect: Boolean = false) : Effect()
        class ShowToast(val message: String) : Effect()
        class ShowErrors(val errors: List<AppError>) : Effect()
        class NavigateToNewTimeCardForm(val adapterItem: TimesheetItem) : Effect()
        class NavigateToTimeCardScreen(
            val timeCard: TimeCard,
            val action: TimeCard.TimeCardAction
        ) : Effect()

        object NavigateToSearch : Effect()
        object NavigateToFilterSettings : Effect()


        /**
         * Carries the action to dispatch after the user answers the prompt.
         */
        class ShowPrompt(
            val prompt: Prompt,
            val action: Action
        ) : Effect()

        /**
         * Shows the errors next to the cell at alignToId.
         */
        class DisplayErrorPopover(val errors: List<AppError>, val alignToId: CellPosition) :
            Effect()

        object DismissErrorPopover : Effect()
        object Back : Effect()
    }

    /**
     * Building a State with defaults reads Navigator.displayMode and Navigator.timesheetIds and
     * throws IllegalArgumentException if either is null. Navigator must be set up before the first
     * State is created.
     */
    data class State(
        val timesheetError: List<AppError> = emptyList(),
        val message: UiText = UiText.empty,
        val isLoading: Boolean = false,
        val timesheetApi: TimesheetApi = App.instance.container.timesheetApi,
        val currentDisplayMode: TimesheetDisplayMode = Navigator.displayMode
            ?: throw IllegalArgumentException("Navigator initialized without display mode"),
        val timesheetWithGroupings: AppResult<TimesheetWithGroupings> = AppResult.Loading,
        val ids: TimesheetIds = Navigator.timesheetIds
            ?: throw IllegalArgumentException("Navigator initialized without ids"),
        val selectedTimeCards: List<TimeCard>? = null,
        val userSettings: UserSettings = App.instance.container.userSettings,
        val isMenuLoading: Boolean = false,
        val scrollToTimeCard: TimeCard? = null,
        val pendingAction: TimeCardFormResult? = null,
        val expandedScrollableTimeCard: TimeCard? = null,
        val currentTimeEntry: TimeEntry? = null,
        val selectedTimeCardBulkOperation: TimesheetContract.ApprovalAction? = null,
        val linearLayouts: List<LinearLayout>? = null,
        val backDialogState: AppAction? = null,
        val displayErrorPopoverFor: CellPosition = CellPosition(null, -1),
        val deletedNotification: Notification? = null,
        val timesheetNavigator: TimesheetNavigator
    ) {
        /**
         * True only when the display mode is Week, so in Week mode the title shows the start date
         * alone.
         */
        val isDayMode: Boolean get() = currentDisplayMode == TimesheetDisplayMode.Week
        val title: String
            get() {
                // Until the timesheet has loaded successfully, the title is an empty string, for
                // both Loading and failure results.
                return when (val ts = timesheetWithGroupings) {
                    is AppResult.Success -> {
                        // Both dates use the "MMM d" pattern, so a range reads like "Mar 3 - Mar
                        // 9", with no year shown.
                        val startDate =
                            ts.data.timesheet.startDate.formatDateTimeAsService("MMM d")
                        val endDate = ts.data.timesheet.endDate.formatDateTimeAsService("MMM d")
                        if (isDayMode) startDate else "$startDate - $endDate"
                    }
                    else -> ""
                }
            }
    }
}
