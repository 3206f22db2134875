// These are the parts of other versions of the class TimesheetViewModel, kept out of the build as repeats.
// ---- top-level stream objects (base file) (was lines 77-407 of TimesheetViewModel.kt)
// Stream operators used by TimesheetViewModel.

object FirstOfList1 : S5.j_2<List<*>, Any?> {
    /**
     * Every FirstOfList object here has this same body: the whole list goes to l6.s_2.Y, and its
     * result is returned as Any? without a type check.
     */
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
    /**
     * Same test as NonEmptyList1. Only a list with at least one element returns true, so an empty
     * list gives false and a list holding just null gives true.
     */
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
    /**
     * Ignores its Unit input and returns the one CancelDialogConfirmed object, so every emission
     * is the same instance.
     */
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
    /**
     * Follows the same rule as the other Unit mappers: the input is ignored, and the single
     * NavigateToNewTimeCard object comes back each time.
     */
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
    /**
     * Keeps Footer items in their order and drops the rest. For an input of Header, Footer, null,
     * Footer, the result holds the two Footers.
     */
    override fun apply(allItems: List<*>): List<TimesheetItem.Footer> =
        allItems.filterIsInstance<TimesheetItem.Footer>()
}

internal object BulkEditModeSelector : S5.j_2<TimeCardListState, Boolean?> {
    /**
     * Passes isBulkEditMode through unchanged, null included. The result type is Boolean?, so a
     * reader must treat null apart from false.
     */
    override fun apply(it: TimeCardListState): Boolean? = it.isBulkEditMode
}

internal object SelectAllTimeCardsMapper : S5.j_2<Unit, TimesheetViewModel.Action.SelectAllTimeCards> {
    /**
     * Returns the one SelectAllTimeCards object; the Unit argument is never read.
     */
    override fun apply(unit: Unit): TimesheetViewModel.Action.SelectAllTimeCards =
        TimesheetViewModel.Action.SelectAllTimeCards
}

object NonEmptyList3 : S5.l_2<List<*>> {
    /**
     * Holds back empty lists. A list holding only null still passes, since isNotEmpty counts
     * elements, not their values.
     */
    override fun test(it: List<*>): Boolean = it.isNotEmpty()
}

object NonEmptyList4 : S5.l_2<List<*>> {
    override fun test(it: List<*>): Boolean = it.isNotEmpty()
}

internal object RefreshingSelector : S5.j_2<TimeCardListState, Boolean?> {
    /**
     * isRefreshing goes through as it is, and no default turns a null into false.
     */
    override fun apply(it: TimeCardListState): Boolean? = it.isRefreshing
}

internal object StartBulkEditMapper : S5.j_2<Unit, TimesheetViewModel.Action.StartBulkEdit> {
    /**
     * Takes Unit and returns the one StartBulkEdit object, so every emission is identical.
     */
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
    /**
     * showEmptyView is read straight from the state, and a null stays null.
     */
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
    /**
     * Keeps only Summary items, in their order. A list with no Summary gives an empty list, not
     * null.
     */
    override fun apply(allItems: List<*>): List<TimesheetItem.Summary> =
        allItems.filterIsInstance<TimesheetItem.Summary>()
}

object IgnoreValue2 : S5.j_2<Any, Unit> {
    /**
     * The body is empty, so every value, of any type, becomes Unit.
     */
    override fun apply(it: Any) {
    }
}

internal object NavigationTargetSelector : S5.j_2<TimeCardListState, Pair<TimeCard, TimeCard.Mode>?> {
    /**
     * Returns null when the state holds no target. NavigateToTimeCardMapper accepts only a
     * non-null pair, so a null must not reach it.
     */
    override fun apply(it: TimeCardListState): Pair<TimeCard, TimeCard.Mode>? = it.navigationTarget
}

internal object RefreshMapper : S5.j_2<Unit, TimesheetViewModel.Action.Refresh> {
    /**
     * Ignores the Unit and returns the one Refresh object.
     */
    override fun apply(unit: Unit): TimesheetViewModel.Action.Refresh =
        TimesheetViewModel.Action.Refresh
}

