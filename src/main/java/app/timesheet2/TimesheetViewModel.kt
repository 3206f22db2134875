package app.timesheet2

import app.notify.Notifier
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard
import app.history2.BaseViewModel
import com.oracle.openair.android.model.timesheet.Timesheet
import app.di.ViewModelRegistry
import app.core.ApprovalHandler
import app.core.CalendarSource
import app.core.CardStatusProvider
import app.core.EntityLocalizer
import app.core.FieldValueProvider
import app.core.ItemListSource
import app.tracking.ScreenModel
import app.core.SyncCoordinator
import app.core.TimeCardFactory
import app.core.TimeEntryCreator
import app.core.TimeEntryInfo
import app.timesheet2.CalendarStateBuilder as TimeRowsViewModelFactory
import app.core.TimesheetRepository
import app.core.TimesheetStatus
import app.core.TimesheetSyncPlanner
import app.core.TimesheetTextFormatter
import timeentry.DisplayMode
import app.rx.addTo
import app.rx.trigger
import app.rx.withPrevious
import app.scheduling.DependencyHolder as AppSchedulers
import java.text.DateFormat
import java.util.ArrayList
import javax.inject.Inject
import d6.a as pairedWith
import app.model2.FieldContainer
import app.model2.StatusFlag
import app.timesheet.TimeEntryEditor
import com.oracle.openair.mobile.EntityType
import app.draft2.Draft
import app.model2.OperationResult
import app.model2.PermissionFlag
import app.util.DateUtils
import app.util.getOrNullAt
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import java.util.concurrent.TimeUnit
import timeentry.TimeEntry
import app.core.LifecycleBinding
import app.di.ServiceLocator
import app.draft.DraftItemMapper
import app.logging.LogService
import app.oauth.TextResources
import app.services.AccountService
import app.services.SettingsService
import app.timesheet.edit.TimeCardDraftState
import app.util.isInRange
import java.util.Date
import timeentry.TimesheetEntry
import app.model.UiEvent
import com.oracle.openair.mobile.DraftType
import domain.TimeCardService
import domain.TimeEntryService
import domain.TimesheetService
import draft.TimeEntryDraftItem
import fields.toFieldValues
import model.DraftStatus
import model.Feature
import model.FieldKind
import model.FieldValue
import model.NumberFieldValue
import resources.StringKey
import settings.SettingsStore
import util.itemAt
import util.itemAtOrNull
import util.parseDate
import util.parseTime
import util.toLocalDate

// Stream operators used by TimesheetViewModel.

object FirstOfList1 : S5.j_2<List<*>, Any?> {
    override fun apply(it: List<*>): Any? = l6.s_2.Y(it)
}

/**
 * Passes only lists with at least one element. An empty list is dropped here, so later steps
 * always get at least one item.
 */
object NonEmptyList1 : S5.l_2<List<*>> {
    override fun test(it: List<*>): Boolean = it.isNotEmpty()
}

/**
 * The Unit input carries no data and is ignored. Every call returns the same DeselectAllTimeCards
 * object, so the result can be compared by identity.
 */
internal object DeselectAllTimeCardsMapper : S5.j_2<Unit, TimesheetViewModel.Action.DeselectAllTimeCards> {
    override fun apply(unit: Unit): TimesheetViewModel.Action.DeselectAllTimeCards =
        TimesheetViewModel.Action.DeselectAllTimeCards
}

/**
 * Keeps only Header items and drops everything else, including nulls. The original order is kept.
 * If no item matches, the result is an empty list, not null.
 */
object HeaderFilter : S5.j_2<List<*>, List<TimesheetItem.Header>> {
    override fun apply(allItems: List<*>): List<TimesheetItem.Header> =
        allItems.filterIsInstance<TimesheetItem.Header>()
}

object FirstOfList2 : S5.j_2<List<*>, Any?> {
    override fun apply(it: List<*>): Any? = l6.s_2.Y(it)
}

/**
 * Ignores its Unit input and always returns the single SaveAndStopBulkEdit object.
 */
internal object SaveAndStopBulkEditMapper : S5.j_2<Unit, TimesheetViewModel.Action.SaveAndStopBulkEdit> {
    override fun apply(unit: Unit): TimesheetViewModel.Action.SaveAndStopBulkEdit =
        TimesheetViewModel.Action.SaveAndStopBulkEdit
}

object NonEmptyList2 : S5.l_2<List<*>> {
    override fun test(it: List<*>): Boolean = it.isNotEmpty()
}

