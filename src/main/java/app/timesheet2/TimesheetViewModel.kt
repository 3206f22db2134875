/*
 * Turns the timesheet screen's many input streams into one reduced state and a stream of one-off
 * effects for the view. buildEventStreams maps each input to an event, the second init block scans
 * those events through reduce on the background scheduler, and the output splits the shared result
 * into per-field state streams and effect streams. reduce hands most events to helpers such as
 * reconcileTimesheet, reduceDrag, recalculate, applyTimeCardAction and buildLoadedState, then
 * derives the summary, card view states and button flags again from the new state. Some steps push
 * values back into the input relays (reloadTC, persistTimeEntriesFinished), so their outcome
 * returns later as a new event. The file also declares the Action, DropTarget and DragEvent2 types
 * and the small mapper objects the streams use.
 */
package app.timesheet2

import app.model2.FormFieldState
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
import app.draft2.DraftStore
import app.draft2.TimeEntryDraftItem
import app.di.ServiceLocator
import org.koin.core.component.get
import app.model2.OperationResult
import app.model2.PermissionFlag
import app.util.DateUtils
import kotlin.collections.getOrNull as getOrNullAt
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import java.util.concurrent.TimeUnit
import timeentry.TimeEntry
import app.core.LifecycleBinding
import app.draft.DraftItemMapper
import app.oauth.TextResources
import app.timesheet.edit.TimeCardDraftState
import app.timesheet.edit.copy
import app.timesheet2.TimesheetContract.ApprovalAction as BulkApprovalAction
import app.model2.ApiError
import java.util.Date
import timeentry.TimeEntry as TimesheetEntry
import kotlin.time.Duration.Companion.seconds
import app.model.UiEvent
import com.oracle.openair.mobile.DraftType

/**
 * Lets through only sync notifications whose operation is Delete; buildEventStreams applies it to
 * syncNotification before mapping them to an event.
 */
internal object DeleteActionPredicate : S5.l_2<Pair<Notifier.Operation, *>> {
    override fun test(pair: Pair<Notifier.Operation, *>): Boolean = pair.first == Notifier.Operation.Delete
}

/**
 * A tapped entry's position paired with how it was tapped, as tappedTimeEntry emits it.
 */
internal typealias TimeEntObjArrPair = Pair<TimeEntryIndexPath, TimesheetContract.TapType>
/**
 * Each mapper object below turns one input's value into the Action that reduce matches, and
 * buildEventStreams applies it with map; the Unit mappers just pick a fixed action.
 */
internal object IntegerWrapper : S5.j_2<Int, TimesheetViewModel.Action> { override fun apply(it: Int) = TimesheetViewModel.Action.HighlightDraft(it) }
internal object TimeCardToStateMapper : S5.j_2<TimeCard, TimesheetViewModel.Action> { override fun apply(it: TimeCard) = TimesheetViewModel.Action.PinItem(it) }
/**
 * A new timesheet value makes reduce rebuild the cards, the timesheet id, the status filter and
 * the draft card from it.
 */
internal object TimesheetWrapper : S5.j_2<Timesheet, TimesheetViewModel.Action> { override fun apply(it: Timesheet) = TimesheetViewModel.Action.reload(it) }
/**
 * The reloadTC flag becomes showLoading, which reduce passes to reconcileTimesheet as its merge
 * flag. showErrors is always false here, so errors from this reload path are never shown.
 */
internal object BooleanStatusMapper : S5.j_2<Boolean, TimesheetViewModel.Action> { override fun apply(it: Boolean) = TimesheetViewModel.Action.ReloadTimeCards(showLoading = it, showErrors = false) }
internal object TimeCardWrapper : S5.j_2<TimeCard, TimesheetViewModel.Action> { override fun apply(it: TimeCard) = TimesheetViewModel.Action.AddEmptyTimeCard(it) }
internal object TimeCardIWrapper : S5.j_2<TimeCard, TimesheetViewModel.Action> { override fun apply(it: TimeCard) = TimesheetViewModel.Action.ToggleTimeCardDisplayMode(it) }
internal object TimeCardDWrapper : S5.j_2<TimeCard, TimesheetViewModel.Action> { override fun apply(it: TimeCard) = TimesheetViewModel.Action.SelectTimeCard(it) }
internal object TimeCardLWrapper : S5.j_2<TimeCard, TimesheetViewModel.Action> { override fun apply(it: TimeCard) = TimesheetViewModel.Action.AddRow(it) }
internal object TimeCardCWrapper : S5.j_2<TimeCard, TimesheetViewModel.Action> { override fun apply(it: TimeCard) = TimesheetViewModel.Action.ScrollToTimeCard(it) }
/**
 * The copy reaches reduce as a plain list rather than an Action, and reduce's `is List<*>` branch
 * handles it.
 */
internal object ListCopyMapper : S5.j_2<List<TimeEntryEditData>, List<TimeEntryEditData>> { override fun apply(it: List<TimeEntryEditData>) = it.toList() }
/**
 * Keeps only Click taps. The network flag paired with the tap is not read here, so any other tap
 * type never reaches reduce.
 */
internal object ClickEventPredicate : S5.l_2<Pair<TimeEntObjArrPair, Boolean>> { override fun test(it: Pair<TimeEntObjArrPair, Boolean>) = it.first.second == TimesheetContract.TapType.Click }
internal object PairFirstMapper : S5.j_2<Pair<TimeEntObjArrPair, Boolean>, TimeEntObjArrPair> { override fun apply(it: Pair<TimeEntObjArrPair, Boolean>) = it.first }
internal object PairMapper : S5.j_2<TimeEntObjArrPair, TimesheetViewModel.Action> { override fun apply(it: TimeEntObjArrPair) = TimesheetViewModel.Action.TimeEntryEvent(it.first, it.second) }
internal object IndexedPairMapper : S5.j_2<Pair<Int, TimesheetContract.TapType>, TimesheetViewModel.Action> { override fun apply(it: Pair<Int, TimesheetContract.TapType>) = TimesheetViewModel.Action.TimeEntryDraftEvent(it.first, it.second) }
internal object GroupToHMapper : S5.j_2<TimesheetViewModel.DragEvent2, TimesheetViewModel.Action> { override fun apply(it: TimesheetViewModel.DragEvent2) = TimesheetViewModel.Action.TimeCardEvents(it) }
internal object VToHMapper : S5.j_2<Unit, TimesheetViewModel.Action> { override fun apply(it: Unit) = TimesheetViewModel.Action.TappedDoneTimeEntryEditor }
internal object VToFMapper : S5.j_2<Unit, TimesheetViewModel.Action> { override fun apply(it: Unit) = TimesheetViewModel.Action.TappedCancelTimeEntryEditor }
internal object VToGMapper : S5.j_2<Unit, TimesheetViewModel.Action> { override fun apply(it: Unit) = TimesheetViewModel.Action.TappedDeleteTimeEntry }
internal object VToOMapper : S5.j_2<Unit, TimesheetViewModel.Action> { override fun apply(it: Unit) = TimesheetViewModel.Action.DeleteSelectedTimeCards }
internal object PairToXMapper : S5.j_2<Pair<TimeCardFormResult, Timesheet>, TimesheetViewModel.Action> { override fun apply(it: Pair<TimeCardFormResult, Timesheet>) = TimesheetViewModel.Action.ProcessTimeCardFormResult(it.first, it.second) }
/**
 * Lets a bulk operation request through only when the network state paired with it is true.
 */
internal object TruePairPredicate : S5.l_2<Pair<BulkApprovalAction?, Boolean>> { override fun test(it: Pair<BulkApprovalAction?, Boolean>) = it.second }
/**
 * A null operation becomes ApprovalAction.None, so StartBulkOperation always carries a value.
 */
internal object PairToEMapper : S5.j_2<Pair<BulkApprovalAction?, Boolean>, TimesheetViewModel.Action> { override fun apply(it: Pair<BulkApprovalAction?, Boolean>) = TimesheetViewModel.Action.StartBulkOperation(it.first ?: BulkApprovalAction.None) }
internal object UnitToStateMapperY : S5.j_2<Unit, TimesheetViewModel.Action> { override fun apply(it: Unit) = TimesheetViewModel.Action.CancelDialogConfirmed }
internal object UnitToStateMapperZ : S5.j_2<Unit, TimesheetViewModel.Action> { override fun apply(it: Unit) = TimesheetViewModel.Action.SaveAndStopBulkEdit }
internal object UnitToStateMapperA : S5.j_2<Unit, TimesheetViewModel.Action> { override fun apply(it: Unit) = TimesheetViewModel.Action.DeleteTimeEntries }
internal object UnitToStateMapperB : S5.j_2<Unit, TimesheetViewModel.Action> { override fun apply(it: Unit) = TimesheetViewModel.Action.DeselectAllTimeCards }
internal object UnitToStateMapperC : S5.j_2<Unit, TimesheetViewModel.Action> { override fun apply(it: Unit) = TimesheetViewModel.Action.OnMenuHome }
internal object UnitToStateMapperD : S5.j_2<Unit, TimesheetViewModel.Action> { override fun apply(it: Unit) = TimesheetViewModel.Action.OnBackPressed }
internal object UnitToStateMapperE : S5.j_2<Unit, TimesheetViewModel.Action> { override fun apply(it: Unit) = TimesheetViewModel.Action.NavigateToNext }
internal object UnitToStateMapperF : S5.j_2<Unit, TimesheetViewModel.Action> { override fun apply(it: Unit) = TimesheetViewModel.Action.NavigateToPrevious }
internal object UnitToStateMapperG : S5.j_2<Unit, TimesheetViewModel.Action> { override fun apply(it: Unit) = TimesheetViewModel.Action.NavigateToNewTimeCard }
internal object PairToStateMapper : S5.j_2<Pair<TimeCard, TimeCard.TimeCardAction>, TimesheetViewModel.Action> { override fun apply(it: Pair<TimeCard, TimeCard.TimeCardAction>) = TimesheetViewModel.Action.NavigateToTimeCard(it.first, it.second) }
internal object BooleanToStateMapper : S5.j_2<Boolean, TimesheetViewModel.Action> { override fun apply(it: Boolean) = TimesheetViewModel.Action.IsSearchFocused(it) }
internal object BooleanWrapperK : S5.j_2<Boolean, TimesheetViewModel.Action> { override fun apply(it: Boolean) = TimesheetViewModel.Action.IsSearchExpanded(it) }
internal object BooleanToStateMapperC : S5.j_2<Boolean, TimesheetViewModel.Action> { override fun apply(it: Boolean) = TimesheetViewModel.Action.IsHeaderExpanded(it) }
internal object StringToStateMapper : S5.j_2<String, TimesheetViewModel.Action> { override fun apply(it: String) = TimesheetViewModel.Action.Search(it) }
/**
 * Emits only when the receiver emits, pairing each item with the latest value of other. Receiver
 * items that arrive before other has emitted anything are dropped, as withLatestFrom does.
 */
