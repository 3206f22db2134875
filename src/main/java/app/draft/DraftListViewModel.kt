/*
 * Runs the draft list screen by passing every UI event through one reducer and publishing the
 * resulting state plus one-shot commands for navigation, dialogs and toasts. dispatch emits events
 * into a shared flow, and the pipeline in init prepends LoadList, folds each event through reduce
 * on the background dispatcher, then writes state and commands from the main scope. reduce reads
 * drafts, settings and widgets from the injected use cases and writes deletions and widget lists
 * back through them. Item selection lives in mutable isSelected flags on the items, so it carries
 * over between events. close cancels the scope, which ends the pipeline.
 */
package app.draft

import app.coroutines.DispatcherProvider
import app.drafts.DateRangeCalculator
import app.draft2.DraftStore
import app.draft2.MoveDraftState
import app.model.DraftKind
import app.model.EntityKind
import app.model.UiEvent
import app.timecard.forms.StatusFlags
import app.timecard.forms.TemplateResolver
import app.tracking.ScreenModel
import app.widget.WidgetSaver
import app.widget.WidgetSuggestions
import app.widget2.Widget
import com.oracle.openair.mobile.DraftType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch

class DraftListViewModel(
    private val readSettingsUseCase: StatusFlags,
    private val getDraftUseCase: DateRangeCalculator,
    private val storeDraftUseCase: DraftStore,
    private val storeWidgetUseCase: WidgetSaver,
    private val readWidgetUseCase: WidgetSuggestions,
    private val draftStateMapper: DraftItemMapper,
    private val trackingUseCase: ScreenModel,
    private val resourceStringUseCaseShared: TemplateResolver,
    dispatchers: DispatcherProvider
) {
    /**
     * Work runs on the main dispatcher, and the SupervisorJob keeps one failing child coroutine
     * from cancelling the others in the scope.
     */
    private val scope = CoroutineScope(dispatchers.main + SupervisorJob())
    /**
     * This flow has no replay, so an event reaches only a collector that is already subscribed
     * when it is emitted.
     */
    private val events = MutableSharedFlow<DraftListEvent>()
    private val mutableState = MutableStateFlow(DraftListState())

    val state: StateFlow<DraftListState> = mutableState

    /**
     * No replay here either, so commands emitted while nothing collects commandFlow are lost.
     */
    private val commands = MutableSharedFlow<DraftListCommand>()

    val commandFlow: Flow<DraftListCommand> = commands

    sealed interface DraftListEvent {
        data object LoadList : DraftListEvent
        data class SelectToDelete(val position: Int) : DraftListEvent
        data class PinItem(val position: Int) : DraftListEvent
        data class UnpinItem(val position: Int) : DraftListEvent
        data class MoveItem(val position: Int) : DraftListEvent
        data class EditItem(val position: Int) : DraftListEvent
        data object ExecuteDeleteItem : DraftListEvent
        data object ClearSelection : DraftListEvent
    }

    /**
     * Pairs the next state with commands that are emitted once, after that state.
     */
    private data class TransformResult(
        val state: DraftListState = DraftListState(),
        val oneTimeCommands: List<DraftListCommand> = emptyList()
    )

    data class DraftListState(
        val draftAddButtons: List<DraftKind> = emptyList(),
        val items: List<DraftItem> = emptyList()
    ) {
        val isEmpty get() = items.isEmpty()
    }

    sealed class DraftListCommand {
        data class NavigateToEntityPicker(val moveState: MoveDraftState) : DraftListCommand()
        data class NavigateToTimesheet(val timesheetId: Int, val draftId: Int) : DraftListCommand()
        data class NavigateToEdit(val id: Int, val type: DraftType) : DraftListCommand()
        data class DisplayToast(val text: String) : DraftListCommand()
        data object ConfirmDeleteDialog : DraftListCommand()
    }

    init {
        // The initial seed of the scan is skipped, so only reduced results are published.
        events.onStart {
            emit(DraftListEvent.LoadList)
        }.scan(TransformResult(DraftListState())) { state, event ->
            reduce(state.state, event)
        }.flowOn(dispatchers.background).drop(1).also {
            scope.launch {
                it.collect {
                    // The state is published before the commands, and the commands go out in list
                    // order.
                    mutableState.emit(it.state)
                    it.oneTimeCommands.forEach { command -> commands.emit(command) }
                }
            }
        }
    }

    /**
     * Emitting inside a launched coroutine lets callers dispatch without suspending; the returned
     * Job is the launch.
     */
    fun dispatch(event: DraftListEvent) = scope.launch { events.emit(event) }

    fun close() {
        scope.cancel()
    }

    /**
     * Example: if isEditable and isLocked are both true, the buttons are [RECEIPT, TIMEENTRY]; if
     * both are false, no add buttons are shown.
     */
    private fun createInitialState(): DraftListState {
        val buttons = mutableListOf<DraftKind>()

        if (readSettingsUseCase.isEditable())
            buttons.add(DraftKind.RECEIPT)

        if (readSettingsUseCase.isLocked())
            buttons.add(DraftKind.TIMEENTRY)

        return DraftListState(buttons.toList(), buildItems())
    }

    /**
     * Every type other than Receipt falls back to the time entry term.
     */
    private fun draftTerm(type: DraftType) = when (type) {
        DraftType.Receipt -> resourceStringUseCaseShared.escapeValue("openair_ticket_draft_term")
        else -> resourceStringUseCaseShared.escapeValue("openair_timeentry_draft_term")
    }

    /**
     * Reloads all drafts from the use case on each call and maps each one to its UI model.
     */
    private fun buildItems() = getDraftUseCase().map { draftStateMapper.toUiModel(it) }

    /**
     * Callers pass the draft id as position, so equal widgets mean the same draft and type; this
     * equality is what unpinning relies on.
     */
    private fun createWidgetItem(position: Int, type: DraftType): Widget {
            return Widget(
                when (type) {
                    DraftType.Receipt -> EntityKind.ReceiptDraft
                    else -> EntityKind.TimeEntryDraft
                }, position, 0)
    }

    private fun trackPin(type: DraftType) {
        when (type) {
            DraftType.TimeEntry -> UiEvent.pinTimeentryDraft
            DraftType.Receipt -> UiEvent.pinReceiptDraft
        }.also { trackingUseCase.track(it) }
    }

    private fun reduce(state: DraftListState, event: DraftListEvent): TransformResult {
        return when (event) {
            DraftListEvent.LoadList -> {
                return TransformResult(createInitialState())
            }
            is DraftListEvent.SelectToDelete -> {
                // A selection left by a confirm dialog dismissed with Back is dropped first.
                state.items.forEach { it.isSelected = false }
                // The position must index an existing item.
                state.items[event.position].apply {
                    isSelected = true
                }
                // The same list object is returned with its items changed in place.
                // ExecuteDeleteItem and ClearSelection are the events that act on this selection.
                return TransformResult(state.copy(items = state.items), listOf(DraftListCommand.ConfirmDeleteDialog))
            }
            DraftListEvent.ClearSelection -> {
                // apply returns each item itself, so the new list holds the same objects with
                // their flags cleared.
                val items = state.items.map { it.apply { isSelected = false } }
                return TransformResult(state.copy(items = items))
            }
            DraftListEvent.ExecuteDeleteItem -> {
                // Only the first selected item is deleted from the store, but the filter below
                // removes every selected item from the list. If nothing is selected, nothing is
                // deleted and the list keeps its contents.
                state.items.firstOrNull { it.isSelected }
                    ?.also {
                        storeDraftUseCase.deleteDraft(it.id, it.draftType)
                    }
                val result = state.items.filter { !it.isSelected }
                return TransformResult(state.copy(items = result))
            }
            is DraftListEvent.EditItem -> {
                // A position outside the list produces no command, and listOfNotNull then leaves
                // the command list empty.
                val command = state.items.getOrNull(event.position)?.let { DraftListCommand.NavigateToEdit(it.id, it.draftType) }
                return TransformResult(state.copy(), listOfNotNull(command))
            }
            is DraftListEvent.PinItem -> {
                // The new widget is put ahead of the existing ones. The items are then rebuilt
                // from the store rather than edited in place.
                state.items[event.position].let { x ->
                    trackPin(x.draftType)
                    storeWidgetUseCase.save(
                        listOf(createWidgetItem(x.id, x.draftType)) + readWidgetUseCase.getExistingWidgets()
                    )
                    return TransformResult(
                        state.copy(items = buildItems()),
                        listOf(
                            DraftListCommand.DisplayToast(
                                resourceStringUseCaseShared.formatPair("pin_to_dashboard", draftTerm(x.draftType))
                            )
                        )
                    )
                }
            }
            is DraftListEvent.UnpinItem -> {
                state.items[event.position].let { x ->
                    val existingWidgets = readWidgetUseCase.getExistingWidgets().filter {
                        it != createWidgetItem(x.id, x.draftType)
                    }
                    storeWidgetUseCase.save(existingWidgets)
                    return TransformResult(
                        state.copy(items = buildItems()),
                        listOf(
                            DraftListCommand.DisplayToast(
                                resourceStringUseCaseShared.formatPair("unpin_from_dashboard", draftTerm(x.draftType))
                            )
                        )
                    )
                }
            }
            is DraftListEvent.MoveItem -> {
                // An unknown position or a draft that cannot move leaves the state unchanged and
                // sends no command.
                val draftItem = state.items.getOrNull(event.position) ?: return TransformResult(state)
                if (!draftItem.actions.canMove())
                    return TransformResult(state)
                // Example: a TimeEntry draft with entityStates [42] navigates straight to
                // timesheet 42 with its draft id. A Receipt, or a TimeEntry with zero or several
                // entries, goes to the entity picker instead.
                return if (draftItem.entityStates.size == 1 && draftItem.draftType == DraftType.TimeEntry) {
                    TransformResult(state,
                        listOf(DraftListCommand.NavigateToTimesheet(draftItem.entityStates.single(), draftItem.id))
                    )
                } else {
                    val draftMoveState = MoveDraftState(
                        draftItem.id,
                        draftItem.draftType,
                        draftItem.entityStates
                    )
                    return TransformResult(state, listOf(DraftListCommand.NavigateToEntityPicker(draftMoveState)))
                }
            }
        }
    }
}
