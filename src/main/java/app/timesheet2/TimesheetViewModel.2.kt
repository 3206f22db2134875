package app.timesheet2

import app.history2.BaseViewModel
import com.oracle.openair.android.model.timesheet.Timesheet
import di.ViewModelRegistry
import app.core.ApprovalHandler
import app.core.CalendarSource
import app.core.CardStatusProvider
import app.core.EntityLocalizer
import app.core.FieldValueProvider
import app.core.ItemListSource
import domain.ScreenModel
import app.core.SyncCoordinator
import app.core.TimeCardFactory
import app.core.TimeEntryCreator
import app.core.TimeEntryInfo
import domain.TimeRowsViewModelFactory
import app.core.TimesheetRepository
import app.core.TimesheetStatus
import app.core.TimesheetSyncPlanner
import app.core.TimesheetTextFormatter
import model.DisplayMode
import rxutil.addTo
import rxutil.trigger
import rxutil.withPrevious
import scheduling.AppSchedulers
import java.text.DateFormat
import java.util.ArrayList
import javax.inject.Inject
import d6.a as pairedWith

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
}
