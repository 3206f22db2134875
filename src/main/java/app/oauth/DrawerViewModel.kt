/*
 * Keeps the navigation drawer's state and turns drawer events into navigation and sync requests;
 * that state is the header (sync progress, online flag, last-sync text) plus ordered, expandable
 * sections of items. UI events arrive through onEvent or the Input subjects and are merged with
 * session, connectivity and sync notification streams into Action values. reduce folds each
 * Action, on a background scheduler, into a TransformResult holding the next State and any
 * one-time Commands. State is replayed to late subscribers, while each Command kind is split into
 * its own Output stream. Reorder and favorite changes live only in State until accept saves them
 * through the section repository; dismiss and reload rebuild sections from storage.
 */
package app.oauth

import android.util.Log
import app.core.DateFormatter
import app.core.EntityLocalizer
import app.core.Formatter
import app.core.IndexRange
import app.core.LifecycleBinding
import app.core.ShareUrlManager
import app.core.SyncCoordinator
import app.core.SyncStateProvider
import app.core.TimeEntryInfo
import app.dashboard.DashboardRepository
import app.di.ServiceLocator as DiContainer
import app.drawer.DrawerItem
import app.drawer.DrawerSection
import app.drawer.data.DrawerDataProvider
import app.drawer.DrawerStore as DrawerHistoryRepository
import app.drawer.state.DrawerAction
import app.drawer.state.DrawerHeaderState
import app.drawer.state.DrawerItemState
import app.drawer.state.DrawerSectionState
import app.drawer.state.DrawerState
import app.history2.BaseViewModel
import app.di.ViewModelRegistry
import app.model.EntryOrigin
import app.model.HomeTab
import app.model.NavigationScreen
import app.model.UiEvent as TrackingEvent
import app.model2.StatusFlag
import app.notify.Notifier
import app.rx.addTo
import app.rx.trigger
import app.scheduling.DependencyHolder
import app.tracking.ScreenModel
import app.util.moveElement
import com.oracle.openair.mobile.EntityType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Property initializers and init blocks run in declaration order. So input, scope and the
 * injection block must stay above output, whose run block reads the injected fields and the input
 * subjects at construction.
 */