object MessageFilter : S5.j_2<List<*>, List<TimesheetItem.Message>> {
    /**
     * Keeps only Message items, in their order. MessageTextSelector reads the text of a single
     * Message, not of this list.
     */
    override fun apply(allItems: List<*>): List<TimesheetItem.Message> =
        allItems.filterIsInstance<TimesheetItem.Message>()
}

object IgnoreValue3 : S5.j_2<Any, Unit> {
    /**
     * The empty body drops the arriving value and returns Unit.
     */
    override fun apply(it: Any) {
    }
}

internal object SearchFocusedSelector : S5.j_2<TimeCardListState, Boolean?> {
    /**
     * isSearchFocused is passed on as Boolean?, with null kept.
     */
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
    /**
     * Keeps only Loading items. An input of Loading, Error, Loading gives the two Loading items in
     * that order.
     */
    override fun apply(allItems: List<*>): List<TimesheetItem.Loading> =
        allItems.filterIsInstance<TimesheetItem.Loading>()
}

internal object CanSubmitSelector : S5.j_2<TimeCardListState, Boolean?> {
    /**
     * canSubmit comes through untouched, so null, true and false are all possible results.
     */
    override fun apply(it: TimeCardListState): Boolean? = it.canSubmit
}

internal object SubmitMapper : S5.j_2<Unit, TimesheetViewModel.Action.Submit> {
    /**
     * Ignores its argument and returns the one Submit object.
     */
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
    /**
     * hasSelection is copied out as it is, and it may be null.
     */
    override fun apply(it: TimeCardListState): Boolean? = it.hasSelection
}

internal object ScrollToTopMapper : S5.j_2<Unit, TimesheetViewModel.Action.ScrollToTop> {
    /**
     * The Unit input is not read; the one ScrollToTop object is returned.
     */
    override fun apply(unit: Unit): TimesheetViewModel.Action.ScrollToTop =
        TimesheetViewModel.Action.ScrollToTop
}

object ErrorFilter : S5.j_2<List<*>, List<TimesheetItem.Error>> {
    /**
     * Keeps only Error items. An input with none gives an empty list.
     */
    override fun apply(allItems: List<*>): List<TimesheetItem.Error> =
        allItems.filterIsInstance<TimesheetItem.Error>()
}

object FirstOfList8 : S5.j_2<List<*>, Any?> {
    override fun apply(it: List<*>): Any? = l6.s_2.Y(it)
}

internal object SearchTextSelector : S5.j_2<TimeCardListState, String?> {
    /**
     * searchText passes through with no trimming and no default for null.
     */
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
    /**
     * Whatever comes in, the empty body returns Unit.
     */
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
    /**
     * Keeps only Divider items, in their order, with nulls dropped.
     */
    override fun apply(allItems: List<*>): List<TimesheetItem.Divider> =
        allItems.filterIsInstance<TimesheetItem.Divider>()
}

internal object MessageTextSelector : S5.j_2<TimesheetItem.Message, String?> {
    /**
     * Reads the text of one Message item, which may be null. MessageFilter yields whole lists of
     * these items.
     */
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

// ---- top-level stream objects (base file) (was lines 416-426 of TimesheetViewModel.kt)
object CountFilter : S5.j_2<List<*>, List<TimesheetItem.Count>> {
    /**
     * Keeps only Count items, in their order. CountValueSelector reads the value of a single one.
     */
    override fun apply(allItems: List<*>): List<TimesheetItem.Count> =
        allItems.filterIsInstance<TimesheetItem.Count>()
}

/**
 * The position value is nullable Int and is passed through without a default.
 */
internal object PositionValueSelector : S5.j_2<TimesheetItem.Position, Int?> {
    override fun apply(it: TimesheetItem.Position): Int? = it.value
}
// ---- init block of the .2 piece (state with timeCards/totals/loadStatus and TimesheetEffect) (was lines 498-755 of TimesheetViewModel.kt)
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

        // The lambda given with initialWrapper reduces from previous.state only. The effects of
        // one step are never handed back into the next, so each action's effects come from
        // reduceAction alone.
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
        // The output flags below read from states, so they see each state only after the timesheet
        // lambda has run applyTimesheetChanges on it. effects is taken from s instead and does not
        // pass through that lambda.
        val states = stateUpdates.i0().f0(1).C0().b0(AppSchedulers.current().background())