object FirstOfList3 : S5.j_2<List<*>, Any?> {
    override fun apply(it: List<*>): Any? = l6.s_2.Y(it)
}

/**
 * Copies the title as it is. A null title passes through unchanged, so the caller must handle the
 * missing case.
 */
internal object TitleSelector : S5.j_2<TimeCardListState, String?> {
    override fun apply(it: TimeCardListState): String? = it.title
}

internal object CancelDialogConfirmedMapper : S5.j_2<Unit, TimesheetViewModel.Action.CancelDialogConfirmed> {
    override fun apply(unit: Unit): TimesheetViewModel.Action.CancelDialogConfirmed =
        TimesheetViewModel.Action.CancelDialogConfirmed
}

object FirstOfList4 : S5.j_2<List<*>, Any?> {
    override fun apply(it: List<*>): Any? = l6.s_2.Y(it)
}

/**
 * Discards whatever value arrives and returns Unit, so later steps react only to the fact that an
 * event happened. The input type is non-null Any, so a null cannot reach it.
 */
object IgnoreValue1 : S5.j_2<Any, Unit> {
    override fun apply(it: Any) {
    }
}

/**
 * Returns isLoading unchanged. The result type is nullable, so callers cannot assume a plain true
 * or false.
 */
internal object LoadingSelector : S5.j_2<TimeCardListState, Boolean?> {
    override fun apply(it: TimeCardListState): Boolean? = it.isLoading
}

internal object NavigateToNewTimeCardMapper : S5.j_2<Unit, TimesheetViewModel.Action.NavigateToNewTimeCard> {
    override fun apply(unit: Unit): TimesheetViewModel.Action.NavigateToNewTimeCard =
        TimesheetViewModel.Action.NavigateToNewTimeCard
}

/**
 * Same rule as HeaderFilter, for Empty items: order is kept, other types and nulls are dropped,
 * and no match gives an empty list.
 */
object EmptyFilter : S5.j_2<List<*>, List<TimesheetItem.Empty>> {
    override fun apply(allItems: List<*>): List<TimesheetItem.Empty> =
        allItems.filterIsInstance<TimesheetItem.Empty>()
}

object FooterFilter : S5.j_2<List<*>, List<TimesheetItem.Footer>> {
    override fun apply(allItems: List<*>): List<TimesheetItem.Footer> =
        allItems.filterIsInstance<TimesheetItem.Footer>()
}

internal object BulkEditModeSelector : S5.j_2<TimeCardListState, Boolean?> {
    override fun apply(it: TimeCardListState): Boolean? = it.isBulkEditMode
}

internal object SelectAllTimeCardsMapper : S5.j_2<Unit, TimesheetViewModel.Action.SelectAllTimeCards> {
    override fun apply(unit: Unit): TimesheetViewModel.Action.SelectAllTimeCards =
        TimesheetViewModel.Action.SelectAllTimeCards
}

object NonEmptyList3 : S5.l_2<List<*>> {
    override fun test(it: List<*>): Boolean = it.isNotEmpty()
}

object NonEmptyList4 : S5.l_2<List<*>> {
    override fun test(it: List<*>): Boolean = it.isNotEmpty()
}

internal object RefreshingSelector : S5.j_2<TimeCardListState, Boolean?> {
    override fun apply(it: TimeCardListState): Boolean? = it.isRefreshing
}

internal object StartBulkEditMapper : S5.j_2<Unit, TimesheetViewModel.Action.StartBulkEdit> {
    override fun apply(unit: Unit): TimesheetViewModel.Action.StartBulkEdit =
        TimesheetViewModel.Action.StartBulkEdit
}

object FirstOfList5 : S5.j_2<List<*>, Any?> {
    override fun apply(it: List<*>): Any? = l6.s_2.Y(it)
}

object FirstOfList6 : S5.j_2<List<*>, Any?> {
    override fun apply(it: List<*>): Any? = l6.s_2.Y(it)
}

internal object EmptyViewSelector : S5.j_2<TimeCardListState, Boolean?> {
    override fun apply(it: TimeCardListState): Boolean? = it.showEmptyView
}

/**
 * Unlike the Unit mappers, this builds a new SelectTimeCard for every card. Two results are equal
 * only as far as SelectTimeCard's equality allows.
 */
internal object SelectTimeCardMapper : S5.j_2<TimeCard, TimesheetViewModel.Action.SelectTimeCard> {
    override fun apply(card: TimeCard): TimesheetViewModel.Action.SelectTimeCard =
        TimesheetViewModel.Action.SelectTimeCard(card)
}