class DrawerViewModel : BaseViewModel() {
    val input: Input = Input()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings. The scope is a
     * var because recreateScope swaps in a fresh one after each sync end.
     */
    private var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    init {
        // Fills the lateinit use-case fields below; if nothing is injected, the first read in
        // output throws UninitializedPropertyAccessException.
        ViewModelRegistry.getInstance()?.inject(this)
    }
    /**
     * One-shot requests produced by reduce; output turns each subtype into its own Output stream,
     * and the two carrying a status pass on that Int.
     */
    sealed class Command {
        data object NavigateToHome : Command()
        data object NavigateToInbox : Command()
        data class NavigateToTimesheet(val status: Int) : Command()
        data class NavigateToEnvelope(val status: Int) : Command()
        data object NavigateToLogin : Command()
        data object NavigateToSettings : Command()
        data object RunSynchronization : Command()
    }
    /**
     * Every one of these is read while output is being built or inside reduce, so all must be set
     * by the injection block before construction reaches output.
     */
    lateinit var synchronizationUseCase: SyncStateProvider
    lateinit var syncNotificationUseCase: SyncCoordinator
    lateinit var networkUseCase: LifecycleBinding
    lateinit var readResourceStringUseCase: EntityLocalizer
    lateinit var trackingUseCase: ScreenModel
    lateinit var readDashboardUseCase: DateFormatter
    lateinit var readSummaryViewUseCase: IndexRange
    lateinit var readTimesheetUseCase: TimeEntryInfo
    lateinit var formatterUseCase: Formatter
    lateinit var oauthUseCase: ShareUrlManager
    /**
     * Full UI state emitted by the pipeline; isSynchronizationRunning is changed only by
     * SynchronizationStart and SynchronizationEnd, and it feeds the progress bar and sync button
     * outputs.
     */
    data class State(
        val drawerState: DrawerState = DrawerState(false, null, null, 7, null),
        val isSynchronizationRunning: Boolean = false
    )
    val output = run {
        val initialState = State(
            drawerState = DrawerState(false, null, null, 7, null),
            isSynchronizationRunning = false
        )
        val initialTransformResult =
            DrawerViewModel.TransformResult(state = initialState, oneTimeCommands = listOf())
        /**
         * reduce runs on the background scheduler and results are delivered on the main thread.
         * scan emits its seed first, so subscribers see the empty initial state and then the
         * ReloadFromDb result. On an error, retry(1) resubscribes the whole chain once, restarting
         * from the seed and a fresh ReloadFromDb; share lets state and commands use one reducer
         * run.
         */
        val transforms =
            mergeInputs(input)
                .startWithItem(Action.ReloadFromDb)
                .observeOn(DependencyHolder.schedulerProvider.background())
                .scan(initialTransformResult) { result, action -> reduce(result.state, action) }
                .observeOn(DependencyHolder.schedulerProvider.mainThread())
                .retry(1)
                .share()
        /**
         * replay(1) hands the latest State to each new subscriber, and autoConnect joins the
         * shared chain on the first subscription.
         */
        val state = transforms.map { it.state }.replay(1).autoConnect()
        /**
         * Commands are not replayed, so a subscriber only receives commands emitted after it
         * subscribes.
         */
        val commands = transforms.map { it.oneTimeCommands }
        /**
         * Each command stream keeps only transforms whose command list holds that subtype and
         * emits the first match. reduce never puts more than one command in a list, so none are
         * dropped.
         */
        val navigateToLogin = commands.map { it.filterIsInstance<Command.NavigateToLogin>() }.filter { it.isNotEmpty() }.map { it.first() }.map { Unit }
        val navigateToInbox = commands.map { it.filterIsInstance<Command.NavigateToInbox>() }.filter { it.isNotEmpty() }.map { it.first() }.map { Unit }
        val navigateToSettings = commands.map { it.filterIsInstance<Command.NavigateToSettings>() }.filter { it.isNotEmpty() }.map { it.first() }.map { Unit }
        val navigateToHome = commands.map { it.filterIsInstance<Command.NavigateToHome>() }.filter { it.isNotEmpty() }.map { it.first() }.map { Unit }
        val navigateToEnvelope = commands.map { it.filterIsInstance<Command.NavigateToEnvelope>() }.filter { it.isNotEmpty() }.map { it.first() }.map { it.status }
        val navigateToTimesheet = commands.map { it.filterIsInstance<Command.NavigateToTimesheet>() }.filter { it.isNotEmpty() }.map { it.first() }.map { it.status }
        val runSynchronization = commands.map { it.filterIsInstance<Command.RunSynchronization>() }.filter { it.isNotEmpty() }.map { it.first() }.map { Unit }
        /**
         * This subscription reaches the shared transforms at construction, so the reducer starts
         * running before the UI subscribes; the empty error handler swallows errors for this
         * tracking path.
         */
        runSynchronization.subscribe({
            trackingUseCase.track(TrackingEvent.dashboardRefreshButtonTap)
        }, { }).addTo(disposables)
        /**
         * Sync start and end notifications are routed through input so they reach reduce as
         * SynchronizationStart and SynchronizationEnd. mergeInputs also maps syncEndNotification
         * to ReloadFromDb, so a sync end both clears the running flag and reloads.
         */
        syncNotificationUseCase.output.syncStartNotification.subscribe {
            input.synchronizationStart.onNext(Unit)
        }.addTo(disposables)
        syncNotificationUseCase.output.syncEndNotification.subscribe {
            input.synchronizationEnd.onNext(Unit)
            // A cancelled scope cannot run new coroutines, so the scope is replaced before
            // launching again.
            recreateScope()
            // The old scope was cancelled, so the dashboard refresh collection starts again in the new one
            scope.launch {
                getDashboardRepository().refreshEvents().collect { input.reload.onNext(Unit) }
            }
        }.addTo(disposables)
        /**
         * Each dashboard refresh event pushes reload, which mergeInputs turns into ReloadFromDb.
         */
        scope.launch {
            getDashboardRepository().refreshEvents().collect { input.reload.onNext(Unit) }
        }
        /**
         * Both the progress bar and the sync button come from the single running flag, so the
         * button is enabled exactly when the bar is hidden.
         */
        val drawerState = state.map { it.drawerState }
        val isProgressBarVisible = state.map { it.isSynchronizationRunning }
        val isSyncButtonEnabled = state.map { !it.isSynchronizationRunning }
        Output(drawerState, navigateToTimesheet, navigateToEnvelope, navigateToLogin, navigateToSettings, navigateToInbox, navigateToHome, runSynchronization, isProgressBarVisible, isSyncButtonEnabled)
    }
    init {
        // Changes to the summaryView entity fire input.reload so item counts are read again;
        // onCleared removes this subscription by instanceId.
        Notifier.companion.getInstance().subscribeWithoutId(
            instanceId,
            EntityType.summaryView) { _, _ ->
            input.reload.trigger()
        }
    }
    /**
     * Merges external streams and every Input subject except synchronizationProgressUpdate into
     * one Action stream. Sync progress carries its percent and full-sync flag, and
     * backgroundSynchronization becomes BackgroundSyncIsRunning(true) for any value other than
     * EntryOrigin.none.
     */
    private fun mergeInputs(input: Input): Observable<Action> {
        return Observable.mergeArray<Action>(
            (oauthUseCase.getSessionState() as Observable<Boolean>).map { Action.UserLogin(it) },
            networkUseCase.connectivity().map { Action.NetworkConnectivityAvailable(it) },
            (syncNotificationUseCase.output.syncProgressNotification.x() as Observable<app.model2.SyncProgress>).map { Action.SyncProgress(it.progress, it.isFullSync) },
            input.favoritizeItem.map { Action.FavoritizeItem(it.first, it.second) },
            input.reorderSection.map { Action.ReorderSections(it.first, it.second) },
            input.reorderItems.map { Action.ReorderItems(it.first, it.second, it.third) },
            input.editPressed.map { Action.EditPressed },
            input.acceptChangePressed.map { Action.AcceptChangePressed },
            input.dismissChangePressed.map { Action.DismissChangePressed },
            input.dropDownPressed.map { Action.DropDownPressed(it) },
            input.synchronizationStart.map { Action.SynchronizationStart },
            input.synchronizationEnd.map { Action.SynchronizationEnd },
            input.reload.map { Action.ReloadFromDb },
            input.settingsPressed.map { Action.SettingsPressed },
            input.inboxPressed.map { Action.InboxPressed },
            input.syncButtonPressed.map { Action.SyncButtonPressed },
            input.homeButtonPressed.map { Action.HomeButtonPressed },
            input.timesheetItemPressed.map { Action.TimesheetItemPressed(it) },
            input.envelopeItemPressed.map { Action.EnvelopeItemPressed(it) },
            input.userDetailPressed.map { Action.UserDetailPressed },
            (syncNotificationUseCase.output.syncEndNotification as Observable<Any>).map { Action.ReloadFromDb },
            (syncNotificationUseCase.output.backgroundSynchronization as Observable<Any>).map { Action.BackgroundSyncIsRunning(it != EntryOrigin.none) }
        )
    }
    /**
     * Internal events consumed only by reduce; each Input subject or external stream maps to
     * exactly one subtype in mergeInputs.
     */
    internal sealed class Action {
        data class UserLogin(val userLogin: Boolean) : Action()
        data class NetworkConnectivityAvailable(val online: Boolean) : Action()
        data class FavoritizeItem(val itemState: DrawerItemState, val type: HomeTab) : Action()
        data class ReorderItems(val from: Int, val to: Int, val type: HomeTab) : Action()
        data class ReorderSections(val from: Int, val to: Int) : Action()
        data object EditPressed : Action()
        data object AcceptChangePressed : Action()
        data object DismissChangePressed : Action()
        data class DropDownPressed(val type: HomeTab) : Action()
        data class TimesheetItemPressed(val status: Int) : Action()
        data class EnvelopeItemPressed(val status: Int) : Action()
        data object HomeButtonPressed : Action()
        data object InboxPressed : Action()
        data object UserDetailPressed : Action()
        data object SyncButtonPressed : Action()
        data object SettingsPressed : Action()
        data object SynchronizationStart : Action()
        data object SynchronizationEnd : Action()
        data object ReloadFromDb : Action()
        data class SyncProgress(val value: Int, val isFullSync: Boolean) : Action()
        data class BackgroundSyncIsRunning(val isBackgroundSyncRunning: Boolean) : Action()
    }
    override fun onCleared() {
        // The notifier subscription is removed first, then coroutines such as the refresh-event
        // collector are cancelled.
        Notifier.companion.getInstance().unsubscribe(instanceId)
        super.onCleared()

        scope.cancel() // Cancel all coroutines
    }
    private fun getDashboardRepository() : DashboardRepository {
        // Looks in the current DI scope first and falls back to the root scope; it is resolved
        // again on every call rather than cached. The two getters below do the same.
        return DiContainer.currentScope.getOrNull(DashboardRepository::class,null,null) ?: DiContainer.rootScope.get(DashboardRepository::class,null,null)
    }
    private fun getSyncRepository() : DrawerDataProvider {
        return DiContainer.currentScope.getOrNull(DrawerDataProvider::class,null,null) ?: DiContainer.rootScope.get(DrawerDataProvider::class,null,null)
    }
    private fun getSectionRepository() : DrawerHistoryRepository {
        return DiContainer.currentScope.getOrNull(DrawerHistoryRepository::class,null,null) ?: DiContainer.rootScope.get(DrawerHistoryRepository::class,null,null)
    }

