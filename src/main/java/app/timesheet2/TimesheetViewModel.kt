package app.timesheet2

import app.notify.Notifier
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard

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