object SummaryFilter : S5.j_2<List<*>, List<TimesheetItem.Summary>> {
    override fun apply(allItems: List<*>): List<TimesheetItem.Summary> =
        allItems.filterIsInstance<TimesheetItem.Summary>()
}

object IgnoreValue2 : S5.j_2<Any, Unit> {
    override fun apply(it: Any) {
    }
}

internal object NavigationTargetSelector : S5.j_2<TimeCardListState, Pair<TimeCard, TimeCard.Mode>?> {
    override fun apply(it: TimeCardListState): Pair<TimeCard, TimeCard.Mode>? = it.navigationTarget
}

internal object RefreshMapper : S5.j_2<Unit, TimesheetViewModel.Action.Refresh> {
    override fun apply(unit: Unit): TimesheetViewModel.Action.Refresh =
        TimesheetViewModel.Action.Refresh
}

object MessageFilter : S5.j_2<List<*>, List<TimesheetItem.Message>> {
    override fun apply(allItems: List<*>): List<TimesheetItem.Message> =
        allItems.filterIsInstance<TimesheetItem.Message>()
}

object IgnoreValue3 : S5.j_2<Any, Unit> {
    override fun apply(it: Any) {
    }
}

internal object SearchFocusedSelector : S5.j_2<TimeCardListState, Boolean?> {
    override fun apply(it: TimeCardListState): Boolean? = it.isSearchFocused
}

/**
 * The pair is split as (card, mode), so its order must stay TimeCard first and Mode second.
 * Swapping them in the source would not compile.
 */
internal object NavigateToTimeCardMapper : S5.j_2<Pair<TimeCard, TimeCard.Mode>, TimesheetViewModel.Action.NavigateToTimeCard> {
    override fun apply(pair: Pair<TimeCard, TimeCard.Mode>): TimesheetViewModel.Action.NavigateToTimeCard {
        val (card, mode) = pair
        return TimesheetViewModel.Action.NavigateToTimeCard(card, mode)
    }
}

object NonEmptyList5 : S5.l_2<List<*>> {
    override fun test(it: List<*>): Boolean = it.isNotEmpty()
}

object LoadingFilter : S5.j_2<List<*>, List<TimesheetItem.Loading>> {
    override fun apply(allItems: List<*>): List<TimesheetItem.Loading> =
        allItems.filterIsInstance<TimesheetItem.Loading>()
}

internal object CanSubmitSelector : S5.j_2<TimeCardListState, Boolean?> {
    override fun apply(it: TimeCardListState): Boolean? = it.canSubmit
}

internal object SubmitMapper : S5.j_2<Unit, TimesheetViewModel.Action.Submit> {
    override fun apply(unit: Unit): TimesheetViewModel.Action.Submit =
        TimesheetViewModel.Action.Submit
}

object FirstOfList7 : S5.j_2<List<*>, Any?> {
    override fun apply(it: List<*>): Any? = l6.s_2.Y(it)
}

object NonEmptyList6 : S5.l_2<List<*>> {
    override fun test(it: List<*>): Boolean = it.isNotEmpty()
}

internal object HasSelectionSelector : S5.j_2<TimeCardListState, Boolean?> {
    override fun apply(it: TimeCardListState): Boolean? = it.hasSelection
}

internal object ScrollToTopMapper : S5.j_2<Unit, TimesheetViewModel.Action.ScrollToTop> {
    override fun apply(unit: Unit): TimesheetViewModel.Action.ScrollToTop =
        TimesheetViewModel.Action.ScrollToTop
}

object ErrorFilter : S5.j_2<List<*>, List<TimesheetItem.Error>> {
    override fun apply(allItems: List<*>): List<TimesheetItem.Error> =
        allItems.filterIsInstance<TimesheetItem.Error>()
}

object FirstOfList8 : S5.j_2<List<*>, Any?> {
    override fun apply(it: List<*>): Any? = l6.s_2.Y(it)
}

internal object SearchTextSelector : S5.j_2<TimeCardListState, String?> {
    override fun apply(it: TimeCardListState): String? = it.searchText
}

/**
 * Wraps the focus flag in an action for both true and false, so losing focus also produces an
 * action.
 */
internal object SearchFocusMapper : S5.j_2<Boolean, TimesheetViewModel.Action.IsSearchFocused> {
    override fun apply(focused: Boolean): TimesheetViewModel.Action.IsSearchFocused =
        TimesheetViewModel.Action.IsSearchFocused(focused)
}

object NonEmptyList7 : S5.l_2<List<*>> {
    override fun test(it: List<*>): Boolean = it.isNotEmpty()
}