internal fun <T : Any, U : Any, R : Any> Observable<T>.combineWith(other: Observable<U>, combiner: (T, U) -> R): Observable<R> = withLatestFrom(other) { a, b -> combiner(a, b) }



/**
 * All screen state lives in the scanned stream built in init. The only mutable fields outside it
 * are the injected use cases, the pending flag and rowFactory.
 */
class TimesheetViewModel @Inject constructor() : BaseViewModel(),
    TimesheetContract {

    /**
     * Field injection: every lateinit use case is filled by the init block below through
     * ViewModelRegistry. Reading one before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var timeRowsUseCase: SyncCoordinator

    @Inject
    lateinit var restrictionUseCase: FieldValueProvider

    @Inject
    lateinit var saveUseCase: TimesheetSyncPlanner

    @Inject
    lateinit var createTimeEntryUseCase: TimeEntryCreator

    @Inject
    lateinit var cloneUseCase: ApprovalHandler

    @Inject
    lateinit var lockUseCase: TimeEntryInfo

    @Inject
    lateinit var syncUseCase: CardStatusProvider

    @Inject
    lateinit var viewCallbacks: ScreenModel

    @Inject
    lateinit var timeEntryUseCase: TimesheetStatus

    @Inject
    lateinit var readTimesheetUseCase: TimesheetRepository

    @Inject
    lateinit var canDeleteUseCase: EntityLocalizer

    @Inject
    lateinit var eventPermissionUseCase: ItemListSource

    @Inject
    lateinit var pendingOperationUseCase: TimesheetTextFormatter

    @Inject
    lateinit var timeRowsViewModelFactory: TimeRowsViewModelFactory

    @Inject
    lateinit var networkUseCase: LifecycleBinding

    @Inject
    lateinit var calendarUseCase: CalendarSource

    @Inject
    lateinit var deleteUseCase: TimeCardFactory

    /**
     * Read and written only under synchronized(this), in beginUpdate, endUpdate and isPending.
     */
    private var pending: Boolean = false

    /**
     * Builds each card's view model in createRow, which toTimeCardItems, buildDraftTimeCard and
     * applyTimeCardAction all go through.
     */
    private var rowFactory: TimeRowFactory = TimeCardStateMapper2()

    init {
        // Kotlin runs initializers in declaration order, so injection happens before the output is
        // built below, and that build already calls networkUseCase. With a null component the safe
        // call skips injection, and the first read of a use case throws.
        ViewModelRegistry.component()?.inject(this)
    }

    // Every stream bit set in both masks, so each input is a fresh relay.
    private val input: TimesheetContract.Input = TimesheetContract.Input(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, 0x1FF, null)

    /**
     * Assigned once, in the second init block.
     */
    private val output: TimesheetContract.Output

    /**
     * Returns the same relay set on every call, so the screen and this class push into the same
     * subjects.
     */
    override fun getInput(): TimesheetContract.Input = input

    override fun getOutput(): TimesheetContract.Output = output

    init {
        // Every default bit from isSearchFocused (32) to editorInfo (16777216) is set.
        val initial = TimeCardListState(listOf<Any>(), listOf<Any>(), listOf<Any>(), DropTarget.NoDropTarget, StatusFlag.Open, false, "", "", "", 0,
            BulkApprovalAction.None, false, false, false, null, ArrayList<Any>(), null, null, false, false, false, null, false, false, null, 0x1FFFFE0, null)
        // The reducer and some state mappings read the database, so they run on the background
        // scheduler; every output reaches the screen on the main thread, and a state hands its
        // latest value to a new subscriber at once (the screen reads one blocking on the main thread).
        val background = AppSchedulers.current().background()
        // The scan emits the seed wrapper first and then one wrapper per event.
        // replay(1).autoConnect() shares a single scan among all outputs and starts it with the
        // first subscriber, so reduce runs once per event however many outputs are subscribed.
        val wrappers = buildEventStreams(input)
            .observeOn(background)
            .scan(TimesheetStateWrapper(initial)) { wrapper, event -> reduce(wrapper.state, event) }
            .replay(1).autoConnect()
        // Includes the seed state, so every state output has a value as soon as it is subscribed.
        val states = wrappers.map { it.state }
        // skip(1) drops the first item each subscriber gets: the seed for an early subscriber, or
        // the replayed latest wrapper for a later one. A later subscriber therefore never receives
        // effects that were already delivered.
        val effects = wrappers.skip(1).concatMapIterable { it.effects }
        // Moves delivery of a stream to the main scheduler before wrapping it.
        fun <T : Any> of(stream: Observable<T>): P5.l_2<T> = P5.l_2.of(stream.observeOn(AppSchedulers.current().main()))
        // Picks one field on the background scheduler, drops repeats with distinctUntilChanged,
        // and replays the latest value to each new subscriber.
        fun <T : Any> state(pick: (TimeCardListState) -> T): P5.l_2<T> =
            P5.l_2.of(of(states.observeOn(background).map { pick(it) }.distinctUntilChanged()).replay(1).autoConnect())
        // An effect that matches the pick yields one item; any other yields none through
        // listOfNotNull, so each effect stream sees only its own kind.
        fun <T : Any> effect(pick: (TimeCardAction) -> T?): P5.l_2<T> = of(effects.concatMapIterable { listOfNotNull(pick(it)) })
        // The arguments are positional, so their order must match TimesheetContract.Output's
        // constructor. Reordering them hands a value to the wrong screen stream. Three values are
        // derived here rather than stored: the cards filtered by the search text, all row entries
        // of all cards, and the last entry being edited, or Unit when none is.
        output = TimesheetContract.Output(
            state { it.cardsState },
            state { it.draftCard },
            state { it.cards },
            state { state -> state.cards.filter { card -> card.matchesSearch(state.searchText) } },
            state { it.timeEntriesForEditing },
            state { buildSummary(it) },
            state { state -> state.cards.flatMap { card -> card.rowEntries } },
            state { it.emptyListText },
            state { it.emptyListTextAddButton },
            effect { (it as? TimeCardAction.ScrollToTimecard)?.index },
            effect { (it as? TimeCardAction.NavigateBack)?.let { Unit } },
            effect { (it as? TimeCardAction.NavigateUp)?.let { Unit } },
            effect { (it as? TimeCardAction.NavigateToPrevious)?.let { Unit } },
            effect { (it as? TimeCardAction.NavigateToNext)?.let { Unit } },
            effect { (it as? TimeCardAction.ShowCancelDialog)?.let { Unit } },
            effect { (it as? TimeCardAction.ShowDeleteDialog)?.let { Unit } },
            effect { (it as? TimeCardAction.SwitchToTimeTab)?.let { Unit } },
            effect { (it as? TimeCardAction.SwitchToDetailTab)?.let { Unit } },
            effect { (it as? TimeCardAction.ShowMessage)?.content },
            state { it.isFabButtonVisible },
            effect { (it as? TimeCardAction.StartUIBlocking)?.let { Unit } },
            state { it.canApprove },
            state { it.canReject },
            state { it.canStartBulk },
            state { it.canLineReject },
            state { it.canOpenHistory },
            state { state -> state.timeEntriesForEditing.lastOrNull() ?: Unit },
            effect { it as? TimeCardAction.OpenTimeCardForm },
            state { needsApproval(it) },
            state { it.headerExpanded },
            state { it.searchText },
            effect { (it as? TimeCardAction.ShowUpdateNotifyAlert)?.let { Unit } },
            effect { (it as? TimeCardAction.DisplayToast)?.message },
            effect { (it as? TimeCardAction.SmoothScroll)?.direction },
            effect { (it as? TimeCardAction.TimeEntryDraftDropped)?.let { Unit } },
            effect { (it as? TimeCardAction.HighlightDraft)?.index },
            effect { (it as? TimeCardAction.ScrollToPage)?.page },
        )
    }

    /**
     * Applies one event to the state; the editing summary and the list's card states are derived
     * again afterwards.
     */
    private fun reduce(state: TimeCardListState, event: Any): TimesheetStateWrapper {
        // Each branch returns a wrapper holding the new state and its effects. The
        // RunPendingAction branch calls reduce again on the stored pending action after clearing
        // it, so that action runs exactly once. Events matched by no branch leave the state
        // unchanged.
        val result = when (event) {
            is Action.reload -> state.copy(
                cards = toTimeCardItems(event.timesheet), timesheetId = event.timesheet.timesheetid,
                filter = StatusFlag.fromCode(event.timesheet.status ?: ""),
                draftCard = buildTimesheetState(event.timesheet, listOf(), state.editingMode)
            ).asWrapper()
            // The first flag (a sync's update of this timesheet) merges local edits and alerts to changes stored
            // meanwhile; the screen's own reload (reloadTC(false), as after a card form's save) shows the stored cards.
            is Action.ReloadTimeCards -> reconcileTimesheet(state, event.showLoading).let { result ->
                val errors = event.errors.map { error -> TimeCardAction.ShowMessage(canDeleteUseCase.localize(error.errorMessage)) }
                // The alert is raised only when reconcileTimesheet reports that the stored cards
                // replaced the ones on screen.
                val alert = if (result.showUpdateNotifyAlert) listOf(TimeCardAction.ShowUpdateNotifyAlert.INSTANCE) else listOf()
                // A timesheet that is no longer stored sends the screen up.
                val up = if (result.timesheetExists) listOf() else listOf(TimeCardAction.NavigateUp.INSTANCE)
                // Errors come first, then the alert, then navigation. The reloadTC path always
                // sets showErrors to false, so its errors list is never shown.
                TimesheetStateWrapper(result.state, (if (event.showErrors) errors else listOf()) + alert + up)
            }
            is Action.SelectTimeCard -> state.copy(cards = updateCard(state.cards, event.timeCard)).asWrapper()
            is Action.AddRow -> addRow(state, event.timeCard)
            is Action.DeselectAllTimeCards -> state.copy(cards = state.cards.toModels()).asWrapper()
            is Action.TimeEntryEvent -> recalculate(state, event.teId).asWrapper()
            is Action.TimeCardEvents -> reduceDrag(state, event.event)
            is Action.StartBulkOperation -> markAllReadOnly(state, event.operation).asWrapper()
            // The entries being edited are confirmed (ended) first: only confirmed changes are
            // pending and saved, and the cards keep them (unconfirmed, buildLoadedState would put
            // the values from before the edit back on screen).
            // A draft dropped on a card leaves the drafts once its entry is saved.
            // Ending the editing empties the editor too (as rebuildOpen does), so its form holds no
            // edited values that a later step would hand to the next entry tapped.
            is Action.TappedDoneTimeEntryEditor, Action.SaveAndStopBulkEdit -> { val ended = withEditable(state.cards); publishTimeCardChange(ended)
                // The dropped draft is deleted only when a drop happened (id above 0) and the
                // network is active. The next line resets the id to 0 either way. For example,
                // dropping draft 7 and tapping Done while offline keeps the draft, and the state
                // forgets the id 7.
                if (state.draftCard.dropTimeEntryDraftId > 0 && networkUseCase.isActive()) ServiceLocator.get<DraftStore>().deleteDraft(state.draftCard.dropTimeEntryDraftId, DraftType.TimeEntry)
                // buildLoadedState reads the network state again and decides whether the confirmed
                // edits stay or a reload follows.
                buildLoadedState(state.copy(cards = ended, timeEntriesForEditing = listOf<TimeEntryEditData>(), draftCard = state.draftCard.copy(dropTimeEntryDraftId = 0))) }
            is Action.TappedCancelTimeEntryEditor, Action.CancelDialogConfirmed -> buildLoadedState(state.copy(timeEntriesForEditing = listOf<TimeEntryEditData>(), draftCard = state.draftCard.copy(dropTimeEntryDraftId = 0)))
            is Action.OnBackPressed, Action.OnMenuHome -> when (state.editingMode) {
                // With no editing mode, back and home simply leave. In any editing mode,
                // rebuildOpen either asks for confirmation or leaves editing.
                DropTarget.NoDropTarget -> TimesheetStateWrapper(state, listOf(TimeCardAction.NavigateBack.INSTANCE))
                else -> rebuildOpen(state)
            }
            is Action.DeleteSelectedTimeCards -> TimesheetStateWrapper(state, listOf(TimeCardAction.ShowDeleteDialog.INSTANCE))
            is Action.DeleteTimeEntries -> state.buildTimesheetResult()
            is Action.ProcessTimeCardFormResult -> applyTimeCardAction(state, event)
            is Action.Search -> withMessage(state, event.searchText)
            is Action.IsSearchFocused -> state.copy(isSearchFocused = event.focused).asWrapper()
            is Action.IsHeaderExpanded -> state.copy(headerExpanded = event.headerExpanded).asWrapper()
            is Action.NavigateToNext -> TimesheetStateWrapper(state, listOf(TimeCardAction.NavigateToNext.INSTANCE))
            is Action.NavigateToPrevious -> TimesheetStateWrapper(state, listOf(TimeCardAction.NavigateToPrevious.INSTANCE))
            is Action.HighlightDraft -> TimesheetStateWrapper(state, listOf(TimeCardAction.HighlightDraft(event.id)))
            // The add button's tap: StartUIBlocking is the effect the output hands on as createTimecard.
            is Action.NavigateToNewTimeCard -> TimesheetStateWrapper(state, listOf(TimeCardAction.StartUIBlocking.INSTANCE))
            // A card's row menu Edit or Copy: the screen opens that card's form (openTimeCardForm).
            is Action.NavigateToTimeCard -> TimesheetStateWrapper(state, listOf(TimeCardAction.OpenTimeCardForm(event.action, event.timeCard)))
            // Field states of the entry editor's form (updateSelectedTimeEntries): the changed
            // ones go onto the entries being edited.
            is List<*> -> event.map { it as FormFieldState }.filter { it.isModified }.map { it.field }.let { fields ->
                if (fields.isEmpty()) state.asWrapper() else state.copy(cards = state.cards.map { card -> card.copy(timeRowViewModels = card.timeRowViewModels.map { row ->
                    row.copy(timeEntryViewModels = row.timeEntryViewModels.map { it.applyEditedData(fields, false) }) }) }).asWrapper()
            }
            is Action.RunPendingAction -> state.pendingAction?.let { pending -> reduce(state.copy(pendingAction = null), pending) } ?: state.asWrapper()
            else -> state.asWrapper()
        }
        // Every branch's result passes through here, so no branch has to keep the derived fields
        // in step. cardsState casts each card to TimeCardViewModel. As an example, in mode
        // TimeEntrySingle with an editable Open filter the FAB shows, and with filter Await it
        // hides, because isEditableStatus rejects Await. canApprove and canReject use the same
        // condition.
        return result.copy(state = result.state.copy(editorInfo = buildSummary(result.state),
            cardsState = result.state.cards.map { ViewStateMapper.toViewState(it as TimeCardViewModel) },
            isFabButtonVisible = (result.state.editingMode == DropTarget.NoDropTarget || result.state.editingMode == DropTarget.TimeEntrySingle) && isEditableStatus(result.state.filter),
            canApprove = result.state.editingMode == DropTarget.NoDropTarget && result.state.filter == StatusFlag.Await,
            canReject = result.state.editingMode == DropTarget.NoDropTarget && result.state.filter == StatusFlag.Await,
            canOpenHistory = result.state.editingMode == DropTarget.NoDropTarget))
    }


    /**
     * Built on first use with the default date style and locale.
     */
    private val dateFormatter by lazy {
        DateFormat.getDateInstance()
    }



    /**
     * True when any row entry of any card is not blank.
     */
    private fun hasIncompleteEntry(list: List<TimeCardViewModel>) =
        list.any { card -> card.rowEntries.any { entry -> entry.isBlank().not() } }
    /**
     * Only selected or editing entries are collected by groupEntries, so this is true when one of
     * them is not blank.
     */
    private fun hasUnresolvedItems(list: List<TimeCardViewModel>) =
        list.groupEntries().filter { cell -> cell.timeEntry.isBlank().not() }.isNotEmpty()
    /**
     * Entries still being edited and not yet confirmed raise the cancel dialog; confirming it
     * sends CancelDialogConfirmed, which ends editing through buildLoadedState. Otherwise editing
     * ends at once. The editor is emptied, the draft card shows only for the Open filter, and no
     * draft-row entry stays marked as editing.
     */
    private fun rebuildOpen(state: TimeCardListState): TimesheetStateWrapper =
        when {
            // anyPending checks isEdited, meaning the entry's changes are not yet confirmed.
            anyPending(state.cards) -> TimesheetStateWrapper(state, listOf(TimeCardAction.ShowCancelDialog.INSTANCE))
            else -> buildLoadedState(
                state.copy(
                    timeEntriesForEditing = listOf<TimeEntryEditData>(),
                    draftCard = state.draftCard.copy(
                        visible = state.filter == StatusFlag.Open,
                        timeRowViewModel = state.draftCard.timeRowViewModel.copy(
                            timeEntryViewModels = state.draftCard.timeRowViewModel.timeEntryViewModels.map { entry -> entry.copy(isEditing = false) }
                        )
                    )
                )
            )
        }
    /**
     * The decision is delegated per status to timeEntryUseCase for the time card entity type.
     */
    private fun isTimeCardAllowed(status: StatusFlag) =
        timeEntryUseCase.canEditEntity(status, EntityType.timeCard)
    /**
     * Await is never editable here, whatever the use case says, which hides the FAB while a
     * timesheet awaits approval.
     */
    private fun isEditableStatus(status: StatusFlag) =
        status != StatusFlag.Await && isTimeCardAllowed(status)
    /**
     * Reads the flag under the same lock that beginUpdate and endUpdate take.
     */
    private fun isPending() = synchronized(this) { pending }
    /**
     * True when no entry on any card is edited or changed.
     */
    private fun isClearOfFlags(state: TimeCardListState) =
        state.cards.flatMap { card -> card.timeRowViewModels.flatMap { row -> row.timeEntryViewModels } }.none { entry -> entry.isEdited() || entry.isChanged() }

    /**
     * Sends the confirmed changes for saving. The result goes into persistTimeEntriesFinished,
     * which buildEventStreams consumes, so the save's outcome returns as a later event: a done
     * result through IsDoneFilter, any other through MessageStateMapper.
     */
    private fun publishTimeCardChange(list: List<TimeCardViewModel>) {
        // getPendingEntries returns changed entries whose editing has been confirmed.
        val leftovers = getPendingEntries(list)

        // Nothing confirmed means nothing to save.
        if (leftovers.isEmpty()) return

        // When the network is inactive nothing is planned; buildLoadedState then pushes a reload
        // that shows the stored cards again.
        if (!networkUseCase.isActive()) return

        // Original card of the first edited card whose properties have changed
        val editedOne = list.firstOrNull { card ->
            card.pendingOperation == TimeCard.TimeCardAction.Edit
                && TimeEntryEditor.companion.matchesProperties(card.originalTimeCard.properties, card.timeCard.properties).not()
        }?.originalTimeCard

        // planSync gets the confirmed entries and either the first form-edited card's original
        // properties or null when no card's properties changed.
        input.persistTimeEntriesFinished.onNext(
            saveUseCase.planSync(leftovers, editedOne?.properties)
        )
    }

    /**
     * Applies the card form's result. Each early return keeps the state and only shows the form's
     * message, if it has one. The form's card replaces or joins the list, and the list goes into
     * bulk editing.
     */
    private fun applyTimeCardAction(listState: TimeCardListState, event: Action.ProcessTimeCardFormResult): TimesheetStateWrapper {
        val actions = event.formResult.message?.let { string -> listOf(TimeCardAction.ShowMessage(string)) } ?: listOf()
        // A result with no pending operation changes nothing but the message.
        val type = event.formResult.pendingOperation ?: return TimesheetStateWrapper(listState, actions)
        val timecard = event.formResult.getData() as? TimeCard ?: return TimesheetStateWrapper(listState, actions)
        // A card must be selected; its original time card becomes the new view model's original.
        val card = listState.cards.firstOrNull { item -> item.isSelected() } ?: return TimesheetStateWrapper(listState, actions)
        // Only the editing mode, bulk operation, hidden draft card and header flag of this state
        // survive. Its cards are replaced at the end by the list built from listState.
        val state = markAllReadOnly(listState, TimesheetContract.ApprovalAction.Edit)
        // Builds the form's card: menu hidden, marked as able to receive (Ok), and carrying the
        // operation. mapRows passes FreeSlotPredicate to each row's editWhere.
        val result = createRow(timecard, event.timesheet, isTimeCardAllowed(listState.filter))
            .copy(
                menuIsHidden = true,
                canReceiveEvent = OperationResult.Ok,
                originalTimeCard = card.originalTimeCard.clone(),
                pendingOperation = type
            )
            .mapRows(FreeSlotPredicate)
        val timecards = listState.cards.map { item -> item.timeCard }
        // For Edit, the selected card leaves the list. A form card equal to a listed one replaces
        // it in place; otherwise it is appended at the end. For Clone, an equal listed card is
        // replaced, an unknown one is appended, and every other card's receive status is reset to
        // None.
        val cards = when (type) {
            TimeCard.TimeCardAction.Edit -> when (timecard in timecards) {
                false -> listState.cards.filter { item -> !item.isSelected() } + result
                true -> listState.cards.filter { item -> !item.isSelected() }.map { item -> if (item.timeCard == result.timeCard) result else item }
            }
            TimeCard.TimeCardAction.Clone -> when (timecard in timecards) {
                true -> listState.cards.map { item -> if (item.timeCard == result.timeCard) result else item.copy(canReceiveEvent = OperationResult.None) }
                else -> listState.cards.map { item -> item.copy(canReceiveEvent = OperationResult.None) } + result
            }
            else -> listState.cards
        }
        return TimesheetStateWrapper(state.copy(cards = cards), actions)
    }
    /**
     * Merges the stored timesheet with the cards on screen and returns the resulting state,
     * whether the stored cards replaced the merged ones (the alert flag), and whether the
     * timesheet still exists. Each on-screen entry is matched to a stored entry with a free local
     * id. Ids already taken are collected in savable so that no stored entry is claimed twice.
     */
    private fun reconcileTimesheet(state: TimeCardListState, mergeLocalChanges: Boolean): ReloadTimeCardsResult {
        // A timesheet missing from storage leaves the state unchanged, with timesheetExists false.
        val latest = readTimesheetUseCase.getTimesheet(state.timesheetId) ?: return ReloadTimeCardsResult(state, false, false)
        val unstaged = toTimeCardItems(latest)

        // Without merging, the stored cards are shown as they are and the save history is cleared.
        if (mergeLocalChanges == false) return ReloadTimeCardsResult(state.copy(cards = unstaged, teToPersistHistory = ArrayList<List<TimeEntry>>()), false, true)
        // A changed card set or permission shows the stored cards and asks reduce to alert.
        if (hasChanges(state, latest, unstaged)) return ReloadTimeCardsResult(state.copy(cards = unstaged, teToPersistHistory = ArrayList<List<TimeEntry>>()), true, true)

        val savable = ArrayList<Int>()
        val cards = ArrayList<TimeCardViewModel>()
        var appScreen = false

        // Cards are paired with stored ones by the hash code of their selected-item list, not by
        // id.
        for (current in state.cards) {
            var card = current
            val hash = eventPermissionUseCase.listSelectedItems(current.timeCard.properties).hashCode()
            val savedCard = unstaged.firstOrNull { candidate -> eventPermissionUseCase.listSelectedItems(candidate.timeCard.properties).hashCode() == hash }

            // A card with no stored counterpart is kept as it is, but it forces the stored cards
            // to be shown at the end.
            if (savedCard == null) { appScreen = true; cards.add(card); continue }

            var rows = ArrayList<TimeRowViewModel>()
            // settled holds the stored entries of the matched card that have a local id; these are
            // the candidates to claim.
            val settled = ArrayList(savedCard.timeRowViewModels
                .flatMap { row -> row.timeEntryViewModels }
                .filter { item -> item.timeEntry.localId > 0 }
            )
            // Local ids already present on this card on screen; they are not offered as
            // replacements for other entries.
            val localIds = card.timeRowViewModels
                .flatMap { row -> row.timeEntryViewModels }
                .filter { item -> item.timeEntry.localId > 0 }
                .map { item -> item.timeEntry.localId }

            for (row in card.timeRowViewModels) {
                val viewModels = ArrayList<TimeEntryViewModel>()

                for (rowEntry in row.timeEntryViewModels) {
                    var viewModel = rowEntry
                    val entry = viewModel.timeEntry

                    // The entry was stored before. It is matched to the stored entry with the same
                    // local id, if that id has not been claimed.
                    if (entry.localId > 0) {
                        val locals = eventPermissionUseCase.listAvailableItems(entry.properties)
                        val saved = settled.firstOrNull { candidate ->
                            val id = candidate.timeEntry.localId
                            (savable.contains(id)).not() && id > 0 && id == entry.localId
                        }
                        // Claims the matched id so that later entries cannot take it.
                        if (saved != null) savable.add(saved.timeEntry.localId)
                        val remote = saved?.timeEntry
                        // inLimits: the on-screen entry and its stored counterpart have equal
                        // available-item lists. With no counterpart, the comparison is against an
                        // empty field container.
                        val inLimits = (locals == eventPermissionUseCase.listAvailableItems(remote?.properties ?: FieldContainer(listOf())))

                        when {
                            // Marked for deletion with a stored counterpart: left as it is.
                            viewModel.isMarkedForDeletion() && saved != null -> {}
                            // Marked for deletion but missing from storage: its local and web ids
                            // are set to 0 on a copy.
                            viewModel.isMarkedForDeletion() -> viewModel = viewModel.timeEntry(entry
                                .copy()
                                .also { cleared -> cleared.setLocalDbId(0); cleared.setWebId(0) }
                                , true)
                            // Changed and stored: the stored entry replaces it when the two are
                            // compatible. Outside the limits, sameProperties decides, filling in
                            // an empty job code or category first. Otherwise the local entry is
                            // kept.
                            viewModel.isChanged() && saved != null -> {
                                val compatible = when(!inLimits && remote != null) {
                                    true -> sameProperties(entry, remote)
                                    else -> inLimits
                                }

                                if (compatible && remote != null) viewModel = viewModel.timeEntry(remote, true)
                            }
                            // Changed, but its id is not stored. It takes the ids of an unclaimed
                            // stored entry on the same date that this card does not use and whose
                            // available items match. With none found, its ids are set to 0.
                            viewModel.isChanged() -> {
                                val replacement = settled
                                    .map { item -> item.timeEntry }
                                    .filter { item -> item.date == entry.date }
                                    .filter { item -> savable.contains(item.localId).not() }
                                    .filter { item -> localIds.contains(item.localId).not() }
                                    .firstOrNull { item -> locals == eventPermissionUseCase.listAvailableItems(item.properties) }

                                when (replacement) {
                                    null -> viewModel = viewModel.timeEntry(entry.copy().also { cleared -> cleared.setLocalDbId(0); cleared.setWebId(0) }, false)
                                    else -> {
                                        savable.add(replacement.localId)
                                        val copy = entry.copy().also { moved -> moved.setLocalDbId(replacement.localId); moved.setWebId(replacement.webIdValue) }
                                        viewModel = viewModel.timeEntry(copy, false)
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
                            // An empty new entry is marked Unchanged, even when candidates exist.
                            viewModel.isEmpty() -> viewModel = viewModel.copy(changeState = TimeEntryViewModel.ChangeState.Unchanged)
                            replacements.isEmpty().not() -> {
                                // A candidate with the same properties is preferred and taken
                                // whole; otherwise the last candidate lends its ids to the local
                                // values. For candidates [A differs, B same], B is taken whole;
                                // for [A differs, B differs], B's ids go on the local entry.
                                val (saved, pass) = replacements.firstOrNull { pair -> pair.second } ?: replacements.last()
                                val remote = saved.timeEntry
                                val copy = if (pass) remote else entry.copy().also { moved -> moved.setLocalDbId(remote.localId); moved.setWebId(remote.webIdValue) }
                                savable.add(remote.localId)
                                viewModel = viewModel.timeEntry(copy, pass)
                            }
                        }
                    }

                    viewModels.add(viewModel)
                }

                rows.add(row.copy(timeEntryViewModels = viewModels))
            }

            card = card.copy(timeRowViewModels = rows)

            // Any stored entry left unclaimed on this card means storage holds something the
            // screen lacks, so the stored cards win.
            if (settled.isNotEmpty() && settled.any { item -> savable.contains(item.timeEntry.localId).not() }) appScreen = true
            cards.add(card)
        }

        // In read mode with no flagged entries the stored cards are shown instead of the merged ones
        val clear = !state.isBulkReject() && state.editingMode == DropTarget.NoDropTarget && cards
            .flatMap { card -> card.timeRowViewModels.flatMap { row -> row.timeEntryViewModels } }
            .none { item ->
                listOf(
                    item.isEditing(),
                    item.isSelected(),
                    item.isChanged(),
                    item.isRejecting(),
                ).any { flag -> flag }
            }

        // Confirmed changes in the merged cards; they are appended to the save history below.
        val edited = getPendingEntries(cards)
        var history: MutableList<List<TimeEntry>>

        when {
            // The history is reset when the stored cards win or nothing is pending.
            appScreen || edited.isEmpty() -> history = ArrayList()
            else -> {
                // Appends to the list held by the current state itself, rather than to a copy.
                state.teToPersistHistory.add(edited)
                history = state.teToPersistHistory
            }
        }

        // When the last four history records are equal, the same pending list has come back four
        // reloads in a row. The stored cards then win and the history is cleared.
        val resolved = when (hasRepeatingTail(history)) {
            true -> { appScreen = true; ArrayList() }
            else -> history
        }
        // The stored cards are returned when they won or when nothing on screen is flagged;
        // otherwise the merged cards are returned.
        val out = when {
            appScreen || clear -> unstaged
            else -> cards
        }
        // timesheetExists is true on every path past the first check.
        return ReloadTimeCardsResult(state.copy(cards = out, teToPersistHistory = resolved), appScreen, true)
    }


    /**
     * Turns a card number counted among the search matches into that card's index in the full
     * list. For example, with cards [no match, match, match], card number 1 (the second match)
     * becomes index 2. An empty query, a negative number or a number beyond the matches returns
     * the position unchanged.
     */
    private fun moveToMatch(query: String, list: List<TimeCardViewModel>, position: TimeEntryIndexPath): TimeEntryIndexPath {
        if (query.isEmpty() || position.timeCardNumber < 0) return position
        // timeCard holds the card's number among the matches and rowNumber its index in the full
        // list.
        data class Match(val timeCard: Int, val rowNumber: Int)

        // Numbers the matching cards in order and keeps each one's index in the full list
        var matchCount = 0
        val filterResult = list.withIndex()
                .map { if (it.value.matchesSearch(query)) Match(matchCount++, it.index) else null }
                .filterNotNull()
                .firstOrNull { it.timeCard == position.timeCardNumber }
                ?: return position

        return position.copy(timeCardNumber = filterResult.rowNumber)
    }

    /**
     * Leaves editing mode. Edited entries are reverted when the network is active and the state has flags.
     */
    private fun buildLoadedState(state: TimeCardListState): TimesheetStateWrapper {
        // With the network inactive nothing was saved, and a reload is pushed with false: the
        // stored cards are shown again. With it active, edits are kept only when the state is clear
        // of flags; otherwise every edited entry goes back to its confirmed value.
        return if (!networkUseCase.isActive()) {
            // The reload arrives later as its own event; this state leaves editing first, with
            // nothing selected.
            input.reloadTC.onNext(false)
            // withEditable with its default false clears selection and editing on every entry and
            // sets each card's editable flag to false.
            state.copy(cards = withEditable(state.cards), editingMode = DropTarget.NoDropTarget)
                    .let { it.copy(headerExpanded = ViewStateMapper.isActionAllowed(it.editingMode, it.headerExpandedInEditMode)) }
                    .asWrapper()
        } else {
            // When nothing is edited or changed there is nothing to revert, so the cards keep
            // their values.
            if (isClearOfFlags(state)) {
                state.copy(cards = withEditable(state.cards), editingMode = DropTarget.NoDropTarget)
                        .let { it.copy(headerExpanded = ViewStateMapper.isActionAllowed(it.editingMode, it.headerExpandedInEditMode)) }
                        .asWrapper()
            } else {
                // Reverted cards then get the same clearing and leave editing like the other
                // branches.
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

    /**
     * Stores only the search text (already debounced by 200 ms in buildEventStreams); the
     * filtered-cards output applies it.
     */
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

                    inputs.tappedTimeEntry
                            .combineWith(networkUseCase.getStateStream()) { a, b -> Pair<TimeEntObjArrPair, Boolean>(a, b) }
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

                    inputs.startBulkOperation
                            .combineWith(networkUseCase.getStateStream()) { a, b -> Pair<BulkApprovalAction?, Boolean>(a, b) }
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

    /**
     * Selects the card equal to the given one; every other card is returned unchanged, not
     * deselected.
     */
    private fun updateCard(list: List<TimeCardViewModel>, card: TimeCard): List<TimeCardViewModel> = list.map {
        if (it.timeCard == card) {
            it.select()
        } else it
    }

    // A card's row menu Add row: the card gets an empty row after its last one.
    private fun addRow(state: TimeCardListState, card: TimeCard): TimesheetStateWrapper =
        state.copy(cards = state.cards.map { if (it.timeCard == card) it.addTimeRow() else it }).asWrapper()

    /**
     * True when the status allows editing and no required field is hidden from the grid.
     */
    private fun isEditable(status: StatusFlag) = isTimeCardAllowed(status) && !hasAnyTaGridFlag()

    /**
     * In single mode, tapping the entry at position toggles its editing flag and clears every
     * other entry. In bulk mode the tapped entry's selected flag toggles and the others keep
     * theirs. A null position clears everything in single mode and keeps the selection in bulk
     * mode. Cards are matched by index, rows by rowNumber, entries by index.
     */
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
                        if (isBulk) !entry.isSelected else !entry.isEditing
                    } else {
                        if (isBulk) {
                            entry.isSelected
                        } else {
                            false
                        }
                    }
                    // hasSelection records whether any entry ends up editing or selected.
                    if (isEditing) hasSelection = true
                    entry.setEditing(isEditing, isBulk, isBulkReject)
                })
            })
        }
        // Card menus are hidden on every card while anything is selected, and always in bulk mode.
        // For example, tapping entry (0, 2, 3) in single mode opens it and hides all menus;
        // tapping it again closes it and shows them.
        val updated1 = updated.map { it.copy(menuIsHidden = hasSelection || isBulk) }
        return updated1
    }

    /**
     * Decides whether a card can take a draft. No draft gives None. The card's first row must hold
     * an entry on the draft's day (start of day) that is in range, and the card's form must be
     * valid; otherwise the result is Error. The card needs at least one row.
     */
    private fun computeStatus(card: TimeCardViewModel, draft: Draft?): OperationResult {
        draft ?: return OperationResult.None
        val entry = card.timeRowViewModels[0].timeEntryViewModels.firstOrNull { it.timeEntry.date == DateUtils.getStartOfDay(DateUtils.toDate(draft.date)) }
        return if (entry == null || !entry.isInRange || !card.isFormValid) OperationResult.Error else OperationResult.Ok
    }

    /**
     * A time entry draft dragged from the draft row over the time cards: the card under it shows
     * whether it takes the draft, and a drop on one that does puts the draft's time on the card's
     * entry of the draft's day and opens that entry in the editor.
     */
    private fun reduceDrag(state: TimeCardListState, event: DragEvent2): TimesheetStateWrapper = when (event) {
        is DragEvent2.DragStart -> state.copy(editingMode = DropTarget.DragAndDrop, draftCard = state.draftCard.copy(dragTimeEntryDraftId = event.timeEntryDraftId)).asWrapper()
        is DragEvent2.DragListItemEnter -> state.copy(cards = state.cards.mapIndexed { index, card ->
            card.copy(canReceiveEvent = if (index == event.position) computeStatus(card, draftOf(state.draftCard.dragTimeEntryDraftId)) else OperationResult.None)
        }).asWrapper()
        // Leaving an item or the list resets every card's receive indicator.
        DragEvent2.DragListItemExit, DragEvent2.DragListExit -> state.copy(cards = state.cards.map { it.copy(canReceiveEvent = OperationResult.None) }).asWrapper()
        is DragEvent2.DragListLocation -> TimesheetStateWrapper(state.copy(layoutState = LayoutState(event.y)),
            listOf(TimeCardAction.SmoothScroll(scrollDirection(event.listHeight, state.layoutState.lastYCoordinate, event.y))))
        is DragEvent2.Drop -> {
            // Any draft that is not a time entry draft, or a missing one, becomes null, and the
            // drop is then ignored.
            val draft = draftOf(event.timeEntryDraftId) as? TimeEntryDraftItem
            // A position outside the list gives null.
            val card = state.cards.getOrNullAt(event.position)
            // A card the drag never entered is checked now.
            val status = card?.let { if (it.canReceiveEvent == OperationResult.None) computeStatus(it, draft) else it.canReceiveEvent }
            // The drag mode ends and indicators are cleared whatever the outcome.
            val cleared = state.copy(cards = state.cards.map { it.copy(canReceiveEvent = OperationResult.None) }, editingMode = DropTarget.NoDropTarget,
                draftCard = state.draftCard.copy(dragTimeEntryDraftId = 0))
            // Only an Ok status with both a draft and a card applies the drop.
            if (status != OperationResult.Ok || draft == null || card == null) cleared.asWrapper() else {
                // The draft's time goes on the entry of its day in the row after the last one holding time on that day;
                // when that is the card's last row, a new row is added for it.
                val date = DateUtils.getStartOfDay(DateUtils.toDate(draft.date))
                // For example, in a card with rows 0 to 2 whose last time on that day is in row 1,
                // the draft goes to row 2. If that time is in row 2, a row 3 is added. If no row
                // has time that day, row 0 is used.
                val (rowIndex, pastLastRow) = findLastDateIndex(date, card)
                var path: TimeEntryIndexPath? = null
                // Only the card dropped on can grow a row.
                val grown = cleared.cards.mapIndexed { cardIndex, item -> if (cardIndex == event.position && pastLastRow) item.addTimeRow() else item }
                // Every entry on the draft's date in the target row gets the draft's hours,
                // minutes, start and end time and notes, and is marked Edited. path records the
                // last such entry.
                val cards = grown.mapIndexed { cardIndex, item -> if (cardIndex != event.position) item else item.copy(timeRowViewModels = item.timeRowViewModels.mapIndexed { index, row ->
                    if (index != rowIndex) row else row.copy(timeEntryViewModels = row.timeEntryViewModels.mapIndexed { entryIndex, entry ->
                        if (entry.timeEntry.date != date) entry else {
                            path = TimeEntryIndexPath(cardIndex, row.rowNumber, entryIndex)
                            entry.applyTimeEntry(entry.timeEntry.copy().also { it.setDuration(draft.hours.toDouble(), draft.minutes, DateUtils.toTimeString(draft.startTime), DateUtils.toTimeString(draft.endTime)); it.notes = draft.notes })
                                .copy(changeState = TimeEntryViewModel.ChangeState.Edited)
                        }
                    })
                }) }
                // The id is kept so that Done can delete the draft and DragEnd can leave it out of
                // the draft row.
                val dropped = cleared.copy(cards = cards, draftCard = cleared.draftCard.copy(dropTimeEntryDraftId = event.timeEntryDraftId))
                // recalculate opens the filled entry as if it had been tapped, turning
                // NoDropTarget into TimeEntrySingle. If no entry matched the date, the drop is
                // dropped.
                path?.let { recalculate(dropped, it).asWrapper() } ?: cleared.asWrapper()
            }
        }
        // After a drop the draft row leaves the dropped draft out; a drag that ended elsewhere ends the drag mode.
        DragEvent2.DragEnd -> if (state.draftCard.dropTimeEntryDraftId > 0) TimesheetStateWrapper(state.copy(draftCard = readTimesheetUseCase.getTimesheet(state.timesheetId)
                ?.let { buildTimesheetState(it, listOf(state.draftCard.dropTimeEntryDraftId), state.editingMode).copy(dropTimeEntryDraftId = state.draftCard.dropTimeEntryDraftId) } ?: state.draftCard),
                listOf(TimeCardAction.TimeEntryDraftDropped.INSTANCE))
            else state.copy(editingMode = if (state.editingMode == DropTarget.DragAndDrop) DropTarget.NoDropTarget else state.editingMode, draftCard = state.draftCard.copy(dragTimeEntryDraftId = 0)).asWrapper()
    }

    /**
     * Looks up a time entry draft by id through the service locator.
     */
    private fun draftOf(id: Int): Draft? = ServiceLocator.get<DraftStore>().getDraft(id, DraftType.TimeEntry)

    /**
     * For example, with five records, those at indices 1, 2 and 3 are each compared with the one
     * at index 4. Fewer than four records, or an empty last one, give false.
     */
    private fun hasRepeatingTail(list: List<Any>): Boolean {
        val last = list.lastIndex
        if (list.size < 4) return false //Insufficient items
        val lastItem = list.getOrNullAt(last) as List<*>?
        if (lastItem != null && lastItem.isEmpty()) return false //Check the last item
        IntRange((list.size - 4), (list.size - 2)).forEach {
            if (list.getOrNullAt(it) != list.getOrNullAt(last)) {
                return false
            }
        }
        return true
    }

    /**
     * Compares the available items of two entries after filling this entry's empty job code and
     * category from the other. The description is also taken when description_is_category is set.
     * An entry that only lacks those values therefore counts as the same.
     */
    private fun sameProperties(entry: TimeEntry, other: TimeEntry): Boolean {
        val newEntry = entry.copy()
        if (entry.jobCodeId == 0 && other.jobCodeId > 0L) {
            newEntry.jobCodeId = other.jobCodeId
        }
        if (entry.categoryId == 0 && other.categoryId > 0L) {
            newEntry.categoryId = other.categoryId
            if(timeEntryUseCase.isEditable(PermissionFlag.description_is_category)) {
                newEntry.description = other.description
            }
        }
        return eventPermissionUseCase.listAvailableItems(other.properties) ==
                eventPermissionUseCase.listAvailableItems(newEntry.properties)
    }

    /**
     * Applies only to a timesheet awaiting approval with no editing mode. With confirmed changes
     * pending, the state's warning flag decides. Otherwise the result is true when
     * restrictionUseCase does not report the timesheet's row entries as containing the field.
     */
    private fun needsApproval(state: TimeCardListState): Boolean {
        if (state.filter == StatusFlag.Await && state.editingMode == DropTarget.NoDropTarget) {
            if (!getPendingEntries(state.cards).isEmpty()) {
                return state.showApproverRestrictionWarning
            }
            if (!restrictionUseCase.containsField(state.timesheetId, state.cards.flatMap { it.rowEntries })) {
                return true
            }
        }
        return false
    }

    /**
     * Saves the updated total of each card, keeping the adjustment of its current total.
     */
    private fun updateRowTotals(list: List<TimeCardViewModel>) {
        list.map {
            // approveCard's id, or 0 when it returns null.
            val approve = cloneUseCase.approveCard(it.timesheet, it.timeCard)?.id ?: 0
            // Builds a TimeCardItem from that id and the fields of rejectCard's result.
            cloneUseCase.rejectCard(it.timesheet, it.timeCard).let { item -> data.timecard.TimeCardItem(approve, item.timesheetWebId, item.dpr, item.timeEntries) }
        }
    }

    /**
     * Enters bulk editing: resets the rows, hides the card menus and the draft card.
     */
    private fun markAllReadOnly(state: TimeCardListState, bulkOperation: BulkApprovalAction): TimeCardListState {
        // Each card's row edits are reset and its menu hidden, and the draft card is hidden,
        // before the bulk operation is stored.
        return state.copy(
            cards = state.cards.map { it.resetRowEdits().copy(menuIsHidden = true) },
            editingMode = DropTarget.TimeEntryBulk,
            bulkOperation = bulkOperation,
            draftCard = state.draftCard.copy(visible = false)
        ).let {
            // headerExpanded always follows the new editing mode and the remembered edit-mode
            // header state.
            it.copy(
                headerExpanded = ViewStateMapper.isActionAllowed(
                    it.editingMode,
                    it.headerExpandedInEditMode
                )
            )
        }
    }

    /**
     * Decides whether the stored timesheet differs enough to replace the screen. A timesheet id of
     * 0 or less never counts. A change in whether cards may be edited always counts. Read-only
     * cards are not compared. A different card count counts.
     */
    private fun hasChanges(state: TimeCardListState, timesheet: Timesheet, list: List<TimeCardViewModel>): Boolean {
        val wasAllowed = isTimeCardAllowed(state.filter)
        val isAllowed = isTimeCardAllowed(StatusFlag.fromCode(timesheet.status ?: ""))
        if (state.timesheetId <= 0) return false
        if (wasAllowed != isAllowed) return true
        if (!isAllowed) return false
        val cards = state.cards
        if (cards.size != list.size) return true
        // Both lists are sorted by hash code so that card order does not matter: cards A, B on
        // screen and B, A stored compare as equal.
        val oldProperties = cards
                .map { eventPermissionUseCase.listSelectedItems(it.timeCard.properties) }
                .sortedWith(HashCodeComparator())
        val newProperties = list
                .map { eventPermissionUseCase.listSelectedItems(it.timeCard.properties) }
                .sortedWith(HashCodeComparator())
        oldProperties.forEachIndexed { index, properties ->
            if (newProperties.getOrNullAt(index) != properties) {
                return true
            }
        }
        return false
    }

    /**
     * Sets pending under the lock.
     */
    private fun beginUpdate() {
        synchronized(this) {
            pending = true
        }
    }

    /**
     * The count is the number of selected or editing entries. The first flag is true when empty
     * timesheets are allowed or an entry holds something. Of the two error flags, the first is
     * true when any entry has an error and the second only when a selected or editing entry does.
     */
    private fun buildSummary(state: TimeCardListState): TimesheetContract.TimesheetEditingInfo {
        return TimesheetContract.TimesheetEditingInfo(
            state.editingMode,
            state.filter,
                state.cards.groupEntries().size,
            timeEntryUseCase.isEditable(PermissionFlag.ta_allow_empty_timesheets) || hasUnresolvedItems(state.cards) || hasIncompleteEntry(state.cards),
            state.cards.flatMap { tc -> tc.timeRowViewModels.map { row -> row.timeEntryViewModels } }
                    .flatMap { list -> list }
                    .let {
                        it.any { time -> (time.isSelected || time.isEditing) && time.hasError() } || it.any { time -> time.hasError() }
                    },
            state.cards.flatMap { tc -> tc.timeRowViewModels.map { row -> row.timeEntryViewModels } }
                    .flatMap { list -> list }
                    .let {
                        it.any { time -> (time.isSelected || time.isEditing) && time.hasError() }
                    },
            state.isSearchFocused,
            state.isBulkReject
        )
    }

    /**
     * Clears pending under the lock.
     */
    private fun endUpdate() {
        synchronized(this) {
            pending = false
        }
    }

    /**
     * All card view models are built through rowFactory.
     */
    private fun createRow(card: TimeCard, timesheet: Timesheet, isEditable: Boolean) : TimeCardViewModel = rowFactory.createTimeRow(card, timesheet, isEditable)

    /**
     * Handles a tap on the entry at position and sets the editing mode. Bulk mode keeps the mode
     * and only toggles selection. Single mode returns to NoDropTarget once nothing is selected or
     * editing. TimeCardTarget keeps its mode. DraftSummary and NoDropTarget enter TimeEntrySingle.
     * Drag and the remaining modes ignore the tap and return the state as it is.
     */
    private fun recalculate(state: TimeCardListState, position: TimeEntryIndexPath): TimeCardListState {
        val cards =  state.cards
        // With a search active, the tap's card number counts only the matching cards, so it is
        // moved to the card's real index.
        var matchedPosition = if (state.searchText.isNotEmpty()) {
            moveToMatch(state.searchText, cards, position)
        } else {
            position
        }
        // In bulk mode the tap toggles selection; otherwise it toggles editing.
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
            // For example, tapping an open entry a second time closes it, groupEntries is empty,
            // and the mode goes back to NoDropTarget.
            DropTarget.TimeEntrySingle -> if(cardsSelected.groupEntries().isEmpty()) {
                // On an editable status the cards are also cleared of selection and marked not
                // editable, as when editing ends.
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
            // Card target mode keeps its mode; only the selection and editor contents change.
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
            // The first tap in read mode opens that entry in the single editor.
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
            // Drag and the remaining modes ignore taps.
            DropTarget.DragAndDrop, DropTarget.None, DropTarget.Unrestricted, DropTarget.Exempt -> state
        }

    }