        // Each item is the whole effect list of one reduce step, which the streams below split by
        // effect type.
        val effects = s.V { it.effects }.i0()
        // cards feeds both the emptiness flag and the sync trigger further down, so both follow
        // the same timeCards list.
        val cards = states.V { it.timeCards }.x()

        // Each effect stream takes just the first effect of its type from a batch. Any later
        // effects of the same type in that batch are dropped, and a batch without that type emits
        // nothing.
        val errorMessages = effects
            .V { it.filterIsInstance<TimesheetEffect.ShowError>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.message }
        // ShowMessage effects are read the same way as errors, but their text field is passed on
        // rather than a message field.
        val infoMessages = effects
            .V { it.filterIsInstance<TimesheetEffect.ShowMessage>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.text }
        // Only the entry id of the first OpenEntry is passed on; the rest of the effect is
        // dropped.
        val entryToOpen = effects
            .V { it.filterIsInstance<TimesheetEffect.OpenEntry>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.entryId }
        // The first OpenDay gives only its date to the Output.
        val dayToOpen = effects
            .V { it.filterIsInstance<TimesheetEffect.OpenDay>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.date }
        // The first ConfirmSubmit gives only its timesheetId to the Output.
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
        // ScrollTo keeps the whole effect here; the Output reads its position.
        val scrollTargets = effects
            .V { it.filterIsInstance<TimesheetEffect.ScrollTo>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
        // The whole OpenAttachments effect is kept, and the Output takes its entryId.
        val attachmentRequests = effects
            .V { it.filterIsInstance<TimesheetEffect.OpenAttachments>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
        // The whole OpenNotes effect is kept, and the Output takes its entryId.
        val noteRequests = effects
            .V { it.filterIsInstance<TimesheetEffect.OpenNotes>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
        // The whole ShowProgress effect is kept, and the Output reads visible from it.
        val progress = effects
            .V { it.filterIsInstance<TimesheetEffect.ShowProgress>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
        // OpenApproval passes on only its timesheetId, like ConfirmSubmit, but to its own Output
        // slot.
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
        // ShowWarning passes on its text, to an Output slot of its own that is separate from the
        // info messages.
        val warnings = effects
            .V { it.filterIsInstance<TimesheetEffect.ShowWarning>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.text }
        // The lambda maps the effect to Unit, so the sync call below gets no data from it.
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

        // True when a state's timeCards list has no element. For example, zero cards gives true,
        // and one or more gives false.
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
        // OpenTimer passes on only its entryId.
        val timerRequests = effects
            .V { it.filterIsInstance<TimesheetEffect.OpenTimer>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.entryId }
        // ShowSyncError passes on its message, separately from ShowError, so the two reach
        // different Output slots.
        val syncErrors = effects
            .V { it.filterIsInstance<TimesheetEffect.ShowSyncError>() }
            .G { it.isNotEmpty() }
            .V { it.first() }
            .V { it.message }
        // The reopen test applies to the first OpenCard of the batch. An OpenCard with reopen
        // false therefore blocks a later one with reopen true in the same batch.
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
                // Used when there is no stamped entry. It is built from permissionChecker and
                // currentPeriod() on every state that reaches this branch.
                TotalsInfo.initial(permissionChecker, currentPeriod())
            } else {
                // latest cannot be null here, because a null would have given 0 above and taken
                // the first branch.
                latest!!
            }
        }
        // The chosen totals are copied with total recomputed from this state's rows and timeCards
        // and from the totals' own period, so a stored total is never shown as it is.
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

        // Output's arguments are positional, so their order must match its constructor. Inserting
        // or moving one shifts the meaning of every later argument.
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
                    // reload is triggered after onSyncFinished in the same step, so the finish is
                    // reported first.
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
// ---- Effect, State, TiemSheetMapper, TransformResult (.6/.7 pieces) (was lines 1949-2093 of TimesheetViewModel.kt)
    /**
     * Effects with fields are plain classes, so two effects carrying equal values are still not
     * equal. Each emission stays distinct.
     */
    sealed class Effect {
        /**
         * Effects without data are objects, so each is one instance and can be matched with is or
         * ==. Two NavigateToNext emissions are therefore equal, unlike two ScrollTo ones.
         */
        object NavigateToNext : Effect()
        object NavigateToPrevious : Effect()
        object TriggerTap : Effect()
        object NavigateToCalendarView : Effect()
        object ShowProgress : Effect()
        object HideProgress : Effect()
        object DismissMenu : Effect()
        object DismissMenuLoading : Effect()
        /**
         * A ScrollTo built with only a position has shouldSelect false.
         */
        class ScrollTo(val position: CellPosition, val shouldSelect: Boolean = false) : Effect()
        class ShowToast(val message: String) : Effect()
        class ShowErrors(val errors: List<AppError>) : Effect()
        class NavigateToNewTimeCardForm(val adapterItem: TimesheetItem) : Effect()
        /**
         * Both the card and its action must be given; neither has a default.
         */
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
         * False when the display mode is Week, so in Week mode the title shows the date range.
         */
        val isDayMode: Boolean get() = currentDisplayMode != TimesheetDisplayMode.Week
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
                        // Any mode other than Week counts as day mode here, so a day title is just
                        // the start date, such as "Mar 3".
                        if (isDayMode) startDate else "$startDate - $endDate"
                    }
                    else -> ""
                }
            }
    }


    object TiemSheetMapper {
        /**
         * Worked example: rows with category ids A, null, A and B give three items in the order A,
         * null, B. The A item holds its two rows sorted by timeCardRowPosition.
         */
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
// ---- piece from app/app/timesheet2/TimesheetViewModel.kt (was lines 2236-3208 of TimesheetViewModel.kt)



    lateinit var timeCardService: TimeCardService
    /**
     * Reading any of these lateinit properties before it is set throws
     * UninitializedPropertyAccessException.
     */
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

    /**
     * Hands the event to tracker. It is called for pinning, for the bulk button and for non-empty
     * searches.
     */
    private fun reportAction(action: UiEvent) {
        tracker.track(action)
    }

    /**
     * Reduces one action against the state, then derives the list items and toolbar flags from
     * whatever the branch produced. Every branch assigns returnable and falls through to that last
     * step.
     */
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
                // ScrollToPage comes before HighlightDraft in the list, so whoever reads the
                // commands sees the page change first.
                returnable = TimesheetStateWrapper(state, summaries)
            }

            is Action.PinItem -> {
                // Tracking runs before the timesheet lookup, so a pin is tracked even when the
                // timesheet is missing and nothing else changes.
                reportAction(UiEvent.pinTimeCard)
                val timesheet = timesheetRepository.get(state.timesheetId)
                if (timesheet != null) {
                    val currentStatus =
                        pinnableFactory.create(timesheet, action.card)
                    // The position depends on the pinnable built for this timesheet and card and
                    // on the current status value.
                    val position =
                        pinStore.pin(currentStatus, state.status.value)
                    // Copy the pinned card with its pinned position.
                    val copiedCards =
                        state.cards.map { card ->
                            if (card.timeCard == action.card) {
                                // Every card equal to action.card gets the new position. The
                                // comparison uses equality, not identity.
                                card.copy(
                                    timeCard = card.timeCard.deepCopy(startDestination = position),
                                )
                            } else {
                                card
                            }
                        }
                    // Update the state with the copied cards list.
                    val updatedState = state.copy(cards = copiedCards)
                    // The pin message format gets the time card label as its only argument.
                    val message =
                        java.lang.String.format(
                            textResources.text("pin_to_dashboard"),
                            textResources.text("openair_timecard"),
                        )
                    // UpdateTimeCards is built from every card, while the list items derived at
                    // the end use only the cards that match the search text.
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
                    // Without a timesheet the state stays as it was and no message is sent, though
                    // the pin was already tracked.
                    returnable = TimesheetStateWrapper(state, emptyList())
                }
            }

            is Action.UnpinItem -> {
                // Unpinning does not look up the timesheet, so the store entry is always removed,
                // the card always gets position 0 and the message is always sent.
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
                        // With nothing pending, the state comes back unchanged with no commands.
                        TimesheetStateWrapper(state)
                    }
            }

            is Action.ReloadTimeCards -> {
                // A null status falls back to TimesheetStatus.All. The same status also picks the
                // add-button text below.
                val status =
                    action.timesheet.status?.let { TimesheetStatus.fromValue(it) } ?: TimesheetStatus.All
                val emptyListText = textResources.emptyListText()
                val emptyListTextAddButton = textResources.emptyListAddText(status)
                val cards = buildCards(action.timesheet)
                // The incoming state is not read in this branch. Selections, the pending action,
                // the layout and the header flags from before are not carried into the new list
                // state.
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
                // saveCards returns the new state with two flags: saved adds SaveSucceeded, and
                // success governs the failure path.
                val outcome = saveCards(state, action.saveAll)
                // Only cards that still have pending changes after the save are passed on to sync.
                syncCards(outcome.state.cards.filter { it.hasPendingChanges() })
                val commands = mutableListOf<TimeCardAction>()
                // Commands come in this order: SaveSucceeded, the joined specific errors, the
                // generic failure text, then Close. For example, two errors and a failed save give
                // ShowError and then Close, with no generic text.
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
                // The stored action survives only a save that succeeded, was not cancelled and had
                // no errors. Any one of those conditions drops it.
                val pendingAction =
                    if (!action.cancelled && action.errors.isEmpty() && outcome.success) state.pendingAction else null
                returnable = TimesheetStateWrapper(outcome.state.copy(pendingAction = pendingAction), commands)
            }

            is Action.ToggleTimeCard -> {
                // Every card equal to action.card flips its expanded state, and the rest stay as
                // they are.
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
                        // lastY is read from the incoming layout state, so buildScroll sees the
                        // old position next to the new y, which is stored in the returned state.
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
                            // editorInfo is rebuilt from the timesheet, but savedDraftId is copied
                            // back so the kept draft id survives the rebuild.
                            val editorInfo =
                                buildEditorInfo(timesheet, listOf(state.editorInfo.savedDraftId), state.editingMode)
                                    .copy(savedDraftId = state.editorInfo.savedDraftId)
                            val mode = if (hasDraft) EditingMode.Editing else EditingMode.None
                            // With no kept draft, every card is made non-editable and the header
                            // expands. With one, the cards stay as they were and the header
                            // collapses.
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
                            // The new editor info marks the entry as new and records the event's
                            // draft id.
                            val editorInfo =
                                buildEditorInfo(timesheet, listOf(event.draftId))
                                    .copy(isNew = true, draftId = event.draftId)
                            // The header only expands when the entry is added in section 0 on the
                            // last card row. Worked example: with 3 cards, row 2 gives row + 1 ==
                            // 3.
                            val isLastCard = event.section == 0 && event.row + 1 == state.cards.size
                            // Adding clears the selection and makes every card editable.
                            val updatedState =
                                state.copy(
                                    selectedEntries = emptyList(),
                                    cards = withEditable(state.cards, true),
                                    editingMode = EditingMode.Adding,
                                    isHeaderExpanded = isLastCard,
                                    editorInfo = editorInfo,
                                )
                            // No commands are sent, so the editor is neither opened nor focused
                            // here, unlike EditorOpened with a kept draft.
                            returnable = TimesheetStateWrapper(updatedState, emptyList())
                        } else {
                            returnable = TimesheetStateWrapper(state)
                        }
                    }

                    is DraftEvent.EditorClosed, is DraftEvent.EditorCancelled -> {
                        // Closing or cancelling clears the draft status of every card, and the
                        // editing mode is left as it was.
                        val cards = state.cards.map { it.copy(draftStatus = DraftStatus.None) }
                        returnable = TimesheetStateWrapper(state.copy(cards = cards), emptyList())
                    }

                    is DraftEvent.Validate -> {
                        val draftId = state.editorInfo.draftId
                        val draft = draftRepository.find(draftId, DraftType.TimeEntry)
                        // Only the card at event.index is validated, and all others get None. With
                        // index 2 of four cards, cards 0, 1 and 3 become None. An index outside
                        // the list validates nothing.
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
                        // event.index must be a valid card index, or this lookup throws
                        // IndexOutOfBoundsException.
                        val card = state.cards[event.index]
                        // A status already set by Validate is reused. None triggers a fresh
                        // validation against the stored draft.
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
                                        // Without the timesheet, the state is returned unchanged,
                                        // draft status included.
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
                                // entryIndex ends on the last matching entry: with matches at
                                // positions 1 and 3, it is 3.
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
                                            // The rebuilt entry is marked saved and Edited, with
                                            // its timestamp reset to 0.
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
                                // selectEntry runs on the expanded state, whose day still holds
                                // the old entries. The rebuilt entries are put in afterwards.
                                val selectedState =
                                    selectEntry(expandedState, IndexPath(cardIndex, dayIndex, entryIndex))
                                // Every card's draft status is cleared, and only the target day of
                                // the target card gets the rebuilt entries.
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
                                // draftId goes back to 0 and savedDraftId takes the event's draft,
                                // so a later EditorOpened finds a kept draft and reopens the
                                // editor.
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
                        // action.index must be inside the editor day's entries, or this throws
                        // IndexOutOfBoundsException.
                        val entry = day.entries[action.index]
                        // Taps on entries that are not editable leave the state unchanged. This
                        // returns early and skips the derived toolbar flags below.
                        if (!entry.isEditable) {
                            return TimesheetStateWrapper(state)
                        }
                        // Tapping the entry that is already marked saved clears the mark on every
                        // entry and leaves editing. Tapping any other entry marks only that one.
                        if (entry.isSaved) {
                            // The cards are left as they are, and editing stops.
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
                            // Worked example: tapping index 2 of four entries gives isSaved false,
                            // false, true, false.
                            val entries =
                                day.entries.mapIndexed { index, item ->
                                    if (index == action.index) {
                                        item.copy(isSaved = true)
                                    } else {
                                        item.copy(isSaved = false)
                                    }
                                }
                            val date = toLocalDate(entries[action.index].timeEntry.date)
                            // Drafts are looked up only for an entry with a positive id, over the
                            // one-day range of its date. Otherwise the mode gets an empty draft
                            // list.
                            val drafts =
                                if (entries[action.index].timeEntry.id > 0) {
                                    draftRepository.findInRange(date to date)
                                } else {
                                    emptyList()
                                }
                            val mode = EditingMode.Drafts(drafts.map { draftItemMapper.map(it) })
                            // Marking an entry makes every card editable. The new mode and the
                            // edit-mode header flag decide whether the header is expanded.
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
                // The non-bulk branch works from this cleared state: every entry of the editor day
                // loses its saved and highlighted marks, and the search collapses.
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
                    // selectEntry works on the cleared state, so the earlier saved and highlighted
                    // marks are gone before the new selection is made.
                    val selectedState = selectEntry(clearedState, action.indexPath)
                    val mode = selectedState.editingMode
                    val anyBlank = selectedState.selectedEntries.any { it.timeEntry.isBlank() }
                    val single = selectedState.selectedEntries.size == 1
                    // && binds tighter than ||. The editor therefore opens in Editing when any
                    // selected entry is blank, or in Bulk when this tap made the first and only
                    // selection; a second bulk selection gives no command.
                    val commands =
                        if (mode == EditingMode.Editing && anyBlank || mode == EditingMode.Bulk && single && wasEmpty) {
                            listOf(TimeCardAction.ShowEditor)
                        } else {
                            emptyList()
                        }
                    val timesheet = timesheetRepository.get(state.timesheetId)
                    val updatedState =
                        if (timesheet != null) {
                            // editorInfo is rebuilt with the incoming editing mode, not the one
                            // selectEntry produced.
                            selectedState.copy(editorInfo = buildEditorInfo(timesheet, mode = state.editingMode))
                        } else {
                            selectedState
                        }
                    returnable = TimesheetStateWrapper(updatedState, commands)
                }
            }

            is Action.ApplyFields -> {
                if (action.fields.isEmpty()) {
                    // An empty field map leaves the cards as they are, though the flags below are
                    // still derived.
                    returnable = TimesheetStateWrapper(state)
                } else {
                    // The groups are taken in the map's iteration order, and only the first one is
                    // written to entries below.
                    val fieldGroups = action.fields.toList()
                    // Produces one item per field group: the first hours or minutes field in it,
                    // or null when the group has neither.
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
                                                // Entries that are neither valid nor saved pass
                                                // through untouched.
                                                entry
                                            } else {
                                                // Only the first field group is applied. If there is
                                                // none, mapNotNull drops the entry from the day.
                                                val firstGroup = fieldGroups.itemAt(0)
                                                if (firstGroup == null) {
                                                    null
                                                } else {
                                                    // Without inversion, the first group's values are
                                                    // used as given. With inversion, each duration field
                                                    // is rebuilt from the entry's own amount.
                                                    var values: List<FieldValue> = toFieldValues(firstGroup)
                                                    if (invertDurations) {
                                                        values =
                                                            firstGroup.map { field ->
                                                                val amount =
                                                                    if (field.value.fieldId == FieldKind.hours.code) {
                                                                        // Hours fields read the entry's hours and every
                                                                        // other field reads its minutes. The check below
                                                                        // keeps that amount only for hours and minutes
                                                                        // fields.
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
                                                                        // Worked example with makeNegative true: 3 hours
                                                                        // become -3, and -2 stays -2. With makeNegative
                                                                        // false, -2 becomes 2.
                                                                        if (intValue > 0 && makeNegative ||
                                                                            intValue < 0 && !makeNegative
                                                                        ) {
                                                                            intValue *= -1
                                                                        }
                                                                        // A nonzero amount becomes a NumberFieldValue for
                                                                        // the same field id, taking the place of the value
                                                                        // the field carried.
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
                                                    // The date field is never written back. The second
                                                    // argument is true when some field in the group was
                                                    // not applied.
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
                    // The selected entries are recomputed from the new cards, so they hold the
                    // updated values.
                    val updatedState = state.copy(selectedEntries = selectedEntries(cards), cards = cards)
                    returnable = TimesheetStateWrapper(updatedState)
                }
            }

            is Action.CancelEditing -> {
                val timesheet = timesheetRepository.get(state.timesheetId)
                // The draft is deleted and the editor info rebuilt only when there is a positive
                // draft id and a loaded timesheet. Otherwise editorInfo, savedDraftId included, is
                // kept.
                val editorInfo =
                    if (state.editorInfo.savedDraftId > 0 && timesheet != null) {
                        draftStore.delete(state.editorInfo.savedDraftId, DraftType.TimeEntry)
                        buildEditorInfo(timesheet, mode = state.editingMode)
                    } else {
                        state.editorInfo
                    }
                val cards = withEditable(state.cards)
                val mode = EditingMode.None
                // Cancelling always clears the selection and returns to None, whatever happened to
                // the draft.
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
                // Every card equal to action.card is passed through expanded(), and the rest are
                // kept.
                val cards =
                    state.cards.map { card ->
                        if (card.timeCard == action.card) card.expanded() else card
                    }
                returnable = TimesheetStateWrapper(state.copy(cards = cards))
            }

            is Action.OnBackPressed, is Action.NavigateToNext, is Action.NavigateToPrevious -> {
                // Each action maps to its own command: back closes the screen, and previous and
                // next navigate.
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
                        // These cards are used only for the pending check and the stored state.
                        // The sync below takes its list from the incoming cards.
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
                            // Changed cards are synced from the incoming state before the fallback
                            // command is returned.
                            syncCards(state.cards.filter { it.hasPendingChanges() })
                            fallback
                        }
                    } else if (state.editingMode == EditingMode.Bulk) {
                        // In bulk mode, back and the next/previous actions save and stop the bulk
                        // edit instead of navigating.
                        saveAndStopBulkEdit(state)
                    } else if (pendingEntries(state.cards).isNotEmpty()) {
                        // Outside editing and bulk modes, pending entries always ask first, online
                        // or not. The editing branch above asks only while connected.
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
                // Unlike back, Editing mode here also saves and stops the bulk edit instead of
                // asking about pending entries.
                returnable =
                    if (state.editingMode != EditingMode.Bulk && state.editingMode != EditingMode.Editing) {
                        if (pendingEntries(state.cards).isNotEmpty()) {
                            TimesheetStateWrapper(
                                state.copy(pendingAction = action),
                                listOf(TimeCardAction.ConfirmDiscard),
                            )
                        } else {
                            // With nothing pending, home navigation goes ahead with the state
                            // unchanged.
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
                    // Only Editing asks for a delete confirmation. In other modes the tap just
                    // clears the selection on every card.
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
                    // An unknown card id leaves the state as it was. A found index whose card is
                    // missing still switches to CardForm but sends no command.
                    val index = indexOfCard(state.cards, action.cardId)
                    if (index != null) {
                        val card = state.cards.itemAtOrNull(index)?.timeCard
                        val commands =
                            if (card == null) {
                                emptyList()
                            } else {
                                listOf(TimeCardAction.OpenTimeCardForm(action.option, card))
                            }
                        // The card's form is marked open in the same step that returns the open
                        // command.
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
                // A card that cannot be found gives an empty command list rather than a scroll.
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
                // Works like OpenTimeCard, but without the pending-entries check and without a
                // form command.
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
                // The selection is cleared on every card first; outside Editing, this is the whole
                // effect.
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
                            // The result copies the incoming state but takes its cards from the
                            // cleared ones. With no timesheet the incoming state is returned, so
                            // its selection stays.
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
                // The bulk button tap is tracked before the bulk mode starts with the chosen
                // operation.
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
                    // The card equal to pendingCard.formCard is marked as having its form open in
                    // the saved state.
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
                        // finishEditing gets the state with an empty selection and fresh editor
                        // info.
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
                // Only a non-empty search is tracked; an empty text still goes to applySearch.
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
                    // The whole card list is replaced by one empty card built for the loaded
                    // timesheet.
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
                // headerExpandedInEditMode is true only when the header is expanded inside Editing
                // or Bulk, and any other change sets it false. For example, expanding in None
                // gives isHeaderExpanded true but headerExpandedInEditMode false.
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
                // Losing focus while idle expands the header. Gaining focus, or losing it in any
                // edit mode, keeps the header as it was.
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
        // Selection counts only visible cards, so entries hidden by the search do not enable the
        // reject action.
        val hasSelection = selectedEntries(visibleCards).isNotEmpty()
        val hasSavedEntries =
            resultState.cards
                .flatMap { card -> card.days.flatMap { it.entries } }
                .filter { it.isValid }
                .map { it.timeEntry.id }
                .any { it > 0 }
        // first means a visible selection exists; second means some valid entry anywhere has a
        // positive id.
        val selectionState = Pair(hasSelection, hasSavedEntries)
        // first means some editing mode is active; second means the timesheet status is Await.
        val modeState =
            Pair(
                resultState.editingMode != EditingMode.None,
                resultState.status == TimesheetStatus.Await,
            )
        // The FAB shows only when idle or editing and the status allows edits. Bulk, Adding,
        // Drafts and CardForm hide it.
        val fabVisible =
            (resultState.editingMode == EditingMode.None || resultState.editingMode == EditingMode.Editing) &&
                isEditableStatus(resultState.status)
        // Rejecting needs an active editing mode under Await with the task-rejection feature on,
        // plus a visible selection and a saved entry.
        val rejectState =
            Pair(
                modeState.first && modeState.second && featureFlags.isEnabled(Feature.ta_allow_task_rejection),
                selectionState.first && selectionState.second,
            )
        // List items are mapped from the visible cards only, so a search hides non-matching cards
        // from the list while the state keeps all of them.
        val cardItems = visibleCards.map(ViewStateMapper::toTimeCardItem)
        // Worked example: Await with mode None gives canApprove, canReject and canOpenHistory
        // true. Await in Bulk makes all three false. Open in None gives only history.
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
// ---- Action members of other versions (.7 piece and the base file's stream objects), were inside TimesheetViewModel.Action
        data object RetrieveTimeCards: Action()
        /**
         * Data objects are single instances compared by type, while the data classes below compare
         * by their fields, so two SaveComment("x") actions are equal.
         */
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
// ---- field of the .3 piece, repeat of an injected field (same type)
    lateinit var filterFieldUseCase: ItemListSource
// ---- injected fields of the .5 piece, repeats of the .2 piece's (same types)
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
// ---- imports used only by the moved parts
import app.rx.withPrevious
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
// ---- service-locator properties of the .5 piece that nothing calls (their types exist nowhere), with their imports
import app.di.ServiceLocator
import app.logging.LogService
import app.services.AccountService
import app.services.SettingsService
    /**
     * These are fetched from the service locator on every access, not kept in a field.
     */
    private val settingsService: SettingsService
        get() = ServiceLocator.get()

    private val logService: LogService
        get() = ServiceLocator.get()

    public val accountService: AccountService
        get() = ServiceLocator.get()