object IgnoreValue4 : S5.j_2<Any, Unit> {
    override fun apply(it: Any) {
    }
}

/**
 * Both enabling and disabling bulk edit produce a SetBulkEdit action that carries the flag.
 */
internal object BulkEditMapper : S5.j_2<Boolean, TimesheetViewModel.Action.SetBulkEdit> {
    override fun apply(enabled: Boolean): TimesheetViewModel.Action.SetBulkEdit =
        TimesheetViewModel.Action.SetBulkEdit(enabled)
}

object FirstOfList9 : S5.j_2<List<*>, Any?> {
    override fun apply(it: List<*>): Any? = l6.s_2.Y(it)
}

object DividerFilter : S5.j_2<List<*>, List<TimesheetItem.Divider>> {
    override fun apply(allItems: List<*>): List<TimesheetItem.Divider> =
        allItems.filterIsInstance<TimesheetItem.Divider>()
}

internal object MessageTextSelector : S5.j_2<TimesheetItem.Message, String?> {
    override fun apply(it: TimesheetItem.Message): String? = it.text
}

/**
 * Produces an action for both values, so the end of a refresh is reported as well as its start.
 */
internal object RefreshingMapper : S5.j_2<Boolean, TimesheetViewModel.Action.SetRefreshing> {
    override fun apply(refreshing: Boolean): TimesheetViewModel.Action.SetRefreshing =
        TimesheetViewModel.Action.SetRefreshing(refreshing)
}

object NonEmptyList8 : S5.l_2<List<*>> {
    override fun test(it: List<*>): Boolean = it.isNotEmpty()
}

/**
 * Returns the group's own items list as typed List<*>, so callers must check element types
 * themselves.
 */
internal object GroupItemsSelector : S5.j_2<TimesheetItem.Group, List<*>> {
    override fun apply(it: TimesheetItem.Group): List<*> = it.items
}

/**
 * Passes the text through as it is, with no trimming. An empty string still produces an action.
 */
internal object SearchTextMapper : S5.j_2<String, TimesheetViewModel.Action.SearchTextChanged> {
    override fun apply(text: String): TimesheetViewModel.Action.SearchTextChanged =
        TimesheetViewModel.Action.SearchTextChanged(text)
}

object FirstOfList10 : S5.j_2<List<*>, Any?> {
    override fun apply(it: List<*>): Any? = l6.s_2.Y(it)
}

/**
 * Flattens the groups in order: all cards of the first group, then the second, and so on. For
 * example, groups holding 2, 0 and 3 cards give 5 elements, and the empty group adds nothing. An
 * empty input list gives an empty list.
 */
internal object FlattenItemsMapper : S5.j_2<List<TimeCardGroup>, List<Any?>> {
    override fun apply(tc: List<TimeCardGroup>): List<Any?> = tc.flatMap { it.timeCards }
}

/**
 * The value is nullable Int and is passed through without a default.
 */
internal object CountValueSelector : S5.j_2<TimesheetItem.Count, Int?> {
    override fun apply(it: TimesheetItem.Count): Int? = it.value
}

/**
 * Only the operation in the first slot is checked, and it must equal Delete. The second slot can
 * hold any payload, including null, and is never read.
 */
internal object DeleteActionPredicate : S5.l_2<Pair<Notifier.Operation, *>> {
    override fun test(pair: Pair<Notifier.Operation, *>): Boolean = pair.first == Notifier.Operation.Delete
}

object CountFilter : S5.j_2<List<*>, List<TimesheetItem.Count>> {
    override fun apply(allItems: List<*>): List<TimesheetItem.Count> =
        allItems.filterIsInstance<TimesheetItem.Count>()
}

/**
 * The position value is nullable Int and is passed through without a default.
 */
internal object PositionValueSelector : S5.j_2<TimesheetItem.Position, Int?> {
    override fun apply(it: TimesheetItem.Position): Int? = it.value
}