    private fun getSections() : List<DrawerSectionState> {
        // Reads stored sections through the sync repository and converts them to UI state,
        // including fresh item names and counts.
        return getSyncRepository().loadSections().map({ toSectionState(it)})
    }

    fun toSectionState(drawerSection: DrawerSection): DrawerSectionState {
        return DrawerSectionState(
            drawerSection.isExpanded,
            toItemStates(drawerSection.items),
            drawerSection.type
        )
    }

    fun toItemStates(drawerItems: List<DrawerItem>): List<DrawerItemState> {
        // The summary view is read once per call and reused for every item's count lookup.
        val summaryView = readSummaryViewUseCase.withVisibility(true)
        return drawerItems.map(
            {
                // An item counts as favorite only when its stored section type is Favorite; the
                // flag also selects which display name is fetched.
                val isFavorite = it.sectionType == HomeTab.Favorite
                DrawerItemState(
                    it.type,getSyncRepository().getItemName(it.type,isFavorite),
                    getSyncRepository().getItemCount(it.type,summaryView),
                    isFavorite
                )
            }
        )
    }

    /**
     * Converts UI state back into storage records, with list positions becoming stored positions.
     * For example, the third section gets index 2, and its first item gets index 0. A favorite
     * item is stored under HomeTab.Favorite, while any other item is stored under its type's
     * group.
     */
    private fun toSectionStates(sections: List<DrawerSectionState>): List<DrawerSection> {
        return sections.mapIndexed {
                sectionIndex, section ->
            DrawerSection(
                sectionIndex,
                section.isExpanded,
                section.type,
                section.items.mapIndexed { itemIndex, item ->
                    DrawerItem(
                        itemIndex,
                        item.type,
                        if (item.isFavorite) HomeTab.Favorite else item.type.group
                    )
                }
            )
        }
    }