/**
 * View model for the time cards of a timesheet.
 */


    /**
     * Maps the time cards of a timesheet to a list of [TimeCardViewModel]s.
     */
    public fun toTimeCardItems(timesheet: Timesheet): List<TimeCardViewModel> {
        // A null status makes every card read-only.
        val status = timesheet.status
        val isFinalApproved = if (status != null) {
            isTimeCardAllowed(StatusFlag.fromCode(status))
        } else {
            false
        }

        // Each stored card is built through createRow with the same editable flag.
        return timesheet.timeCards.map {
            createRow(it, timesheet, isFinalApproved)
        }
    }

    /**
     * A new card with id 0 in this timesheet, carrying the timesheet's status, and always built as
     * editable.
     */
    private fun buildDraftTimeCard(timesheet: Timesheet): TimeCardViewModel {
        val status = StatusFlag.fromCode(timesheet.status ?: "")
        val card = TimeCard(0, timesheet.timesheetid)
        card.status = status

        return createRow(card, timesheet, true)
    }

    /**
     * Builds a new state from [this] with the information from [timesheet] and list of [TimesheetEntry] instances.
     */
    private fun TimeCardListState.refreshTimeEntries(
        timesheet: Timesheet,
        items: List<TimesheetEntry>
    ): TimeCardListState {
        // The range comes from loadTimesheet, using the date of the last item, or null when there
        // are none.
        val lastDate = items.lastOrNull()?.date
        val range = readTimesheetUseCase.loadTimesheet(timesheet, lastDate)

        // Deselect blank entries outside the timesheet range in valid cards.
        val newCardItems = this.cards.map { card ->
            if (card.isFormValid()) {
                // On cards with a valid form, selected blank entries outside the range are
                // deselected; other cards are kept as they are.
                val newRowsItems = card.timeRowViewModels.map { row ->
                    val newEntriesItems = row.timeEntryViewModels.map { item ->
                        val shouldDeselect = !DateUtils.isInClosedRange(item.timeEntry.date, range as Pair<Date, Date>) &&
                            item.timeEntry.isBlank()
                        if (item.isSelected && shouldDeselect) {
                            item.copy(isSelected = false)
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

        // cardsState is rebuilt position by position from the new cards, so it must not have more
        // items than cards.
        val state2 = mutableListOf<TimeCardViewState>()
        this.cardsState.forEachIndexed { index, cs ->
            state2.add(cs.copy(timeRowViewModels = newCardItems[index].timeRowViewModels))
        }

        return copy(cards = newCardItems, cardsState = state2)
    }

    /**
     * Builds the draft card from the timesheet's min and max from loadTimesheet and its calendar
     * range. filterValues is passed on to createCalendarState: DragEnd passes the dropped draft's
     * id, and a reload passes an empty list. The draft card is hidden in bulk mode.
     */
    public fun buildTimesheetState(
        timesheet: Timesheet,
        filterValues: List<Any?>,
        editMode: DropTarget
    ): TimeCardDraftState {
        // True only when the status equals Open's code.
        val allLocked = timesheet.status == StatusFlag.Open.code
        val (min, max) = readTimesheetUseCase.loadTimesheet(timesheet, null)
        val (start, end) = calendarUseCase.loadRange(timesheet.starts, timesheet.ends)

        return with(timeRowsViewModelFactory) {
            createCalendarState(
                start,
                end,
                min,
                max,
                allLocked,
                filterValues
            ).copy(visible = editMode != DropTarget.TimeEntryBulk)
        }
    }

    /**
     * Stores the removal of the last selected card, reloads the cards of the timesheet and
     * collects the messages and navigation to show.
     */
    private fun TimeCardListState.buildTimesheetResult(): TimesheetStateWrapper {
        // Only the last selected card is removed; with none selected the state is returned
        // unchanged.
        val selected = cards
            .filter { card -> card.isSelected() }
            .map { card -> card.timeCard }
            .lastOrNull()
            ?: return TimesheetStateWrapper(this)

        val deleteResult =
            timeRowsUseCase.runSyncOnce {
                // The removal runs inside runSyncOnce, which returns the result whose errors are
                // read below.
                saveUseCase.planRemoval(selected)
            }

        val timesheet = readTimesheetUseCase.getTimesheet(timesheetId)

        // When the timesheet is gone, the old cards stay on screen until the screen navigates up.
        val newCards = timesheet?.let { toTimeCardItems(it) } ?: cards

        val effects = mutableListOf<TimeCardAction>()
        if (deleteResult.errors.isNotEmpty()) {
            // Several errors become one message, joined with "<br/>".
            val message = deleteResult.errors.joinToString("<br/>") {
                canDeleteUseCase.localize(it.errorMessage)
            }
            effects.add(TimeCardAction.ShowMessage(message))
        }
        // A removed timesheet shows the removal message when the deletion had no errors, then
        // always navigates up.
        if (timesheet == null) {
            if (deleteResult.errors.isEmpty()) {
                effects.add(TimeCardAction.ShowMessage(canDeleteUseCase.getTitleById(TextResources.timesheet_removed)))
            }
            effects.add(TimeCardAction.NavigateUp.INSTANCE)
        }

        // Deleting ends any editing mode.
        val newEditiingMode = DropTarget.NoDropTarget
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
        // Scans the rows from last to first and skips entries whose display mode is Empty. The
        // first row found with an entry on the date sets index to that row's position.
        val rowCount = card.timeRowViewModels.size
        var index = -1
        run loop@{
            card.timeRowViewModels.listIterator(card.timeRowViewModels.size)
                .run {
                    while (hasPrevious()) {
                        val entries = previous().timeEntryViewModels
                        if (entries.isEmpty()) continue else {
                            for (entry in entries) {
                                if (DisplayMode.companion.resolveFromTimeEntry(entry.timeEntry) == DisplayMode.Empty)
                                    continue
                                if (entry.timeEntry.date == date) {
                                    // nextIndex after previous() is the index of the row just
                                    // read.
                                    index = nextIndex()
                                    return@loop
                                }
                            }
                        }
                    }
                }
        }
        // For rows 0 to 2 with a match in row 1 the result is (2, false). A match in row 2 gives
        // (3, true). No match gives (0, false).
        return if (index == -1) Pair(0, false) else {
            index++
            if (index < rowCount) Pair(index, false) else Pair(rowCount, true)
        }
    }

    /**
     * Builds a new list<[TimeCardViewModel]> from [this] with the selection applied for [edit]
     * and every card's editable flag set to [edit].
     */
    private fun withEditable(list: List<TimeCardViewModel>,
        edit: Boolean = false
    ): List<TimeCardViewModel> =
        applySelection(list, null, edit, edit)
            .map { viewModel -> viewModel.copy(editable = edit) }

    // Index of the card whose filter values equal those of [card].
    private fun findCardIndex(cards: List<TimeCardViewModel>, card: TimeCard): Int? {
        // Returns the first card whose selected-item list equals that of the given card, or null
        // when none does.
        cards.forEachIndexed { index, item ->
            if (eventPermissionUseCase.listSelectedItems(item.timeCard.properties) ==
                eventPermissionUseCase.listSelectedItems(card.properties)
            ) {
                return index
            }
        }
        return null
    }

    // Checks the flag combinations in which a required field is not shown on the grid.
    private fun hasAnyTaGridFlag(): Boolean {
        // Each of the four cases is a required field the grid does not show. For example, category
        // hidden from the grid, required, and limited by project returns true.
        val flags = timeEntryUseCase
        val showPtOnTaGrid = PermissionFlag.show_pt_on_ta_grid
        val projectTaskHidden = !flags.isEditable(showPtOnTaGrid) &&
            timeEntryUseCase.isEditable(PermissionFlag.require_ta_pt) &&
            timeEntryUseCase.isEditable(PermissionFlag.show_cp_on_ta_grid)
        val payrollTypeHidden = !timeEntryUseCase.isEditable(PermissionFlag.show_payroll_type_on_ta_grid) &&
            timeEntryUseCase.isEditable(PermissionFlag.require_ta_payroll_type) &&
            timeEntryUseCase.isEditable(PermissionFlag.ta_payroll_type_limit_by_project)
        val categoryHidden = !timeEntryUseCase.isEditable(PermissionFlag.show_category_on_ta_grid) &&
            timeEntryUseCase.isEditable(PermissionFlag.require_ta_category) &&
            timeEntryUseCase.isEditable(PermissionFlag.ta_category_limit_by_project)
        // Time type counts only when it is hidden from both the grid and the popup, is required,
        // and is limited by project task with the project task shown, or by project with the
        // project task or the customer project shown.
        val timeTypeHidden = !timeEntryUseCase.isEditable(PermissionFlag.show_timetype_on_ta_grid) &&
            !timeEntryUseCase.isEditable(PermissionFlag.hide_timetype_in_ta_popup) &&
            timeEntryUseCase.isEditable(PermissionFlag.require_ta_timetype) &&
            (timeEntryUseCase.isEditable(showPtOnTaGrid) &&
                timeEntryUseCase.isEditable(PermissionFlag.ta_timetype_limit_by_project_task) ||
                timeEntryUseCase.isEditable(PermissionFlag.ta_timetype_limit_by_project) &&
                (timeEntryUseCase.isEditable(showPtOnTaGrid) ||
                    timeEntryUseCase.isEditable(PermissionFlag.show_cp_on_ta_grid)))
        return projectTaskHidden || payrollTypeHidden || categoryHidden || timeTypeHidden
    }

    /**
     * Compares the previous y (second argument) with the new y against the list height. For
     * example, with height 1000, moving from 500 to 300 scrolls Up because it is below 400. Moving
     * from 500 to 700 scrolls Down because it is above 600. Moving from 500 to 450 stops.
     */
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


/*
 * Timesheet view model: the sealed set of actions it can receive, each with
 * its own equality, hash and text form.
 */

    sealed class Action {
        /**
         * The events reduce handles. Data objects and data classes give each action value
         * equality, so equal actions compare equal.
         */
        data object NavigateToNext : Action()
        data object NavigateToPrevious : Action()
        data object NavigateToNewTimeCard : Action()
        data class NavigateToTimeCard(val timeCard: TimeCard, val action: TimeCard.TimeCardAction) :
            Action()

        /**
         * Carries the whole timesheet; reduce rebuilds the cards and the draft card from it.
         */
        data class reload(val timesheet: Timesheet) : Action()

        data class ScrollToTimeCard(val timeCard: TimeCard) : Action()

        data object SaveAndStopBulkEdit : Action()
        /**
         * reduce clears the state's pending action and then reduces it, so the stored action runs
         * once.
         */
        data object RunPendingAction : Action()

        data class SelectTimeCard(val timeCard: TimeCard) : Action()
        data class TimeCardEvents(val event: DragEvent2) : Action()
        data class UnpinItem(val card: TimeCard) : Action()
        /**
         * reduce passes showLoading to reconcileTimesheet as its merge flag. errors are shown only
         * when showErrors is true.
         */
        data class ReloadTimeCards(
            val showLoading: Boolean,
            val showErrors: Boolean,
            val errors: List<ApiError> = listOf()
        ) : Action()

        data object DeselectAllTimeCards : Action()
        /**
         * teId is counted among the search matches when a search is active; recalculate maps it
         * back to the full list.
         */
        data class TimeEntryEvent(val teId: TimeEntryIndexPath, val event: TimesheetContract.TapType) :
            Action()

        data object TappedDeleteTimeEntry : Action()
        data object TappedCancelTimeEntryEditor : Action()
        data object TappedDoneTimeEntryEditor : Action()
        data class TimeEntryDraftEvent(val index: Int, val event: TimesheetContract.TapType) : Action()
        /**
         * reduce enters bulk editing with this operation through markAllReadOnly.
         */
        data class StartBulkOperation(val operation: TimesheetContract.ApprovalAction) : Action()
        data class ToggleTimeCardDisplayMode(val timeCard: TimeCard) : Action()
        data class IsSearchExpanded(val searchExpanded: Boolean) : Action()
        data class Search(val searchText: String) : Action()
        object NavigateToFilter : Action()
        data object OnBackPressed : Action()
        data object OnMenuHome : Action()
        data object DeleteTimeEntries : Action()
        data object DeleteSelectedTimeCards : Action()
        data class AddEmptyTimeCard(private val timeCard: TimeCard) : Action()
        data object CancelDialogConfirmed : Action()
        data class AddRow(val timeCard: TimeCard) : Action()
        /**
         * The timesheet is the latest one seen when the form result arrived, joined in by
         * combineWith.
         */
        data class ProcessTimeCardFormResult(
            val formResult: TimeCardFormResult,
            val timesheet: Timesheet
        ) : Action()
        data class DeleteNotification(private val notifications: List<Notifier.Notification>) : Action()
        data class PinItem(val card: TimeCard) : Action()
        data class IsHeaderExpanded(val headerExpanded: Boolean) : Action()
        data class IsSearchFocused(val focused: Boolean) : Action()
        data class HighlightDraft(val id: Int) : Action()
    }


    /**
     * showUpdateNotifyAlert is true when the stored cards replaced the merged ones.
     * timesheetExists is false only when the timesheet could not be read.
     */
    data class ReloadTimeCardsResult(
        val state: TimeCardListState,
        val showUpdateNotifyAlert: Boolean,
        val timesheetExists: Boolean
    )

    /**
     * Helpers over card lists, which reduce, the summary and the save path share.
     */
    companion object EntryGrouper {

        /**
         * Collects the selected or editing entries of every card, each with its position.
         */
        fun List<TimeCardViewModel>.groupEntries(): List<TimeEntryEditData> = buildGroups(this)

        private fun buildGroups(
            timeCardViewModels: List<TimeCardViewModel>
        ): List<TimeEntryEditData> {

            // Only entries shown in start and end mode count toward each day's latest end time.
            val entries =
                timeCardViewModels
                    .flatMap { it.timeRowViewModels }
                    .flatMap { it.timeEntryViewModels }
                    .map { it.timeEntry }
                    .filter { DisplayMode.companion.resolveFromTimeEntry(it) == DisplayMode.StartEnd }

            // Latest parsed end time per date, taken from the start/end entries only.
            val latestEndTimePerDay =
                entries
                    .groupBy { it.date }
                    .mapValues { (_, sameDayEntries) ->
                        sameDayEntries
                            .mapNotNull { entry ->
                                entry.endTime?.let {
                                    // LocalTime.parse expects ISO time text, so "17:30" gives
                                    // 63000 seconds; text in another form throws
                                    // DateTimeParseException.
                                    java.time.LocalTime.parse(it).toSecondOfDay().seconds
                                }
                            }
                            .maxOrNull()
                    }

            // The outer index is the card's position and the middle one the row's position in the
            // card. Each entry carries its day's latest end time, or null when that day has no
            // start and end entry.
            return timeCardViewModels.mapIndexed { rowIndex, timeCardViewModel ->

                timeCardViewModel.timeRowViewModels.mapIndexed { dayIndex, timesheetDay ->

                    val cellsInDay =
                        timesheetDay.timeEntryViewModels.mapIndexed { index, item -> index to item }
                            .filter { (_, item) ->
                                item.isSelected || item.isEditing
                            }
                            .map { (index, item) ->

                                TimeEntryEditData(

                                        TimeEntryIndexPath(
                                            rowIndex,
                                            dayIndex,
                                            index
                                        ),

                                    item.timeEntry,
                                    timeCardViewModel.timeCard,
                                    item.selectedTime,

                                    latestEndTimePerDay[item.timeEntry.date]
                                )
                            }

                    cellsInDay
                }
            }.flatten().flatten()
        }

        /**
         * Changed entries whose editing is confirmed (not still edited); these are what gets saved
         * and recorded in the history.
         */
        fun getPendingEntries(vms: List<TimeCardViewModel>): List<TimeEntry> {
            return vms
                .flatMap { it.timeRowViewModels }
                .flatMap { it.timeEntryViewModels }
                .filter { it.isChanged && !it.isEdited }
                .map { it.timeEntry }
        }

        /**
         * True while any entry's changes are still unconfirmed, which makes back or home ask
         * before leaving.
         */
        private fun anyPending(timeCardViewModels: List<TimeCardViewModel>): Boolean =
            timeCardViewModels
                .flatMap { it.timeRowViewModels }
                .flatMap { it.timeEntryViewModels }
                .any { it.isEdited }
    }

    /**
     * Serves as the list's editing mode. NoDropTarget is plain reading, TimeEntrySingle the single
     * editor, TimeEntryBulk bulk editing, and DragAndDrop a draft drag.
     */
    sealed class DropTarget {
        data object DragAndDrop: DropTarget()
        data object TimeEntrySingle : DropTarget()
        data object TimeEntryBulk : DropTarget()
        data object None: DropTarget()
        /**
         * recalculate turns this mode into TimeEntrySingle on a tap.
         */
        data class DraftSummary (val drafts: List<Draft>) : DropTarget()
        data object TimeCardTarget: DropTarget()
        data object Unrestricted : DropTarget()
        data object Exempt : DropTarget()
        data object NoDropTarget : DropTarget()
    }

    /**
     * The drag events reduceDrag handles, from the start of a draft drag to its drop and end.
     */
    sealed class DragEvent2 {
        data class DragStart(
            val timeEntryDraftId: Int,
            val firstVisiblePosition: Int,
            val lastVisiblePosition: Int
        ) : DragEvent2()

        /**
         * position is the index of the card the drag entered in the full card list.
         */
        data class DragListItemEnter(
            val position: Int
        ) : DragEvent2()

        data object DragListItemExit : DragEvent2()
        data object DragListExit : DragEvent2()
        data object DragEnd : DragEvent2()
        /**
         * y becomes the stored last coordinate once the scroll direction is chosen.
         */
        data class DragListLocation(
            val y: Float,
            val listHeight: Int
        ) : DragEvent2()

        /**
         * position is the index of the card the draft was dropped on; an out-of-range index
         * ignores the drop.
         */
        data class Drop(
            val timeEntryDraftId: Int,
            val position: Int
        ) : DragEvent2()
    }
}

/**
 * A reduced state with the one-off actions for the view that came with it.
 */
internal data class TimesheetStateWrapper(val state: TimeCardListState, val effects: List<TimeCardAction> = emptyList())

/**
 * A wrapper with no effects, for branches that only change the state.
 */
internal fun TimeCardListState.asWrapper() = TimesheetStateWrapper(this)

/**
 * Orders items by their hash codes, so equal multisets sort the same way.
 */
internal class HashCodeComparator : Comparator<Any?> {
    /**
     * A null item hashes to 0. Items with equal hashes compare equal, and sortedWith keeps their
     * order.
     */
    override fun compare(a: Any?, b: Any?): Int = a.hashCode().compareTo(b.hashCode())
}

/**
 * Entries that hold time but fall outside the card's range.
 */
internal object FreeSlotPredicate : (TimeEntryViewModel) -> Boolean {
    /**
     * Holds for entries that hold time but fall outside the card's range.
     */
    override fun invoke(entry: TimeEntryViewModel): Boolean = !entry.isInRange && !entry.isBlank
}

/**
 * Applies editWhere with the predicate to every row of the card and returns a copy.
 */
internal fun TimeCardViewModel.mapRows(predicate: (TimeEntryViewModel) -> Boolean) =
    copy(timeRowViewModels = timeRowViewModels.map { row -> row.editWhere(predicate) })