class TimesheetViewModel @Inject constructor() : BaseViewModel(),
    TimesheetContract {

    @Inject
    lateinit var syncNotificationUseCase: SyncCoordinator

    @Inject
    lateinit var readTotalUseCase: FieldValueProvider

    @Inject
    lateinit var preferences: TimesheetSyncPlanner

    @Inject
    lateinit var createTimeEntryUseCase: TimeEntryCreator

    @Inject
    lateinit var createTimeCardItemUsecase: ApprovalHandler

    @Inject
    lateinit var timeCardRepository: TimeEntryInfo

    @Inject
    lateinit var featureFlags: CardStatusProvider

    @Inject
    lateinit var trackingUseCase: ScreenModel

    @Inject
    lateinit var permissionChecker: TimesheetStatus

    @Inject
    lateinit var dateRangeProvider: TimesheetRepository

    @Inject
    lateinit var resourceStringUseCase: EntityLocalizer

    @Inject
    lateinit var errorReporter: ItemListSource

    @Inject
    lateinit var connectivityMonitor: TimesheetTextFormatter

    @Inject
    lateinit var projectRepository: TimeRowsViewModelFactory

    @Inject
    lateinit var costCenterStore: LifecycleBinding

    @Inject
    lateinit var attachmentStore: CalendarSource

    @Inject
    lateinit var analyticsTracker: TimeCardFactory

    private var pending: Boolean = false

    private var rowFactory: TimeRowFactory = TimeCardStateMapper2()

    init {
        // This init block runs before the one that builds the streams, so the injected members
        // that block reads are already set. If component() returns null, nothing is injected, and
        // the first read of a lateinit member throws UninitializedPropertyAccessException.
        ViewModelRegistry.component()?.inject(this)
    }

    override val input: TimesheetContract.Input = TimesheetContract.Input()

    override val output: TimesheetContract.Output

    init {
        // The screen starts with empty lists, Idle status, DisplayMode.None and no effects, so no
        // one-off event fires before the first action.
        val initialWrapper =
            TimesheetStateWrapper(
                state = TimeCardListState(
                    emptyList(),
                    ArrayList(),
                    emptyList(),
                    LoadStatus.Idle,
                    DisplayMode.None
                ),
                effects = emptyList()
            )

        val s = actionsFrom(input)
            .b0(AppSchedulers.current().background())
            .g0(initialWrapper) { previous: TimesheetStateWrapper, action: Action ->
                reduceAction(previous.state, action)
            }
            .V {
                // hasNoFlags is recomputed from the new state after every action, so reduceAction
                // does not have to keep it current.
                it.copy(
                    state = it.state.copy(
                        hasNoFlags = checkNoFlags(currentState = it.state)
                    )
                )
            }
            .j0(1L)
            .i0()

        // updates the state with data from the timesheet
        val stateUpdates =
            s
                .V { it.state }
                // uses latest timesheet
                .x0(input.timesheet) { state: TimeCardListState, timesheet: Timesheet ->
                    applyTimesheetChanges(state, timesheet, filterList(state.timeCards))
                }
        val states = stateUpdates.i0().f0(1).C0().b0(AppSchedulers.current().background())

        val effects = s.V { it.effects }.i0()
        val cards = states.V { it.timeCards }.x()

        // Each effect stream takes just the first effect of its type from a batch. Any later
        // effects of the same type in that batch are dropped, and a batch without that type emits
        // nothing.
        val errorMessages = effects
            .V { it.filterIsInstance<TimesheetEffect.ShowError>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.message }
        val infoMessages = effects
            .V { it.filterIsInstance<TimesheetEffect.ShowMessage>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.text }
        val entryToOpen = effects
            .V { it.filterIsInstance<TimesheetEffect.OpenEntry>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.entryId }
        val dayToOpen = effects
            .V { it.filterIsInstance<TimesheetEffect.OpenDay>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.date }
        val submitRequests = effects
            .V { it.filterIsInstance<TimesheetEffect.ConfirmSubmit>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.timesheetId }
        val deleteRequests = effects
            .V { it.filterIsInstance<TimesheetEffect.ConfirmDelete>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.entryIds }
        val scrollTargets = effects
            .V { it.filterIsInstance<TimesheetEffect.ScrollTo>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
        val attachmentRequests = effects
            .V { it.filterIsInstance<TimesheetEffect.OpenAttachments>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
        val noteRequests = effects
            .V { it.filterIsInstance<TimesheetEffect.OpenNotes>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
        val progress = effects
            .V { it.filterIsInstance<TimesheetEffect.ShowProgress>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
        val approvalRequests = effects
            .V { it.filterIsInstance<TimesheetEffect.OpenApproval>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.timesheetId }
        val calendarRequests = effects
            .V { it.filterIsInstance<TimesheetEffect.OpenCalendar>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.date }
        val warnings = effects
            .V { it.filterIsInstance<TimesheetEffect.ShowWarning>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.text }
        val syncRequests = effects
            .V { it.filterIsInstance<TimesheetEffect.RequestSync>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { Unit }
        // One sync request is made per effect batch that holds a RequestSync, however many it
        // holds.
        syncRequests
            .m0 { syncNotificationUseCase.requestSync() }
            .addTo(disposables)

        val cardsEmpty = cards.V { it.isEmpty() }.i0().f0(1).C0()
        val confirmations = effects
            .V { it.filterIsInstance<TimesheetEffect.ShowConfirmation>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.text }
        val closeRequests = effects
            .V { it.filterIsInstance<TimesheetEffect.Close>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { Unit }
        val timerRequests = effects
            .V { it.filterIsInstance<TimesheetEffect.OpenTimer>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.entryId }
        val syncErrors = effects
            .V { it.filterIsInstance<TimesheetEffect.ShowSyncError>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.message }
        val cardToOpen = effects
            .V { it.filterIsInstance<TimesheetEffect.OpenCard>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .G { it.reopen }
            .V { it.cardId }

        val totals = states.V { state ->
            // the most recently updated totals, or fresh ones when none carries a timestamp
            val latest = state.totals.maxByOrNull { it.timestamp }
            // An empty totals list yields null from maxByOrNull and falls back to fresh totals, as
            // does a latest timestamp of 0. For timestamps 0, 5 and 12, the entry stamped 12 is
            // used.
            if ((latest?.timestamp ?: 0L) == 0L) {
                TotalsInfo.initial(permissionChecker, currentPeriod())
            } else {
                // latest cannot be null here, because a null would have given 0 above and taken
                // the first branch.
                latest!!
            }
        }
        val totalsWithRows = totals
            .pairedWith(states)
            .V {
                it.first.copy(
                    total = computeTotal(it.second.rows, it.second.timeCards, it.first.period)
                )
            }
            .i0()
            .f0(1)
            .C0()

        // A sync is requested only while the device is online and the state reports needsSync.
        // Both must be true at the same time.
        onlineState.changes()
            .pairedWith(states.V { it.needsSync })
            .x()
            .G { (online, needsSync) -> online && needsSync }
            .m0 { input.syncRequested.h(true) }
            .addTo(disposables)

        output = TimesheetContract.Output(
            progress.V { it.visible },
            states.V { it.isLoading }.b0(AppSchedulers.current().main()),
            cards,
            states.V { it.title }.x().b0(AppSchedulers.current().main()),
            states.V { it.currentTotals }.y(TotalsInfo.comparer()).b0(AppSchedulers.current().main()),
            states.V { it.canSubmit }.x().b0(AppSchedulers.current().main()),
            cardsEmpty.b0(AppSchedulers.current().main()),
            states.V { it.canEdit }.b0(AppSchedulers.current().main()),
            states.V { it.days }.b0(AppSchedulers.current().main()),
            cardToOpen.b0(AppSchedulers.current().main()),
            errorMessages.b0(AppSchedulers.current().main()),
            infoMessages.b0(AppSchedulers.current().main()),
            dayToOpen.b0(AppSchedulers.current().main()),
            entryToOpen.b0(AppSchedulers.current().main()),
            submitRequests.b0(AppSchedulers.current().main()),
            deleteRequests.b0(AppSchedulers.current().main()),
            approvalRequests.b0(AppSchedulers.current().main()),
            calendarRequests.b0(AppSchedulers.current().main()),
            syncErrors.b0(AppSchedulers.current().main()),
            states.V { it.loadStatus }.b0(AppSchedulers.current().main()),
            input.messages.b0(AppSchedulers.current().main()),
            states.V { it.isSubmitting }.b0(AppSchedulers.current().main()),
            states.V { it.isDeleting }.b0(AppSchedulers.current().main()),
            states.V { it.canCopy }.b0(AppSchedulers.current().main()),
            states.V { it.canDelete }.b0(AppSchedulers.current().main()),
            states.V { it.canApprove }.b0(AppSchedulers.current().main()),
            totalsWithRows.b0(AppSchedulers.current().main()),
            timerRequests.b0(AppSchedulers.current().main()),
            states.V { it.displayMode }.b0(AppSchedulers.current().main()),
            states.V { it.errorText }.b0(AppSchedulers.current().main()),
            states.V { it.isOffline }.b0(AppSchedulers.current().main()),
            warnings.b0(AppSchedulers.current().main()),
            scrollTargets.V { it.position },
            confirmations.b0(AppSchedulers.current().main()),
            closeRequests,
            attachmentRequests.V { it.entryId },
            noteRequests.V { it.entryId }
        )

        // a sync has just cleared the last unsynced item
        states.withPrevious()
            .G { (previous, current) ->
                val before = unsyncedItems(previous.timeCards).size
                val after = unsyncedItems(current.timeCards).size
                // Fires only on the step from some unsynced items to none, and not while a sync is
                // running. For example, 3 unsynced items followed by 0 fires, but 0 followed by 0
                // does not.
                !isSyncInProgress() && before > 0 && after == 0
            }
            .V { it.second }
            .m0 { state ->
                syncNotificationUseCase.onSyncFinished()
                // A reload is requested only when something is selected. Otherwise the finished
                // sync is only reported.
                if (state.selection != null) {
                    input.reload.trigger()
                }
            }
            .addTo(disposables)

        // starts a sync whenever the device is online and there are unsynced items
        d6.b_2.a(cards, onlineState.changes().x())
            .G { (items, online) ->
                online && !isSyncInProgress() && unsyncedItems(items).isNotEmpty()
            }
            .b0(AppSchedulers.current().background())
            .m0 { (items, _) ->
                beginSync()
                // beginSync runs before syncItems and endSync after it, so the isSyncInProgress
                // checks in the filters above see the sync as running for the whole call.
                syncItems(items)
                endSync()
            }
            .addTo(disposables)
    }

    /**
     * The formatter is created on first use, with the default locale in effect at that moment.
     */
    private val dateFormatter by lazy {
        DateFormat.getDateInstance()
    }


    lateinit var filterFieldUseCase: ItemListSource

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
                    .let { it.copy(headerExpanded = ViewStateMapper.isActionAllowed(it.editingMode, it.headerExpandedInEditMode)) }
                    .asWrapper()
        } else {
            if (isClearOfFlags(state)) {
                state.copy(cards = withEditable(state.cards), editingMode = DropTarget.NoDropTarget)
                        .let { it.copy(headerExpanded = ViewStateMapper.isActionAllowed(it.editingMode, it.headerExpandedInEditMode)) }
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
                        .let { it.copy(headerExpanded = ViewStateMapper.isActionAllowed(it.editingMode, it.headerExpandedInEditMode)) }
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
                            .map(UnpinItemMapper),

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
                headerExpanded = ViewStateMapper.isActionAllowed(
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
                            it.copy(headerExpanded = ViewStateMapper.isActionAllowed(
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
                                    it.copy(headerExpanded = ViewStateMapper.isActionAllowed(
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
                            it.copy(headerExpanded = ViewStateMapper.isActionAllowed(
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
                                    headerExpanded = ViewStateMapper.isActionAllowed(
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
                                it.copy(headerExpanded = ViewStateMapper.isActionAllowed(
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
                                    headerExpanded = ViewStateMapper.isActionAllowed(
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
                                    headerExpanded = ViewStateMapper.isActionAllowed(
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


/**
 * View model for the time cards of a timesheet.
 */

    @Inject
    public lateinit var storeTimeCardUseCase: TimesheetSyncPlanner

    @Inject
    public lateinit var readTimesheetUseCase: TimesheetRepository

    @Inject
    public lateinit var createTimeCardUseCase: TimeCardFactory

    @Inject
    public lateinit var readFlagsUseCase: TimesheetStatus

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
        val isDraftTimeCard = ViewStateMapper.isActionAllowed(newEditiingMode, headerExpandedInEditMode)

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
        val projectTaskHidden = !flags.isEditable(showPtOnTaGrid) &&
            readFlagsUseCase.isEditable(PermissionFlag.require_ta_pt) &&
            readFlagsUseCase.isEditable(PermissionFlag.show_cp_on_ta_grid)
        val payrollTypeHidden = !readFlagsUseCase.isEditable(PermissionFlag.show_payroll_type_on_ta_grid) &&
            readFlagsUseCase.isEditable(PermissionFlag.require_ta_payroll_type) &&
            readFlagsUseCase.isEditable(PermissionFlag.ta_payroll_type_limit_by_project)
        val categoryHidden = !readFlagsUseCase.isEditable(PermissionFlag.show_category_on_ta_grid) &&
            readFlagsUseCase.isEditable(PermissionFlag.require_ta_category) &&
            readFlagsUseCase.isEditable(PermissionFlag.ta_category_limit_by_project)
        val timeTypeHidden = !readFlagsUseCase.isEditable(PermissionFlag.show_timetype_on_ta_grid) &&
            !readFlagsUseCase.isEditable(PermissionFlag.hide_timetype_in_ta_popup) &&
            readFlagsUseCase.isEditable(PermissionFlag.require_ta_timetype) &&
            (readFlagsUseCase.isEditable(showPtOnTaGrid) &&
                readFlagsUseCase.isEditable(PermissionFlag.ta_timetype_limit_by_project_task) ||
                readFlagsUseCase.isEditable(PermissionFlag.ta_timetype_limit_by_project) &&
                (readFlagsUseCase.isEditable(showPtOnTaGrid) ||
                    readFlagsUseCase.isEditable(PermissionFlag.show_cp_on_ta_grid)))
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

/*
 * Timesheet view model: the sealed set of actions it can receive, each with
 * its own equality, hash and text form.
 */

    sealed class Action {
        data object NavigateToNext : Action()
        data object NavigateToPrevious : Action()
        data object NavigateToNewTimeCard : Action()
        data class NavigateToTimeCard(val timeCard: TimeCard, val action: TimeCard.TimeCardAction) :
            Action()

        data class reload(val timesheet: Timesheet) : Action()

        data class ScrollToTimeCard(val timeCard: TimeCard) : Action()

        data object SaveAndStopBulkEdit : Action()
        data object RunPendingAction : Action()

        data class SelectTimeCard(val timeCard: TimeCard) : Action()
        data class TimeCardEvents(val event: DragEvent2) : Action()
        data class UnpinItem(val card: TimeCard) : Action()
        /**
         * The errors list defaults to empty, so a reload with no errors needs only the two flags.
         */
        data class ReloadTimeCards(
            val showLoading: Boolean,
            val showErrors: Boolean,
            val errors: List<AppError> = listOf()
        ) : Action()

        data object DeselectAllTimeCards : Action()
        data class TimeEntryEvent(val teId: CellPosition, val event: TimesheetContract.TapType) :
            Action()

        data object TappedDeleteTimeEntry : Action()
        data object TappedCancelTimeEntryEditor : Action()
        data object TappedDoneTimeEntryEditor : Action()
        data class TimeEntryDraftEvent(val index: Int, val event: TimesheetContract.TapType) : Action()
        data class StartBulkOperation(val operation: TimesheetContract.ApprovalAction) : Action()
        data class ToggleTimeCardDisplayMode(val timeCard: TimeCard) : Action()
        data class IsSearchExpanded(val searchExpanded: Boolean) : Action()
        data class Search(val searchText: String) : Action()
        /**
         * A plain object, unlike its data object siblings, so its text form is the default class
         * name with a hash rather than the bare name.
         */
        object NavigateToFilter : Action()
        data object OnBackPressed : Action()
        data object OnMenuHome : Action()
        data object DeleteTimeEntries : Action()
        data object DeleteSelectedTimeCards : Action()
        /**
         * The time card is private, so outside code can match this action and compare it but
         * cannot read the card back.
         */
        data class AddEmptyTimeCard(private val timeCard: TimeCard) : Action()
        data object CancelDialogConfirmed : Action()
        data class AddRow(val timeCard: TimeCard) : Action()
        data class ProcessTimeCardFormResult(
            val formResult: TimeCardFormResult,
            val timesheet: Timesheet
        ) : Action()
        /**
         * The list is private, so the notifications count only toward equality, hashing and the
         * text form.
         */
        data class DeleteNotification(private val notifications: List<Notification>) : Action()
        data class PinItem(val card: TimeCard) : Action()
        data class IsHeaderExpanded(val headerExpanded: Boolean) : Action()
        data class IsSearchFocused(val focused: Boolean) : Action()
        data class HighlightDraft(val id: Int) : Action()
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
        data class TimecardReport(val timesheetName: List<RecordedTimeCard>)  : Action()
        data class RequestReportLeaveTimesheet(val timesheetName: List<RecordedTimeCard>): Action()
        data class CreateTimeEntriesNotifyTimesheet(val entry: EntryItem): Action()
        data class OverrideTimeEntry(val entry: EntryItem): Action()
        data class OnLeaveApplyClick(val entry: EntryItem): Action()
        data class DeleteDraftJournalEntry(val entry: EntryItem): Action()
        data class EditDraftJournalEntry(val entry: EntryItem): Action()
        data object Submit : Action()
        data object StartBulkEdit : Action()
        data object SelectAllTimeCards : Action()
        data object ScrollToTop : Action()
        data object Refresh : Action()
        data class SetBulkEdit(val enabled: Boolean) : Action()
        data class SetRefreshing(val refreshing: Boolean) : Action()
        data class SearchTextChanged(val text: String) : Action()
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
        data object Unrestricted : DropTarget()
        data object Exempt : DropTarget()
        data object NoDropTarget : DropTarget()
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
}