    /**
     * Formats the last sync date; ReloadFromDb and buildSyncLabel both read it directly.
     */
    fun lastSyncText(): String = formatterUseCase.formatDateTime( synchronizationUseCase.getLastSyncDate())

    /**
     * Example: online and isSynchronizing true give the last sync text, offline gives the offline
     * message, and online with isSynchronizing false gives the signed-out message. Callers pass
     * the signed-in state as isSynchronizing.
     */
    private fun buildSyncLabel(isOnline: Boolean, isSynchronizing: Boolean): String {
        return when {
            isOnline && isSynchronizing -> lastSyncText()
            isOnline.not() -> readResourceStringUseCase.getTitleById(TextResources.offlineMessage)
            else -> readResourceStringUseCase.getTitleById(TextResources.signedOutMessage)
        }
    }

    /**
     * Cancelling stops the refresh-event collector; a new SupervisorJob scope lets later launches
     * run.
     */
    private fun recreateScope() {
        scope.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }


    private fun reduce(state: State, action: Action): TransformResult =
        when (action) {
            is Action.BackgroundSyncIsRunning -> {
                // Progress is kept only while background sync runs and cleared to null when it
                // stops; the header's other fields are copied unchanged.
                val newieHeaderState = state.drawerState.drawerHeaderState.copy(if(action.isBackgroundSyncRunning) state.drawerState.drawerHeaderState.progress else null, state.drawerState.drawerHeaderState.syncText, state.drawerState.drawerHeaderState.isOnline, action.isBackgroundSyncRunning)
                val newState = state.drawerState.copy(state.drawerState.isEditMode, newieHeaderState, state.drawerState.sections)
                DrawerViewModel.TransformResult(
                    state = state.copy(drawerState =  newState),
                    oneTimeCommands = listOf()
                )
            }

            is Action.UserLogin -> {
                // The header's online flag needs both a session and connectivity. The label is
                // chosen from raw connectivity plus the login flag, so being online but signed out
                // shows the signed-out message.
                val isOnline = action.userLogin && networkUseCase.isOnline()
                val newieHeaderState = state.drawerState.drawerHeaderState.copy(state.drawerState.drawerHeaderState.progress, buildSyncLabel(networkUseCase.isOnline(),action.userLogin), isOnline, state.drawerState.drawerHeaderState.isBackgroundSyncRunning)
                val newState = state.drawerState.copy(state.drawerState.isEditMode, newieHeaderState, state.drawerState.sections)
                DrawerViewModel.TransformResult(
                    state = state.copy(drawerState =  newState),
                    oneTimeCommands = listOf()
                )
            }

            is Action.NetworkConnectivityAvailable -> {
                // Mirror of UserLogin with the roles swapped: connectivity comes from the action
                // and the sign-in state is read from oauthUseCase.
                val isOnline = action.online && oauthUseCase.isSignedIn()
                val newieHeaderState = state.drawerState.drawerHeaderState.copy(state.drawerState.drawerHeaderState.progress, buildSyncLabel(action.online,oauthUseCase.isSignedIn()), isOnline, state.drawerState.drawerHeaderState.isBackgroundSyncRunning)
                val newState = state.drawerState.copy(state.drawerState.isEditMode, newieHeaderState, state.drawerState.sections)
                DrawerViewModel.TransformResult(
                    state = state.copy(drawerState =  newState),
                    oneTimeCommands = listOf()
                )

            }

            is Action.SyncProgress -> {
                // Percent becomes a fraction for the header, e.g. 45 → 0.45 and 100 → 1.0.
                val newieHeaderState = state.drawerState.drawerHeaderState.copy((action.value.toFloat() /100f), state.drawerState.drawerHeaderState.syncText, state.drawerState.drawerHeaderState.isOnline, state.drawerState.drawerHeaderState.isBackgroundSyncRunning)
                val newState = state.drawerState.copy(state.drawerState.isEditMode, newieHeaderState, state.drawerState.sections)
                DrawerViewModel.TransformResult(
                    state = state.copy(drawerState =  newState),
                    oneTimeCommands = listOf()
                )

            }

            is Action.FavoritizeItem -> {
                val newSections = state.drawerState.sections
                // Matches the whole item state with ==; if no section holds an equal item, first
                // throws and the stream errors into retry.
                val item: DrawerItemState = newSections.flatMap { it.items }.first { it == action.itemState }
                // Every item of that type is removed from every section, so the item ends up in
                // exactly one place after the add below.
                val removed = newSections.map { sectionState ->
                    val copySection = sectionState.copy(sectionState.isExpanded, sectionState.items.filter {
                        it.type != action.itemState.type
                    }, sectionState.type)
                    copySection
                }
                val newItems = if (item.isFavorite.not()) {
                    // Append the item to the Favorite section
                    removed.map {it->
                        if (it.type == HomeTab.Favorite) {
                            // The favorite variant of the display name is fetched and isFavorite
                            // is set to true; the count is kept.
                            val prepend = item.copy(item.type, getSyncRepository().getItemName(item.type,true), item.count, true)

                            it.copy(it.isExpanded, it.items + prepend, it.type)
                        }
                        else it
                    }

                } else {
                    // Put the item back into its own section, at its stored position or first
                    val favoriteIndex = getSyncRepository().getDefaultPosition(item.type)
                    // Restored with its non-favorite name, into the section whose type equals the
                    // item type's group.
                    val newItem = item.copy(item.type, getSyncRepository().getItemName(item.type,false), item.count, false)
                    removed.map {it->
                        if(action.itemState.type.group == it.type)  {
                            // A stored position of -1 puts the item first; otherwise it is
                            // inserted at the position, clamped to the list size. Example: with 3
                            // items, position 5 inserts at index 3 (the end) and position 1
                            // inserts at index 1.
                            val list : List<DrawerItemState>  =if (favoriteIndex == -1) listOf(newItem) + it.items else it.items.toMutableList().also { it.add (if (it.size < favoriteIndex) it.size else favoriteIndex, newItem) }
                            it.copy(it.isExpanded, list, it.type)
                        }
                        else it
                    }

                }
                // Only the in-memory sections change; nothing is saved until AcceptChangePressed.
                DrawerViewModel.TransformResult(
                    state = state.copy(drawerState = state.drawerState.copy(state.drawerState.isEditMode, state.drawerState.drawerHeaderState, newItems)),
                    oneTimeCommands = listOf()
                )
            }

            is Action.ReorderItems -> {

                // Only the section whose type matches the action is rewritten; the result stays in
                // memory until accept saves it.
                val newList = state.drawerState.sections
                DrawerViewModel.TransformResult(
                    state = state.copy(drawerState = state.drawerState.copy(state.drawerState.isEditMode, state.drawerState.drawerHeaderState, newList.mapIndexed { index, section ->
                        if (section.type == action.type) {
                            section.copy(section.isExpanded, moveElement(
                                newList[index].items,
                                action.to,
                                action.from
                            ), section.type)
                        } else section
                    })),
                    oneTimeCommands = listOf()
                )
            }


            is Action.ReorderSections -> {
                // Reordered sections stay in memory like item moves; AcceptChangePressed persists
                // them with their new indexes.
                val preferenceSections = moveElement(state.drawerState.sections,action.to,action.from)
                DrawerViewModel.TransformResult(
                    state = state.copy(drawerState = state.drawerState.copy(state.drawerState.isEditMode, state.drawerState.drawerHeaderState, preferenceSections)),
                    oneTimeCommands = listOf()
                )
            }
            is Action.AcceptChangePressed -> {
                // Saves the edited sections with their list indexes as positions, then leaves edit
                // mode and rebuilds the sections by reading them back through getSections.
                getSectionRepository().saveSections(toSectionStates(state.drawerState.sections))
                DrawerViewModel.TransformResult(
                    state = state.copy(drawerState = state.drawerState.copy(false, state.drawerState.drawerHeaderState, getSections())),
                    oneTimeCommands = listOf()
                )

            }

            is Action.DismissChangePressed -> {

                // Unsaved reorder and favorite changes are dropped by rebuilding the sections from
                // storage; edit mode is turned off.
                DrawerViewModel.TransformResult(
                    state = state.copy(drawerState = state.drawerState.copy(false, state.drawerState.drawerHeaderState, getSections())),
                    oneTimeCommands = listOf()
                )

            }

            is Action.EditPressed ->{
                // Each press toggles edit mode. The sections are always reloaded from storage with
                // every one forced expanded, even when leaving edit mode.
                val editMode = !state.drawerState.isEditMode
                val drawerSectionState = getSections().map {
                    it.copy(true, it.items, it.type)
                }
                DrawerViewModel.TransformResult(
                    state = state.copy(drawerState = state.drawerState.copy(editMode, state.drawerState.drawerHeaderState, drawerSectionState)),
                    oneTimeCommands = listOf()
                )

            }

            is Action.DropDownPressed ->{
                // Only the section whose type matches has its expanded flag flipped.
                val dropDownPressed =  state.drawerState.sections.map {
                    if (it.type == action.type)  it.copy(it.isExpanded.not(), it.items, it.type) else it
                }
                // Outside edit mode the expanded flag is persisted at once. In edit mode it waits
                // for accept, like reorder and favorite changes.
                if (!state.drawerState.isEditMode) getSectionRepository().saveSections(toSectionStates(dropDownPressed))


                DrawerViewModel.TransformResult(
                    state = state.copy(drawerState = state.drawerState.copy(state.drawerState.isEditMode, state.drawerState.drawerHeaderState, dropDownPressed)),
                    oneTimeCommands = listOf()
                )
            }

            is Action.SynchronizationEnd ->
                DrawerViewModel.TransformResult(
                    state = state.copy(isSynchronizationRunning = false),
                    oneTimeCommands = listOf()
                )

            is Action.SynchronizationStart ->
                DrawerViewModel.TransformResult(
                    state = state.copy(isSynchronizationRunning = true),
                    oneTimeCommands = listOf()
                )

            is Action.ReloadFromDb -> {
                // Rebuilds the whole State from storage and current status. Edit mode is reset to
                // false, progress to null, and any unsaved section edits are discarded; only
                // isSynchronizationRunning carries over.
                val lastSyncText =lastSyncText()
                val isOnline = networkUseCase.isOnline() && oauthUseCase.isSignedIn()
                // A null value or EntryOrigin.none both mean background sync is shown as not
                // running.
                val backgroundSync = syncNotificationUseCase.output.backgroundSynchronization.F0() as EntryOrigin?
                val isNone = backgroundSync?.equals(EntryOrigin.none) ?: true
                DrawerViewModel.TransformResult(
                    state = State(
                        drawerState = DrawerState(false, DrawerHeaderState(null,lastSyncText,isOnline,!isNone), getSections()),
                        isSynchronizationRunning = state.isSynchronizationRunning
                    ),
                    oneTimeCommands = listOf()
                )
            }

            is Action.SyncButtonPressed -> {
            
                // State is unchanged; the command reaches Output.runSynchronization and the
                // tracking subscription set up in output.
                DrawerViewModel.TransformResult(
                    state = state,
                    oneTimeCommands = listOf(Command.RunSynchronization)
                )
            }

            is Action.HomeButtonPressed -> DrawerViewModel.TransformResult(
                state = state,
                oneTimeCommands = listOf(Command.NavigateToHome)
            )

            is Action.SettingsPressed -> {
            
                // Like the other navigation cases, this leaves state untouched and emits a single
                // command.
                DrawerViewModel.TransformResult(
                state = state,
                oneTimeCommands = listOf(Command.NavigateToSettings)
            )}

            is Action.InboxPressed -> {
            
                DrawerViewModel.TransformResult(
                state = state,
                oneTimeCommands = listOf(Command.NavigateToInbox)
            )}

            is Action.EnvelopeItemPressed -> {
            
                // The status Int comes from toStatusFlag via onEvent and is passed through
                // unchanged to NavigateToEnvelope.
                DrawerViewModel.TransformResult(
                state = state,
                oneTimeCommands = listOf(Command.NavigateToEnvelope(action.status))
            )}

            is Action.TimesheetItemPressed -> {

                // Same pass-through as the envelope case, for NavigateToTimesheet.
                DrawerViewModel.TransformResult(
                    state = state,
                    oneTimeCommands = listOf(Command.NavigateToTimesheet(action.status))
                )
            }

            is Action.UserDetailPressed -> DrawerViewModel.TransformResult(
                state = state,
                oneTimeCommands = listOf(Command.NavigateToLogin)
            )
        }
    /**
     * Output of one reduce step; state is replayed to subscribers, while oneTimeCommands reach
     * only current subscribers.
     */
    data class TransformResult(
        val state: State,
        val oneTimeCommands: List<Command>
    )
    /**
     * Entry points for UI events; every subject except synchronizationProgressUpdate is merged
     * into the Action stream by mergeInputs.
     */
    data class Input(
        var favoritizeItem: PublishSubject<Pair<DrawerItemState, HomeTab>> = PublishSubject.create(),
        val reorderSection: PublishSubject<Pair<Int, Int>> = PublishSubject.create(),
        val reorderItems: PublishSubject<Triple<Int, Int, HomeTab>> = PublishSubject.create(),
        val editPressed: PublishSubject<Unit> = PublishSubject.create(),
        val acceptChangePressed: PublishSubject<Unit> = PublishSubject.create(),
        val dismissChangePressed: PublishSubject<Unit> = PublishSubject.create(),
        val dropDownPressed: PublishSubject<HomeTab> = PublishSubject.create(),
        val reload: PublishSubject<Unit> = PublishSubject.create(),
        val homeButtonPressed: PublishSubject<Unit> = PublishSubject.create(),
        val inboxPressed: PublishSubject<Unit> = PublishSubject.create(),
        val userDetailPressed: PublishSubject<Unit> = PublishSubject.create(),
        val syncButtonPressed: PublishSubject<Unit> = PublishSubject.create(),
        val settingsPressed: PublishSubject<Unit> = PublishSubject.create(),
        val timesheetItemPressed: PublishSubject<Int> = PublishSubject.create(),
        val envelopeItemPressed: PublishSubject<Int> = PublishSubject.create(),
        val synchronizationStart: PublishSubject<Unit> = PublishSubject.create(),
        val synchronizationEnd: PublishSubject<Unit> = PublishSubject.create(),
        val synchronizationProgressUpdate : BehaviorSubject<Int> = BehaviorSubject.create()
    )
    /**
     * Streams the view observes; drawerState and the two Boolean streams derive from the replayed
     * state, and the rest are one-shot command streams.
     */
    data class Output(
        val drawerState: Observable<DrawerState>,
        val navigateToTimesheet: Observable<Int>,
        val navigateToEnvelope: Observable<Int>,
        val navigateToLogin: Observable<Unit>,
        val navigateToSettings: Observable<Unit>,
        val navigateToInbox: Observable<Unit>,
        val navigateToHome: Observable<Unit>,
        val runSynchronization: Observable<Unit>,
        val isProgressBarVisible: Observable<Boolean>,
        val isSyncButtonEnabled: Observable<Boolean>
    )
    /**
     * Envelope and timesheet screens with the same status share one flag, e.g. RejectedTimesheet
     * and RejectedEnvelope both give Rejected; any other screen gives None.
     */
    fun toStatusFlag(key: NavigationScreen): StatusFlag {
        return when (key) {
            NavigationScreen.WaitingTimesheet, NavigationScreen.WaitingEnvelope -> StatusFlag.Await
            NavigationScreen.OpenEnvelope, NavigationScreen.OpenTimesheet -> StatusFlag.Open
            NavigationScreen.RejectedEnvelope, NavigationScreen.RejectedTimesheet -> StatusFlag.Rejected
            NavigationScreen.SubmittedEnvelope, NavigationScreen.SubmittedTimesheet -> StatusFlag.Submitted
            NavigationScreen.ApprovedEnvelope, NavigationScreen.ApprovedTimesheet -> StatusFlag.Approved
            else -> StatusFlag.None
        }
    }
    /**
     * Routes each drawer UI action to its Input subject; the mapping is fixed by the cases below
     * and logged for every event.
     */
    fun onEvent(event: DrawerAction) {
        Log.d("DrawerViewModel", "onEvent: $event")
        when (event) {
            is DrawerAction.CancelAction -> input.acceptChangePressed.onNext(Unit)
            is DrawerAction.CloseAction -> input.dismissChangePressed.onNext(Unit)
            is DrawerAction.OpenAction -> input.userDetailPressed.onNext(Unit)
            is DrawerAction.RefreshAction -> input.editPressed.onNext(Unit)
            is DrawerAction.BackAction -> input.syncButtonPressed.onNext(Unit)
            is DrawerAction.DropDownPressed -> input.dropDownPressed.onNext(event.type)
            is DrawerAction.FavoritizeItem -> input.favoritizeItem.onNext(Pair(event.item, event.type))
            is DrawerAction.ItemPressed ->
                when (event.key.group) {
                    // Within the Main group, only Settings, Dashboard and Inbox lead anywhere;
                    // other screens and groups are ignored.
                    HomeTab.Main -> when (event.key) {
                        NavigationScreen.Settings -> input.settingsPressed.onNext(Unit)
                        NavigationScreen.Dashboard -> input.homeButtonPressed.onNext(Unit)
                        NavigationScreen.Inbox -> input.inboxPressed.onNext(Unit)
                        else -> {}
                    }
                    // The screen's status flag value becomes the Int that ends up in
                    // NavigateToTimesheet, e.g. OpenTimesheet → StatusFlag.Open.flag.
                    HomeTab.Timesheet -> input.timesheetItemPressed.onNext(toStatusFlag(event.key).flag)
                    HomeTab.Envelope -> input.envelopeItemPressed.onNext(toStatusFlag(event.key).flag)
                    else -> {}
                }
            is DrawerAction.ReorderItems -> input.reorderItems.onNext(Triple(event.from, event.to, event.type))
            is DrawerAction.ReorderSection -> input.reorderSection.onNext(Pair(event.from, event.to))
        }
    }
}
