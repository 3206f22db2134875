/*
 * Shows one timesheet as a list of time cards with a week calendar, a draft card, a progress bar
 * and a bottom sheet for editing entries, and turns taps, drags, menu choices and search input
 * into inputs of TimesheetEditViewModel and its timeCardsViewModel. The view model's outputs come
 * back through the subscriptions made in bindViewModel, which drive navigation, dialogs, menu
 * items, the sheet's state and scrolling. In onViewCreated, setupViews must run before
 * bindViewModel, because it creates the sheet behaviour and the adapter that bindViewModel
 * dereferences. View subscriptions go into viewDisposables, menu ones into menuDisposables, and
 * form results into formResultDisposables, which lasts from onCreate to onDestroy. Navigation
 * passes through the overridden navigateTo, which holds it behind a discard dialog while edited
 * entries are unsaved.
 */
package com.oracle.openair.android.ui.timesheet

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.appcompat.queryTextChanges
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.focusChanges
import com.jakewharton.rxbinding4.view.layoutChanges
import com.oracle.openair.android.dashboard.view.DashboardTargets
import com.oracle.openair.android.model.ItemSelectionDialogType
import com.oracle.openair.android.model.timesheet.Timesheet
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard
import com.oracle.openair.android.ui.OpenAirActivity
import com.oracle.openair.android.ui.SearchMenuFragment
import com.oracle.openair.android.ui.extensions.NavControllerExtensionsKt
import com.oracle.openair.android.ui.reusable.coordinatorbehavior.OABottomSheetBehavior
import com.oracle.openair.android.ui.reusable.messagecard.MessageCardHolderOffsetHelper
import com.oracle.openair.android.ui.reusable.messagecard.MessageCardHolderScrollHelper
import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListLayoutManager
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName
import com.oracle.openair.mobile.HistoryNoteType
import app.timesheet.ui.TimeCardsFragmentArgs
import app.model2.Action as ConfirmationDialogAction
import app.model.MinMaxMetrics
import app.model2.Severity
import app.model2.ValueHolder
import app.ui.binding.ImageTextGuideBinding
import app.ui.binding.TimesheetScreenBinding
import dialogs.ConfirmationDialog
import dialogs.AlertDialogs
import app.oauth.DismissMode as BackNavigationMode
import app.oauth.OAuthViewModel
import app.history2.FormResultSource
import picker.FormContext
import keyboard.KeyboardUtils
import app.timesheet2.TimeEntryEditData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.restriction.RestrictionState
import app.model.MinMaxMetrics as LoadMetric
import app.model.UiEvent as MetricPoint
import app.notify.Notifier
import app.rx.addTo
import app.rx.subscribeTo
import p1.y_2
import com.jakewharton.rxbinding4.view.actionViewEvents
import com.jakewharton.rxbinding4.view.MenuItemActionViewExpandEvent
import app.timesheet.edit.ActionBarState
import app.timesheet.edit.TimeCardDraftState
import app.timesheet2.TimeCardViewModel
import app.scheduling.DependencyHolder
import app.timesheet2.TimesheetViewModel
import app.timesheet.edit.TimesheetEditViewModel
import app.timesheet.edit.TimesheetMenuState
import app.timesheet.edit.TimesheetMenuState.TimesheetMenuAction
import app.timesheet.edit.TimesheetRejection
import app.timesheet2.HoursSummary
import app.timesheet2.ScrollDirection
import app.timesheet2.TimeCardListStore
import app.timesheet2.TimeCardFormResult
import app.timesheet2.TimeCardAction
import app.timesheet2.TimeEntryEditViewModel
import app.timesheet2.TimeEntryIndexPath
import app.timesheet2.TimeEntryTab
import app.timesheet2.TimesheetContract
import app.timesheet2.TimesheetViewModel.DropTarget
import app.ui.support.TapTargetHelper
import app.ui.ext.ResourceUtilsKt
import app.ui.ext.ViewExtKt
import app.timesheet.week.TimesheetWeekViewModel
import app.timesheet.ui2.WeekPageAdapter
import java.util.concurrent.TimeUnit

/**
 * Receives its own confirmation dialogs' answers through onDialogResult, and app bar offset
 * changes, which it forwards to appBarStateListener.
 */
class TimeCardsFragment :
    SearchMenuFragment(),
    ConfirmationDialog.ConfirmationDialogListener, AppBarLayout.OnOffsetChangedListener {

    /**
     * Tag for Notifier registrations: the class name followed by the instance's identity hash, so
     * each fragment instance registers and unsubscribes under its own tag, and bindViewModel,
     * onStart and onStop all address the same registration.
     */
    private fun tagName(): String {
        return TimeCardsFragment::class.java.name + System.identityHashCode(this)
    }

    /**
     * Editor state scoped to this fragment; the factory below passes this instance into
     * TimesheetEditViewModel, and bindViewModel reads its selectedTab and pushes switchToTab into
     * it.
     */
    private val timeEntryEditViewModel: TimeEntryEditViewModel by viewModels()

    // Built with this fragment's editor, the one the entry screen's child fragments share, so
    // edits there reach the time cards and the cards' selection reaches the editor.
    private val timesheetViewModel: TimesheetEditViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    TimesheetEditViewModel(timeEntryEditViewModel) as T
            }
        }
    )

    /**
     * Built without arguments; setupViews hands it to the week calendar together with the week
     * page view model.
     */
    private val weekViewModel: TimesheetWeekViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    TimesheetWeekViewModel() as T
            }
        }
    )

    /**
     * Supplies the timesheet id, the card and entry positions to show on open, and whether Back
     * should lead to the timesheet list.
     */
    private val navArgs: TimeCardsFragmentArgs by navArgs()

    /**
     * Created in setupBottomSheet and cleared in onDestroyView; bindViewModel reads it with !!, so
     * setupViews must run first, while setSheetCollapsed only logs and returns when it is null.
     */
    private var bottomSheetBehavior: OABottomSheetBehavior<*>? = null

    /**
     * Non-null only between onCreateView and onDestroyView; posted callbacks check it before using
     * currentBinding, which throws outside that window.
     */
    private var binding: TimesheetScreenBinding? = null

    private val currentBinding: TimesheetScreenBinding
        get() = binding!!

    /**
     * The included empty-state layout taken from the screen binding; the list shows its root when
     * it has no rows, and emptyListText and emptyListTextAddButton fill its two texts.
     */
    private var emptyStateBinding: ImageTextGuideBinding? = null

    private val currentEmptyState: ImageTextGuideBinding
        get() = emptyStateBinding!!

    /**
     * The menu item whose selection saves and ends bulk editing in onOptionsItemSelected; its
     * visibility and enabled state follow actionBarState.
     */
    private var actionMenuItem: MenuItem? = null

    /**
     * Built in setupViews with the alternate message card and the list, and released in
     * onDestroyView together with the view.
     */
    private var scrollHelper: MessageCardHolderScrollHelper? = null

    /**
     * Positions the message card against the app bar; bindViewModel feeds it the top offset and
     * the header height measured from the header views.
     */
    private var headerOffsetHelper: MessageCardHolderOffsetHelper? = null

    /**
     * Delay in milliseconds, read from an integer resource, before scrollToRow scrolls; the
     * debounce that re-enables list touches in bindViewModel reads the same resource.
     */
    private val scrollHeight
        get() = resources.getInteger(2131427416).toLong()

    /**
     * Mirrors canEdit; decides whether the bottom bar's edit item opens the edit form or the
     * read-only view.
     */
    private var isEditable = false

    /**
     * Mirrors isFabButtonVisible; updateFooter shows the add button only while this is true.
     */
    private var isAddButtonEnabled = false

    /**
     * Last accepted half-expanded ratio; updateSheetRatio falls back to it when the sheet has not
     * been laid out yet.
     */
    private var bottomSheetRatio = 0.5f

    /**
     * Latest editing info from the view model; its status flag decides which timesheet list
     * openTimesheetListOrPop returns to.
     */
    private var editingInfo: TimesheetContract.TimesheetEditingInfo = TimesheetContract.TimesheetEditingInfo.Companion(null).createDefault2()

    /**
     * Created in setupViews and fed by itemsUpdated; it supplies the rows of the sectioned list.
     */
    private var weekPageAdapter: WeekPageAdapter? = null

    /**
     * Navigation held by navigateTo while entries are unsaved; bindViewModel runs it once and
     * clears it when timeCardViewModels next reports no pending entries.
     */
    private var pendingAction: (() -> Unit)? = null

    /**
     * Exit animation chosen by the picker navigations; 0 leaves onCreateAnimation with the
     * default.
     */
    private var animationRes = 0

    // When false, the next hidden state of the sheet does not hide the keyboard
    private var autoScrollEnabled: Boolean = true

    /**
     * Adapter position of the first visible row, or 0 when the list's manager is not a
     * LinearLayoutManager; sent with each drag start so the view model knows the visible range.
     */
    private val firstVisibleRow: Int
        get() {
            val manager = currentBinding.sectionedList.layoutManager
            return if (manager is LinearLayoutManager) {
                manager.findFirstVisibleItemPosition()
            } else {
                0
            }
        }

    /**
     * Same as firstVisibleRow for the last visible row.
     */
    private val lastVisibleRow: Int
        get() {
            val manager = currentBinding.sectionedList.layoutManager
            return if (manager is LinearLayoutManager) {
                manager.findLastVisibleItemPosition()
            } else {
                0
            }
        }

    private val middleVisibleRow: Int
        get() {
            val manager = currentBinding.sectionedList.layoutManager
            return if (manager is LinearLayoutManager) {
                manager.height
            } else {
                0
            }
        }

    /**
     * Looks up the nested RecyclerView inside a card row and returns the child it shows at
     * position, or null when the nested list or that child is not laid out.
     */
    private fun findRowView(view: View, position: Int): View? {
        val recyclerView = view.findViewById<RecyclerView>(2131362922)
        return recyclerView?.layoutManager?.findViewByPosition(position)
    }

    /**
     * Runs on navigateBack and navigateUp. With navigateToListOnBackPress set, it pops to an
     * earlier destination and stops there if that entry's status argument equals the current
     * editing status; otherwise it pops to another destination and opens the timesheet list
     * filtered by that status. Without the flag it just navigates up.
     */
    private fun openTimesheetListOrPop() {
        if (navArgs.navigateToListOnBackPress) {
            val controller = findNavController()
            // Popping with inclusive false keeps the target entry on top, so its arguments can be
            // compared next.
            if (controller.popBackStack(2131362941, false)) {
                val backStackEntry = controller.currentBackStackEntry
                if (backStackEntry != null) {
                    val bundle = backStackEntry.arguments
                    if (bundle != null && editingInfo.status.flag == bundle.getInt("status")) {
                        return
                    }
                }
            }

            // Reached when the pop found no such destination or its status differs, e.g. a list
            // filtered on one status while this timesheet now has another.
            controller.popBackStack(2131362133, false)
            val action = DashboardTargets
                .openTimesheetList()
                .setStatus(editingInfo.status.flag)

            // Goes through navigateTo, so unsaved entries still hold this navigation behind the
            // discard dialog; the pops above are not held.
            navigateTo(action, null)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun openCloneForm(it: TimeCard) {
        val action = TimesheetDirections.cloneTimecardForm(it, getTimesheetId())
        navigateTo(action, null)
    }

    /**
     * selectedIndex holds the open timesheet's id; 0 means none is set and no form is opened.
     */
    private fun openCreateForm() {
        val id = timesheetViewModel.selectedIndex
        if (id != 0) {
            val action = TimesheetDirections.createTimecardForm(id, getTimesheetId())
            navigateTo(action, null)
        }
    }

    private fun openEditForm(it: TimeCard) {
        val action = TimesheetDirections.editTimecardForm(it, getTimesheetId())
        navigateTo(action, null)
    }

    private fun openEditTimesheet(id: Int) {
        val action = TimesheetDirections.editTimesheetForm(FormName.editTimesheet.value, id, getTimesheetId())
        navigateTo(action, null)
    }

    /**
     * Opens the main graph for the given timesheet and stores the same resource it uses as exit
     * animation in animationRes, so onCreateAnimation returns it when this fragment leaves.
     */
    private fun openPickerForTimesheet(it: Int) {
        animationRes = 2130772016
        val action = TimesheetDirections
            .mainNavGraph()
            .setTimesheetId(it)
        navigateTo(
            action,
            y_2(NavOptions.Builder()
                .setEnterAnim(2130772015)
                .setExitAnim(2130772016)
                .setPopEnterAnim(2130772018)
                .setPopExitAnim(2130772020)
                .build())
        )
    }

    /**
     * Same as openPickerForTimesheet with its own enter and exit animation pair.
     */
    private fun openPickerForTimeCard(it: Int) {
        animationRes = 2130772017
        val action = TimesheetDirections
            .mainNavGraph()
            .setTimesheetId(it)
        navigateTo(
            action,
            y_2(NavOptions.Builder()
                .setEnterAnim(2130772014)
                .setExitAnim(2130772017)
                .setPopEnterAnim(2130772018)
                .setPopExitAnim(2130772020)
                .build())
        )
    }

    /**
     * Handles three rejection shapes: a whole timesheet goes to the reject form, a type selection
     * opens a bottom sheet whose choice returns through the back stack result bound in
     * bindViewModel, and chosen entries go to the line reject form.
     */
    private fun openRejectFlow(it: TimesheetRejection) {
        if (it is TimesheetRejection.RejectTimesheet) {
            val action = TimesheetDirections.submitTimesheet(
                intArrayOf(it.timesheetId),
                FormName.reject.value,
                EntityType.timeSheet,
                getTimesheetId()
            )
            navigateTo(action, null)
        } else if (it is TimesheetRejection.RejectionTypeSelection) {
            val controller = findNavController()
            val action = TimesheetDirections
                .rejectionTypeBottomSheet(ItemSelectionDialogType.RejectTimeEntries)
            // Navigates directly rather than through navigateTo, so unsaved entries do not hold
            // the selection sheet.
            controller.navigate(action)
        } else if (it is TimesheetRejection.RejectTimeEntries) {
            val action = TimesheetDirections.submitTimesheet(
                (it.timeEntries as List<Int>).toIntArray(),
                FormName.line_reject.value,
                EntityType.timeEntry,
                getTimesheetId()
            )
            // The entries' own timesheet id is set on the direction in addition to its constructor
            // arguments.
            action.setTimesheetId(it.timesheetId)
            navigateTo(action, null)
        }
    }

    private fun openViewTimesheet(id: Int) {
        val action = TimesheetDirections.editTimesheetForm(FormName.viewTimesheet.value, id, getTimesheetId())
        navigateTo(action, null)
    }

    /**
     * Called on each keyboard visibility change. With the keyboard up the sheet expands fully and
     * expandedSubject turns false; with it down the sheet returns to half height and
     * expandedSubject turns true. A hidden sheet stays hidden, and the ratio is refreshed first so
     * half height matches the current sheet size.
     */
    private fun setSheetCollapsed(statusBarActive: Boolean) {
        val behavior = bottomSheetBehavior
        if (behavior == null) {
            Log.w("TimeCardsFragment", "accessing not initialized property bottomSheetBehavior")
            return
        }

        updateSheetRatio()

        if (!behavior.isHidden()) {
            // expandedSubject gates tab switches in bindViewModel: they only resize the sheet
            // while it is true.
            expandedSubject.onNext(!statusBarActive)
            if (statusBarActive) {
                if (!behavior.isExpanded()) {
                    behavior.expand(true)
                }
            } else {
                if (!behavior.isHalfExpanded()) {
                    behavior.halfExpand()
                }
            }
        }
    }

    /**
     * Card menu choices; most are forwarded to timeCardsViewModel, while Delete selects the card
     * and asks for confirmation, after which onDialogResult deletes or deselects.
     */
    private fun handleTimeCardAction(action: TimeCard.TimeCardAction, timeCard: TimeCard) {
        when (action) {
            TimeCard.TimeCardAction.Edit -> {
                timesheetViewModel.output.timeCardsViewModel.input.navigateToTimeCard.onNext(timeCard to TimeCard.TimeCardAction.Edit)
            }
            TimeCard.TimeCardAction.AddRow -> {
                timesheetViewModel.output.timeCardsViewModel.input.addRow.onNext(timeCard)
            }
            TimeCard.TimeCardAction.Clone -> {
                timesheetViewModel.output.timeCardsViewModel.input.navigateToTimeCard.onNext(timeCard to TimeCard.TimeCardAction.Clone)
            }
            TimeCard.TimeCardAction.ToggleTags -> {
                timesheetViewModel.output.timeCardsViewModel.input.tappedTimeCardCollapseButton.onNext(timeCard)
            }
            TimeCard.TimeCardAction.Pin -> {
                timesheetViewModel.output.timeCardsViewModel.input.pinItem.onNext(timeCard)
            }
            TimeCard.TimeCardAction.Unpin -> {
                timesheetViewModel.output.timeCardsViewModel.input.unpinItem.onNext(timeCard)
            }
            TimeCard.TimeCardAction.Delete -> {
                // The card is selected before the dialog so the later delete confirmation acts on
                // it.
                timesheetViewModel.output.timeCardsViewModel.input.selectTimeCard.onNext(timeCard)

                AlertDialogs
                    .create(
                        requireActivity(),
                        this,
                        ConfirmationDialogAction.ACTION_DELETE,
                        resources.getString(2131952491),
                        resources.getString(2131951872)
                    ).apply {
                        setPositiveText(resources.getString(2131951872))
                    }.show()
            }
            else -> {
                Log.d("TimeCardsFragment", "Action not resolved")
            }
        }
    }

    /**
     * Timesheet menu choices: the navigating ones open forms or history through navigateTo, while
     * Reject and LineReject are only reported to the view model. Any other action, such as None,
     * throws.
     */
    private fun handleTimesheetMenu(action: TimesheetMenuAction, id: Int) {
        when (action) {
            TimesheetMenuAction.Edit -> {
                openEditTimesheet(id)
            }
            TimesheetMenuAction.View -> {
                openViewTimesheet(id)
            }
            TimesheetMenuAction.History -> {
                val action = TimesheetDirections.openHistory(id, HistoryNoteType.timesheet)
                navigateTo(action, null)
            }
            TimesheetMenuAction.Submit -> {
                // Submit and Approve open the same submit form for the one timesheet id, differing
                // only in form name.
                val action = TimesheetDirections.submitTimesheet(
                    intArrayOf(id),
                    FormName.submit_timesheet.value,
                    EntityType.timeSheet,
                    getTimesheetId()
                )
                navigateTo(action, null)
            }
            TimesheetMenuAction.Reject -> {
                timesheetViewModel.input.rejectButtonClicked.onNext(Unit)
            }
            TimesheetMenuAction.LineReject -> {
                timesheetViewModel.input.lineRejectButtonClicked.onNext(Unit)
            }
            TimesheetMenuAction.Approve -> {
                val action = TimesheetDirections.submitTimesheet(
                    intArrayOf(id),
                    FormName.approval.value,
                    EntityType.timeSheet,
                    getTimesheetId()
                )
                navigateTo(action, null)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Must run before bindViewModel: it creates the sheet behaviour and the adapter that
     * bindViewModel uses.
     */
    fun setupViews() {
        setupBottomSheet()
        currentBinding.draftCard.setWeekPageViewModel(timesheetViewModel.output.weekPageViewModel)

        currentBinding.weekCalendar.bind(
            weekViewModel,
            timesheetViewModel.output.weekPageViewModel,
            childFragmentManager,
        )

        currentBinding.sectionedList.emptyView = currentEmptyState.root
        // Keeps up to 100 off-screen row views cached so scrolling back to them does not rebind
        // them.
        currentBinding.sectionedList.setItemViewCacheSize(100)
        val layoutManager =
            currentBinding.sectionedList.layoutManager as SectionedListLayoutManager

        // Scrolled rows snap to the top edge of the list.
        layoutManager.setSnapPosition(SectionedListLayoutManager.SnapPosition.Top)

        // Row taps from the adapter arrive as index path and tap type pairs and go into
        // clearSubject, which bindViewModel handles.
        weekPageAdapter =
            WeekPageAdapter(
                timesheetViewModel.output.weekPageViewModel,
                { clearSubject.onNext(it as Pair<TimeEntryIndexPath, TimesheetContract.TapType>) },
                viewLifecycleOwner.lifecycle
            ).also { adapter ->
                adapter.attach(currentBinding.sectionedList)
            }
        currentBinding.sectionedList.adapter = weekPageAdapter

        currentBinding.addButton.setOnClickListener { onAddClicked(it) }
        currentBinding.bottomBar.setOnMenuItemClickListener { onMenuItemClicked(it) }

        // Both helpers hold views and are dropped in onDestroyView.
        headerOffsetHelper = MessageCardHolderOffsetHelper(
            currentBinding.messageCard,
            currentBinding.appBar,
            currentBinding.linearContent,
        )

        scrollHelper = MessageCardHolderScrollHelper(
            currentBinding.messageCardAlt,
            currentBinding.sectionedList,
            resources.getDimensionPixelOffset(2131165647),
            resources.getDimensionPixelOffset(2131165647),
        )

        // navigationFinished fires 100 ms after the list has rendered and onContentLoaded has
        // marked the content ready; readySubject replays its last value, so the two may come in
        // either order, and each later render fires it again.
        Observables
            .combineLatest(
                currentBinding.sectionedList.renderingFinished,
                readySubject
            ) { _, _ -> Unit }
            .delay(100, TimeUnit.MILLISECONDS)
            .subscribeTo(timesheetViewModel.input.navigationFinished)
            .addTo(viewDisposables)

        // Also registered in onStart and removed in onStop, so offsets only arrive while the
        // fragment is started.
        currentBinding.appBar.addOnOffsetChangedListener(this)

    }

    /**
     * Tells the editor that editing is done and always reports the action as handled.
     */
    fun onSaveAction() = true.also {
        timesheetViewModel.output.timeCardsViewModel.input.tappedDoneTimeEntryEditor.onNext(Unit)
    }

    /**
     * Records the load metric and marks the content ready, which releases navigationFinished and
     * the reject hint, both waiting on readySubject.
     */
    fun onContentLoaded() {
        val metrics = LoadMetric(MetricPoint.timesheetDetailLoadMin, MetricPoint.timesheetDetailLoadMax)
        OpenAirActivity.getInstance()?.trackingRepository?.onItemUpdated(metrics)
        readySubject.onNext(Unit)
    }

    override fun refreshContent() {
        timesheetViewModel.input.reload.onNext(Unit)
    }

    /**
     * Zeroes draftId so a later onStart does not highlight the same draft again; e.g. draftId 42
     * is highlighted on the first start, and later starts read 0.
     */
    fun onArgumentsConsumed() {
        arguments?.putInt("draftId", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only a fresh creation starts the load metric; a restored fragment skips it.
        if (savedInstanceState == null) {
            OpenAirActivity.getInstance()?.trackingRepository?.onItemEdit(MetricPoint.timesheetDetailLoadMin)
        }
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        bindActivityViewModel(formResultDisposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        formResultDisposables.dispose()
    }

    /**
     * Uses the picker's exit animation when this fragment leaves after a picker navigation; enter
     * animations and other exits keep the default.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (!enter && animationRes != 0) {
            return AnimationUtils.loadAnimation(context, animationRes)
        }

        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    /**
     * Binds the search view and the menu state; these subscriptions go into menuDisposables rather
     * than viewDisposables.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(2131623949, menu)
        super.onCreateOptionsMenu(menu, inflater)

        actionMenuItem = menu.findItem(2131362532)
        getSearchView()?.apply {
            queryTextChanges()
                .skipInitialValue()
                .subscribe { timesheetViewModel.output.timeCardsViewModel.input.searchText.onNext(it.toString()) }
                .addTo(menuDisposables)

            // Throws if the search view has no child with this id.
            val searchImage = findViewById<View>(2131362776)!!
            searchImage
                .focusChanges()
                .skipInitialValue()
                .subscribe { timesheetViewModel.output.timeCardsViewModel.input.isSearchFocused().onNext(it) }
                .addTo(menuDisposables)

            // Expanding the action view sends true and collapsing sends false.
            primaryMenuItem!!.actionViewEvents().map { it is MenuItemActionViewExpandEvent }.subscribe { timesheetViewModel.output.timeCardsViewModel.input.isSearchViewExpanded().onNext(it) }
                .addTo(menuDisposables)
        }

        // Re-applies the menu each time the action bar state changes or the list finishes
        // rendering, and only after both have emitted once.
        Observables
            .combineLatest(
                timesheetViewModel.output.actionBarState,
                currentBinding.sectionedList.renderingFinished
            )
            .subscribe { (state, _) -> val menuState = state as ActionBarState
                primaryMenuItem?.isEnabled = menuState.isMenuAcceptEnabled
                searchMenuItem?.isEnabled = menuState.isSearchEnabled
                actionMenuItem?.isVisible = menuState.isSelectItemVisible
                actionMenuItem?.isEnabled = menuState.isSelectItemEnabled

                setBadgeCount(menuState.badgeCount)

                // In bulk mode the close navigation is shown, otherwise the default one.
                if (menuState.isBulkModeOn) {
                    showCloseNavigation()
                } else {
                    showDefaultNavigation()
                }
            }.addTo(menuDisposables)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Paired with startPostponedEnterTransition, which bindViewModel calls when the sectioned
        // list finishes rendering.
        postponeEnterTransition()
        super.onCreateView(inflater, container, savedInstanceState)
        binding = TimesheetScreenBinding.inflate(inflater)
        // The empty state is an included layout inside the screen binding.
        emptyStateBinding = currentBinding.relativeCard
        return currentBinding.root
    }

    override fun handleMenuItem(item: MenuItem): Boolean = true

    /**
     * Starts bulk editing with the Edit approval action.
     */
    fun onEditAction(): Boolean {
        timesheetViewModel.output.timeCardsViewModel.input.startBulkOperation.onNext(TimesheetContract.ApprovalAction.Edit)
        return true
    }

    /**
     * Helpers and bindings hold views, so they are cleared when the view goes (the next view binds
     * anew); currentBinding then throws until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewDisposables.f()
        scrollHelper = null
        headerOffsetHelper = null
        bottomSheetBehavior = null
        binding = null
        emptyStateBinding = null
    }

    /**
     * Only non-null layouts reach the state listener.
     */
    override fun onOffsetChanged(layout: AppBarLayout?, offset: Int) {
        layout?.also { appBarStateListener.onOffsetChanged(it, offset) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The id of actionMenuItem: ends bulk editing with a save and rebuilds the menu.
        if (item.itemId == 2131362532) {
            activity?.invalidateOptionsMenu()
            timesheetViewModel.output.timeCardsViewModel.input.saveAndStopBulkEdit.onNext(Unit)
            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        onArgumentsConsumed()
    }

    /**
     * Every navigation is held while edited entries have unsaved changes: the discard dialog is
     * shown and the navigation is kept in pendingAction. blockingMostRecent(emptyList()) reads the
     * latest emission and falls back to an empty list when none is available.
     */
    override fun navigateTo(direction: NavDirections, options: y_2?) {
        val entries = (timesheetViewModel.output.timeCardsViewModel.output.timeCardViewModels as Observable<List<TimeCardViewModel>>)
            .blockingMostRecent(emptyList())
            .firstOrNull() ?: emptyList()

        // The held navigation runs when timeCardViewModels later reports no pending entries, as
        // bound in bindViewModel; a newer navigation replaces one that is still held, and the
        // lambda calls the base navigateTo so it skips this check.
        if (TimesheetViewModel.getPendingEntries(entries).isNotEmpty()) {
            showCancelDialog()
            pendingAction = { super.navigateTo(direction, options) }
        } else {
            super.navigateTo(direction, options)
        }
    }

    override fun onStart() {
        super.onStart()
        // An absent or zero draftId means nothing to highlight; onResume zeroes it after the first
        // start.
        val entryId = arguments?.getInt("draftId")
        if (entryId != null && entryId > 0) {
            timesheetViewModel.output.timeCardsViewModel.input.highlightsDraft.onNext(entryId)
        }
        // Registrations removed in onStop are restored for the still existing view.
        binding?.also {
            it.appBar.addOnOffsetChangedListener(this)
            Notifier.companion.instance.unsubscribe(tagName())
            Notifier.companion.instance.subscribe(
                tagName(),
                EntityType.timeSheet,
                timesheetViewModel.selectedIndex
            ) { operation: Any?, notifications: Any? ->
                timesheetViewModel.output.timeCardsViewModel.input.syncNotification.onNext((operation to notifications) as Pair<Notifier.Operation, List<Notifier.Notification>>)
            }
        }
    }

    /**
     * Undoes onStart's registrations; the view still exists here because onDestroyView comes
     * later.
     */
    override fun onStop() {
        super.onStop()
        currentBinding.appBar.setOnDragListener(null)
        Notifier.companion.instance.unsubscribe(tagName())
        currentBinding.appBar.removeOnOffsetChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // Must precede bindViewModel, whose Notifier registration reads selectedIndex.
        timesheetViewModel.selectedIndex = navArgs.timesheetId
        bindViewModel()

        // Waits a second so rows exist before scrolling to, or tapping, the entry named in the
        // arguments.
        binding?.bottomBar?.postDelayed({ scrollToCurrentRow() }, 1000)
    }

    /**
     * The press goes to the view model, which ends an entry's editing first and otherwise navigates
     * back (navigateBack); false tells the activity not to navigate itself.
     */
    override fun handleBack(): Boolean {
        timesheetViewModel.output.timeCardsViewModel.input.onBackPressed.onNext(Unit)
        return false
    }

    /**
     * requestCode is the ordinal of the dialog's action. For card deletion, positive deletes and
     * any other answer deselects the cards selected before the dialog; entry deletion and editor
     * cancel act only on positive; reload reloads on any answer.
     */
    override fun onDialogResult(resultCode: Int, requestCode: Int, value: ValueHolder?) {
        when (requestCode) {
            ConfirmationDialogAction.ACTION_DELETE.ordinal -> {
                when (resultCode) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        timesheetViewModel.output.timeCardsViewModel.input.timeCardsDeleteActionSelected.onNext(Unit)
                    }
                    else -> {
                        timesheetViewModel.output.timeCardsViewModel.input.deselectTimeCards.onNext(Unit)
                    }
                }
            }
            ConfirmationDialogAction.ACTION_DELETE_DETAIL.ordinal -> {
                when (resultCode) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        timesheetViewModel.output.timeCardsViewModel.input.deleteTimeEntries.onNext(Unit)
                    }
                }
            }
            ConfirmationDialogAction.ACTION_CANCEL_TIMEENTRY_EDITOR.ordinal -> {
                when (resultCode) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        timesheetViewModel.output.timeCardsViewModel.input.cancelDialogConfirmed.onNext(Unit)
                    }
                }
            }
            ConfirmationDialogAction.ACTION_RELOAD.ordinal -> {
                timesheetViewModel.input.reload.onNext(Unit)
            }
        }
    }

    /**
     * The app bar's button goes to the view model as the Back key does (handleBack): it ends an
     * entry's editing, asking first about unsaved changes, and otherwise navigates back.
     */
    override fun onHomeClicked(): Boolean = true.also {
        timesheetViewModel.output.timeCardsViewModel.input.onMenuHome.onNext(Unit)
    }

    fun bindViewModel() {
        // Each new highlighted draft resizes the draft card's row 1250 ms later on the main
        // thread; distinctUntilChanged skips repeats of the same draft.
        timesheetViewModel.output.timeCardsViewModel.output.highlightDraft.distinctUntilChanged()
            .delay(1250, TimeUnit.MILLISECONDS)
            .observeOn(DependencyHolder.instance().mainThread())
            .subscribe(
                {
                    currentBinding.draftCard.updateRowHeight(it as Int)
                }
            ).addTo(viewDisposables)

        // Moves the week pager to the requested page, animated, 1 second after both a page request
        // and the draft card's configuration have arrived; every later page request repeats it.
        Observables
            .combineLatest(
                timesheetViewModel.output.timeCardsViewModel.output.scrollToPage,
                currentBinding.draftCard.configFinished
            )
            .delay(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                { (week, _) ->
                    timesheetViewModel.output.weekPageViewModel.subjects.pagePosition.onNext(week to true)
                }
            ).addTo(viewDisposables)

        // Up and Down scroll the list by 100 in that direction; any other value stops the scroll.
        timesheetViewModel.output.timeCardsViewModel.output.smoothVerticalScroll
            .observeOn(DependencyHolder.instance().mainThread())
            .subscribe(
                {
                    when (it) {
                        ScrollDirection.Up -> {
                            currentBinding.sectionedList.animateScrollBy(-100, 70)
                        }
                        ScrollDirection.Down -> {
                            currentBinding.sectionedList.animateScrollBy(100, 70)
                        }
                        else -> {
                            currentBinding.sectionedList.stopScroll()
                        }
                    }
                }
            ).addTo(viewDisposables)

        // Turns platform drag events into DragEvent2 values on dragEventSubject. Returning true
        // for every event keeps the list receiving the rest of the drag.
        currentBinding.sectionedList.setOnDragListener { _, event ->
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                    // The drag's label carries the dragged item's number; a missing label throws,
                    // and a non-numeric one fails in toInt.
                    val label = event.clipDescription?.label?.toString() ?: throw IllegalStateException()
                    dragEventSubject.onNext(
                        TimesheetViewModel.DragEvent2.DragStart(
                            label.toInt(),
                            firstVisibleRow,
                            lastVisibleRow
                        )
                    )

                    // App bar state when the drag starts, compared with its state 800 ms later.
                    val previousState = appBarStateListener.state

                    requireView().postDelayed({
                        val headerHeight = currentBinding.weekCalendar.measuredHeight
                        // The y correction for finding the row under the start point: 0 if the bar
                        // is expanded by then, dpToPx(76) plus the calendar height if it was
                        // expanded at the start and has since collapsed, dpToPx(76) otherwise;
                        // e.g. 152 and a 240 px calendar give 392.
                        var offset = ResourceUtilsKt.dpToPx(76)

                        if (appBarStateListener.state == AppBarStateListener.State.EXPANDED) {
                            offset = 0f
                        } else if (previousState == AppBarStateListener.State.EXPANDED) {
                            offset += headerHeight.toFloat()
                        }

                        currentBinding.sectionedList.findChildViewUnder(
                            event.x,
                            event.y + offset
                        )?.also { view ->
                            val position = currentBinding.sectionedList.getChildAdapterPosition(view)
                            dragEventSubject.onNext(TimesheetViewModel.DragEvent2.DragListItemEnter(position))
                        }
                    }, 800)
                }
                DragEvent.ACTION_DRAG_LOCATION -> {
                    // Each move reports the y position, then an enter for the row under it, or an
                    // exit when no row is there.
                    dragEventSubject.onNext(TimesheetViewModel.DragEvent2.DragListLocation(event.y, middleVisibleRow))

                    currentBinding.sectionedList.findChildViewUnder(event.x, event.y)?.also {
                        val position = currentBinding.sectionedList.getChildAdapterPosition(it)
                        dragEventSubject.onNext(TimesheetViewModel.DragEvent2.DragListItemEnter(position))
                    } ?: dragEventSubject.onNext(TimesheetViewModel.DragEvent2.DragListItemExit)
                }
                DragEvent.ACTION_DROP -> {
                    // A drop outside any row sends nothing; otherwise the first clip item's text,
                    // parsed as an int, is dropped at that row's position.
                    currentBinding.sectionedList.findChildViewUnder(event.x, event.y)?.also {
                        val position = currentBinding.sectionedList.getChildAdapterPosition(it)
                        dragEventSubject.onNext(
                            TimesheetViewModel.DragEvent2.Drop(
                                event.clipData.getItemAt(0).text.toString().toInt(),
                                position
                            )
                        )
                    }
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    dragEventSubject.onNext(TimesheetViewModel.DragEvent2.DragEnd)
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    dragEventSubject.onNext(TimesheetViewModel.DragEvent2.DragListExit)
                }
            }
            true
        }

        // Every drag event reaches timeCardEvents through this subject.
        dragEventSubject.subscribe(
            {
                timesheetViewModel.output.timeCardsViewModel.input.timeCardEvents.onNext(it)
            }
        ).addTo(viewDisposables)

        // After each render, if the sheet is open, the last selected entry is brought into view
        // without animation; nothing happens until lastSelectedTimeEntry has emitted once.
        currentBinding.sectionedList.renderingFinished
            .withLatestFrom(timesheetViewModel.output.timeCardsViewModel.output.lastSelectedTimeEntry)
            .map { it.second }
            .subscribe({ target ->
                val behavior = bottomSheetBehavior!!
                if (behavior.isOpen()) {
                    (target as? TimeEntryEditData)?.also { revealRow(it.indexPath, false) }
                }
            }).addTo(viewDisposables)

        // Notifications for this timesheet id go to the view model; onStart replaces this
        // registration and onStop removes it.
        Notifier.companion.instance.subscribe(
            tagName(),
            EntityType.timeSheet,
            timesheetViewModel.selectedIndex
        ) { operation: Any?, notifications: Any? ->
            timesheetViewModel.output.timeCardsViewModel.input.syncNotification.onNext((operation to notifications) as Pair<Notifier.Operation, List<Notifier.Notification>>)
        }

        (resumedSubject as Observable<Boolean>).subscribe(
            {
                // Forwards the fragment's running state to the card list view model.
                timesheetViewModel.output.timeCardsViewModel.input.fragmentRunningState.onNext(it)
            }
        ).addTo(viewDisposables)

        // Taps on the header content are sent as editTimesheetClicked.
        currentBinding.linearContent.clicks()
            .subscribeTo(timesheetViewModel.input.editTimesheetClicked)
            .addTo(viewDisposables)

        timesheetViewModel.output.timeCardsViewModel.output.itemsUpdated.subscribe(
            {
                weekPageAdapter?.submit(it as List<*>)
            }
        ).addTo(viewDisposables)

        // Each distinct draft state rebinds the draft card; taps on its drafts go into
        // discardSubject.
        timesheetViewModel.output.timeCardsViewModel.output.timeCardDraftState.distinctUntilChanged().subscribe(
            {
                currentBinding.draftCard.bindDraftState(it as TimeCardDraftState) { discardSubject.onNext(it as Pair<Int, TimesheetContract.TapType>) }
            }
        ).addTo(viewDisposables)

        timesheetViewModel.output.timeCardsViewModel.output.itemsUpdated.observeOn(DependencyHolder.instance().mainThread()).subscribe(
            {
                weekPageAdapter?.submit(it as List<*>)
            }
        ).addTo(viewDisposables)

        // Rebuilds the menu only when the presence of unsaved entries flips, e.g. from none to
        // one, not on every list change.
        timesheetViewModel.output.timeCardsViewModel.output.timeCardViewModels
            .map { TimesheetViewModel.getPendingEntries(it as List<TimeCardViewModel>).isNotEmpty() }
            .distinctUntilChanged()
            .subscribe(
                {
                    activity?.invalidateOptionsMenu()
                }
            ).addTo(viewDisposables)

        timesheetViewModel.output.timeCardsViewModel.output.displayToast.subscribe(
            {
            }
        ).addTo(viewDisposables)

        // Shows or clears the approver restriction on the alternate message card when the flag
        // changes.
        timesheetViewModel.output.timeCardsViewModel.output.showApproverRestrictionWarning.distinctUntilChanged()
            .subscribe(
                {
                    if (it as Boolean) {
                        currentBinding.messageCardAlt.setMessages(listOf(RestrictionState.ApprovalRestriction.INSTANCE to null))
                    } else {
                        currentBinding.messageCardAlt.clearMessages()
                    }
                }
            ).addTo(viewDisposables)

        // Header expansion requested by the view model; appBarStateListener reports the bar's own
        // changes back the other way.
        timesheetViewModel.output.timeCardsViewModel.output.isHeaderExpanded().subscribe(
            {
                setHeaderExpanded(it as Boolean)
            }
        ).addTo(viewDisposables)

        // The no-internet notice uses the main message card, separate from the restriction card.
        timesheetViewModel.output.noInternetMessageIsVisible.distinctUntilChanged().subscribe(
            {
                if (it as Boolean) {
                    currentBinding.messageCard.setMessages(listOf(RestrictionState.NoInternet.INSTANCE to null))
                } else {
                    currentBinding.messageCard.clearMessages()
                }
            }
        ).addTo(viewDisposables)

        // Starts the enter transition postponed in onCreateView; later renders call it again.
        currentBinding.sectionedList.renderingFinished.subscribe({
            startPostponedEnterTransition()
        }).addTo(viewDisposables)

        // Top offset for the message card: in NoDropTarget mode only the draft card's height,
        // otherwise the calendar's plus the draft card's; e.g. calendar 240 and draft 90 give 90
        // or 330. The mode is sampled with withLatestFrom, so a mode change alone recomputes
        // nothing until a render or a height emits.
        val heights = Observables
            .combineLatest(
                currentBinding.sectionedList.renderingFinished,
                currentBinding.weekCalendar.heightResolved,
                currentBinding.draftCard.heightResolved
            )
        val editorModes = timesheetViewModel.output.timeCardsViewModel.output.editingInfo.map {
            (it as TimesheetContract.TimesheetEditingInfo).mode
        }
        heights
            .withLatestFrom(editorModes)
            .map { (resolved, mode) -> Triple(resolved.second as Int, resolved.third as Int, mode) }
            .distinctUntilChanged()
            .subscribe({ (heightA, heightB, mode) ->
                headerOffsetHelper?.setTopOffset(
                    if (mode == DropTarget.NoDropTarget) {
                        heightB
                    } else {
                        heightA + heightB
                    }
                )

                // Requests layout on a later frame; the check skips it if the view was destroyed
                // in between.
                currentBinding.appBar.post {
                    if (binding != null) {
                        currentBinding.appBar.requestLayout()
                    }
                }
            }).addTo(viewDisposables)

        // Header height follows each layout change of the header content; equal repeated heights
        // are dropped.
        measureHeaderOffset().distinctUntilChanged().subscribe({
            headerOffsetHelper?.setHeaderHeight(it)
        }).addTo(viewDisposables)

        // Totals, markers and errors each arrive as string pairs; the two severities are parsed
        // from the error pair's strings before the progress bar is bound.
        Observables
            .combineLatest(
                timesheetViewModel.output.total,
                timesheetViewModel.output.progressBarMarkers,
                timesheetViewModel.output.progressBarErrors
            )
            .distinctUntilChanged()
            .subscribe(
                { (hours, expected, progress) ->
                    val (hoursValue, hoursText) = hours as Pair<String, String>
                    val (expectedValue, expectedText) = expected as Pair<String, String>
                    val (progressValue, progressLimit) = progress as Pair<String, String>

                    currentBinding.progressBar.bindViewModel(
                        HoursSummary(
                            hoursText,
                            hoursValue,
                            expectedValue,
                            expectedText,
                            Severity.Companion(null).fromString(progressValue),
                            Severity.Companion(null).fromString(progressLimit)
                        ),
                        TotalHoursProgressBarView.ProgressBarStyle.Detail
                    )
                }
            ).addTo(viewDisposables)

        timesheetViewModel.output.timeCardsViewModel.output.createTimecard.subscribe(
            {
                openCreateForm()
            }
        ).addTo(viewDisposables)

        // navigateBack and navigateUp below both lead to openTimesheetListOrPop.
        timesheetViewModel.output.timeCardsViewModel.output.navigateBack.subscribe(
            {
                openTimesheetListOrPop()
            }
        ).addTo(viewDisposables)

        // Stores the visibility for updateFooter before showing or hiding the add button.
        timesheetViewModel.output.timeCardsViewModel.output.isFabButtonVisible().distinctUntilChanged().subscribe(
            {
                isAddButtonEnabled = it as Boolean
                if (isAddButtonEnabled) {
                    currentBinding.addButton.show()
                } else {
                    currentBinding.addButton.hide()
                }
            }
        ).addTo(viewDisposables)

        timesheetViewModel.output.timeCardsViewModel.output.navigateUp.subscribe(
            {
                openTimesheetListOrPop()
            }
        ).addTo(viewDisposables)

        timesheetViewModel.output.titleAndSubtitle.subscribe(
            {
                (it as Pair<*, *>).also { (title, subtitle) -> setTitle(title as CharSequence?, subtitle as CharSequence?) }
            }
        ).addTo(viewDisposables)

        timesheetViewModel.output.navigateToNext.subscribe({ openPickerForTimeCard(it as Int) }).addTo(viewDisposables)
        timesheetViewModel.output.navigateToPrevious.subscribe({ openPickerForTimesheet(it as Int) }).addTo(viewDisposables)
        currentBinding.bottomBar.navigationClicks().subscribe(
            {
                // The bottom bar's navigation icon opens the drawer through the shared view model.
                viewModel.sendEvent(OAuthViewModel.Event.OpenDrawer.INSTANCE)
            }
        ).addTo(viewDisposables)


        // Non-null here because setupViews ran setupBottomSheet first.
        val sheetBehavior = bottomSheetBehavior!!

        // Drives the sheet, footer and home indicator from the editing mode. A single entry or a
        // draft summary opens the sheet to half height unless search has focus; bulk mode opens it
        // for a positive selection and hides it for none or while rejecting; any other mode hides
        // it and shows the footer unless search has focus.
        timesheetViewModel.output.timeCardsViewModel.output.editingInfo.subscribe({
            editingInfo = it as TimesheetContract.TimesheetEditingInfo

            val tab = editingInfo.mode
            val selectedCount = editingInfo.selectedCount

            // In bulk mode the bottom bar drops its default navigation icon.
            currentBinding.bottomBar.setDefaultNavigationIcon(tab != DropTarget.TimeEntryBulk)

            currentBinding.bottomBar.menu.findItem(2131362549)?.also { submitItem ->
                submitItem.isEnabled = editingInfo.isSubmitEnabled
            }

            // Search focus hides the sheet; clearing autoScrollEnabled keeps that hide from
            // closing the keyboard the search is using.
            if (editingInfo.isSearchFocused && !sheetBehavior.isHidden()) {
                autoScrollEnabled = false
                sheetBehavior.hide()
            }

            if (tab == DropTarget.TimeEntrySingle) {
                requestClear()
                updateSheetRatio()
                // A single entry lifts only a hidden sheet; the draft summary branch below also
                // lifts a collapsed one.
                if (sheetBehavior.isHidden() && !editingInfo.isSearchFocused) {
                    sheetBehavior.halfExpand()
                }
                updateFooter(false)
                applySheetExpanded(false)
            } else if (tab is DropTarget.DraftSummary) {
                requestClear()
                updateSheetRatio()
                if ((sheetBehavior.isHidden() || sheetBehavior.isCollapsed()) && !editingInfo.isSearchFocused) {
                    sheetBehavior.halfExpand()
                }
                updateFooter(false)
                // setModal receives true only when a selected entry has an error.
                applySheetExpanded(editingInfo.anySelectedHasError)
            } else if (tab == DropTarget.TimeEntryBulk) {
                // Bulk mode sets the home indicator to discard bulk changes instead of the
                // default.
                requestDiscard()
                if (!editingInfo.isRejecting) {
                    if (selectedCount >= 0 && sheetBehavior.isHidden() && !editingInfo.isSearchFocused) {
                        // A hidden sheet opens only for a positive count; e.g. 0 selected with the
                        // sheet hidden changes nothing.
                        if (selectedCount > 0) {
                            updateSheetRatio()
                            sheetBehavior.halfExpand()
                        }
                    } else if (selectedCount == 0 && !sheetBehavior.isHidden()) {
                        sheetBehavior.hide()
                    }
                    updateFooter(false)
                } else if (!sheetBehavior.isHidden()) {
                    // While rejecting, the sheet is hidden and the footer returns unless search
                    // has focus.
                    sheetBehavior.hide()
                    updateFooter(!editingInfo.isSearchFocused)
                }
            } else {
                requestClear()
                if (!sheetBehavior.isHidden()) {
                    sheetBehavior.hide()
                }
                updateFooter(!editingInfo.isSearchFocused)
                applySheetExpanded(false)
            }
        }).addTo(viewDisposables)

        timesheetViewModel.output.timeCardsViewModel.output.canStartBulk
            .subscribe({
            }).addTo(viewDisposables)

        // These ids match onMenuItemClicked's mapping: Submit, Approve, History, LineReject, the
        // Edit or View item, and Reject.
        timesheetViewModel.output.canSubmit.subscribe({ currentBinding.bottomBar.menu.findItem(2131362549)?.isVisible = it as Boolean }).addTo(viewDisposables)
        timesheetViewModel.output.canEdit.subscribe({ isEditable = it as Boolean }).addTo(viewDisposables)
        timesheetViewModel.output.timeCardsViewModel.output.canApprove.subscribe({ currentBinding.bottomBar.menu.findItem(2131362527)?.isVisible = it as Boolean }).addTo(viewDisposables)
        timesheetViewModel.output.timeCardsViewModel.output.canOpenHistory.subscribe({ currentBinding.bottomBar.menu.findItem(2131362540)?.isVisible = it as Boolean }).addTo(viewDisposables)
        timesheetViewModel.output.timeCardsViewModel.output.canLineReject.subscribe(
            { it as Pair<Boolean, Boolean>
                // first shows line reject and hides the edit or view item in its place; second
                // enables line reject.
                currentBinding.bottomBar.menu.findItem(2131362543)?.isVisible = it.first
                currentBinding.bottomBar.menu.findItem(2131362543)?.isEnabled = it.second
                currentBinding.bottomBar.menu.findItem(2131362534)?.isVisible = !it.first
            }
        ).addTo(viewDisposables)
        timesheetViewModel.output.timeCardsViewModel.output.canReject.subscribe({ currentBinding.bottomBar.menu.findItem(2131362546)?.isVisible = it as Boolean }).addTo(viewDisposables)

        // Card menu choices come from the shared list store; timesheet menu choices come from the
        // shared menu state that onMenuItemClicked writes to.
        TimeCardListStore
            .getInstance()
            .uiState
            .menuOption
            .subscribe(
                {
                    (it as Pair<TimeCard.TimeCardAction, TimeCard>).also { (action, card) -> handleTimeCardAction(action, card) }
                }
            ).addTo(viewDisposables)

        TimesheetMenuState
            .instance
            .output
            .menuOption
            .subscribe(
                { val (action, id) = it as Pair<TimesheetMenuAction, Int>
                    handleTimesheetMenu(action, id)
                }
            ).addTo(viewDisposables)

        timesheetViewModel.output.timeCardsViewModel.output.showCancelDialog.subscribe({
            showCancelDialog()
        }).addTo(viewDisposables)

        timesheetViewModel.output.timeCardsViewModel.output.showDeleteDialog.subscribe({
            showDeleteDetailDialog()
        }).addTo(viewDisposables)

        timesheetViewModel.output.timeCardsViewModel.output.showInformation.subscribe({
            showMessageDialog(message = it as String)
        }).addTo(viewDisposables)

        timesheetViewModel.output.navigateToEditTimesheet.subscribe({ openEditTimesheet(it as Int) }).addTo(viewDisposables)
        timesheetViewModel.output.navigateToViewTimesheet.subscribe({ openViewTimesheet(it as Int) }).addTo(viewDisposables)
        timesheetViewModel.output.navigateToReject.subscribe({ openRejectFlow(it as TimesheetRejection) }).addTo(viewDisposables)

        (sheetBehavior.stateRelay as Observable<Int>)
            .filter { it != BottomSheetBehavior.STATE_SETTLING }
            .distinctUntilChanged()
            .filter { it == BottomSheetBehavior.STATE_HALF_EXPANDED }
            .withLatestFrom(timesheetViewModel.output.timeCardsViewModel.output.lastSelectedTimeEntry)
            .map { it.second }
            .subscribe({ target ->
                (target as? TimeEntryEditData)?.also { revealRow(it.indexPath, false) }
            }).addTo(viewDisposables)

        (sheetBehavior.stateRelay as Observable<Int>).subscribe({
            // 5 is BottomSheetBehavior.STATE_HIDDEN. Each hide closes the keyboard unless
            // autoScrollEnabled was cleared for it, and the flag is restored after that one
            // skipped hide. The chain above drops SETTLING before distinctUntilChanged, so
            // half-expanded, settling, half-expanded reveals the selected row only once.
            if (it == 5) {
                if (autoScrollEnabled) {
                    (this.activity as? OpenAirActivity)?.also { activity -> KeyboardUtils.hideKeyboard(activity) }
                }
                if (!autoScrollEnabled) {
                    autoScrollEnabled = true
                }
            }
        }).addTo(viewDisposables)

        // Tab selections count only while expandedSubject is true, which setSheetCollapsed sets
        // when the keyboard is hidden, and only in single entry mode; choosing the Time tab then
        // half-expands the sheet.
        val selectedTabs = timeEntryEditViewModel.output.selectedTab
            .withLatestFrom(expandedSubject)
            .filter { it.second }
            .map { it.first }
        selectedTabs
            .withLatestFrom(timesheetViewModel.output.timeCardsViewModel.output.editingInfo)
            .filter { (it.second as TimesheetContract.TimesheetEditingInfo).mode == DropTarget.TimeEntrySingle }
            .map { it.first }
            .subscribe({ tab ->
                if (tab == TimeEntryTab.Time) {
                    updateSheetRatio()
                    sheetBehavior.halfExpand()
                }
            }).addTo(viewDisposables)

        // Only Edit and Clone open a form; other actions are ignored.
        timesheetViewModel.output.timeCardsViewModel.output.openTimeCardForm.subscribe({ it as TimeCardAction.OpenTimeCardForm;
            if (it.forAction == TimeCard.TimeCardAction.Edit) {
                openEditForm(it.card)
            } else if (it.forAction == TimeCard.TimeCardAction.Clone) {
                openCloneForm(it.card)
            }
        }).addTo(viewDisposables)

        timesheetViewModel.output.timeCardsViewModel.output.scrollToTimeCardIndex.subscribe({ scrollToRow(it as Int) }).addTo(viewDisposables)
        // The empty state's two texts come from separate outputs.
        timesheetViewModel.output.timeCardsViewModel.output.emptyListText.subscribe({ currentEmptyState.name.text = it as CharSequence }).addTo(viewDisposables)
        timesheetViewModel.output.timeCardsViewModel.output.emptyListTextAddButton.subscribe({ currentEmptyState.summary.text = it as CharSequence }).addTo(viewDisposables)

        // A tap turns list touches off when no entries are being edited, or when the single entry
        // being edited is the one tapped; with several edited entries, or another single one,
        // touches stay on. The debounced subscription below turns them back on.
        this.clearSubject
            .withLatestFrom(timesheetViewModel.output.timeCardsViewModel.output.timeEntriesForEditing)
            .subscribe({ (tap, selectedEntries) ->
                val indexPath = tap.first

                val positions =
                    (selectedEntries as List<TimeEntryEditData>).map { it.indexPath }

                if (positions.isNotEmpty()) {
                    if (positions.size != 1 || positions.isEmpty() ||
                        positions.none { it == indexPath }
                    ) {
                        return@subscribe
                    }
                }

                currentBinding.sectionedList.touchEventsEnabled = false
            }).addTo(viewDisposables)

        // Re-enables list touches once taps pause for the same resource delay that scrollToRow
        // uses.
        clearSubject
            .debounce(
                this.resources.getInteger(2131427416).toLong(),
                TimeUnit.MILLISECONDS
            ).subscribe(
                {
                    currentBinding.sectionedList.touchEventsEnabled = true
                }
            ).addTo(viewDisposables)

        // Every row tap closes the keyboard, goes to tappedTimeEntry and clears search focus.
        this.clearSubject.subscribe(
            { entries ->
                (this.activity as? OpenAirActivity)?.also {
                    KeyboardUtils.hideKeyboard(it)
                }

                timesheetViewModel.output.timeCardsViewModel.input.tappedTimeEntry.onNext(entries)
                getSearchView()?.clearFocus()
            }
        ).addTo(viewDisposables)

        // Draft card taps take the same path into timeEntryDraftEvent.
        discardSubject.subscribe(
            {
                (this.activity as? OpenAirActivity)?.also { activity ->
                    KeyboardUtils.hideKeyboard(activity)
                }

                timesheetViewModel.output.timeCardsViewModel.input.timeEntryDraftEvent.onNext(it)
                getSearchView()?.clearFocus()
            }
        ).addTo(viewDisposables)

        timesheetViewModel.output.timeCardsViewModel.output.searchText.subscribe({
            // A non-empty search puts the list in filter mode.
            currentBinding.sectionedList.setInFilterMode((it as String).isNotEmpty())
        }).addTo(viewDisposables)

        timesheetViewModel.output.timeCardsViewModel.output.showUpdateNotifyAlert.subscribe({
            showReloadDialog()
        }).addTo(viewDisposables)

        (requireActivity() as OpenAirActivity).observeKeyboardVisibility().distinctUntilChanged().subscribe({
            // true while the keyboard is shown.
            setSheetCollapsed(it)
        }).addTo(viewDisposables)

        // Shows the reject hint on the bottom bar's Reject item once content is ready and the view
        // model supplies its text; each new text shows it again.
        Observables
            .combineLatest(readySubject, timesheetViewModel.output.featureDiscoveryReject)
            .subscribe({
                TapTargetHelper.instance.showForToolbarItem(
                    requireActivity(),
                    currentBinding.bottomBar,
                    2131362546,
                    it.second as String
                )
            }).addTo(viewDisposables)

        // The rejection type sheet leaves its choice on this screen's own back stack entry, the one
        // on the stack while the view is bound (the sheet's is not yet).
        NavControllerExtensionsKt.getResultFromBackStackDialog(findNavController(),
            com.oracle.openair.android.R.id.timesheetStackFragment,
            ItemSelectionDialogType.RejectTimeEntries.name,
            viewLifecycleOwner.lifecycle
        )?.map { it }?.subscribe(timesheetViewModel.input.rejectionTypeSelected)

        // Runs the navigation held by navigateTo once no pending entries remain, clearing it first
        // so it runs only once.
        timesheetViewModel.output.timeCardsViewModel.output.timeCardViewModels
            .subscribe(
                {
                    pendingAction?.also { action ->
                        if (TimesheetViewModel.getPendingEntries(it as List<TimeCardViewModel>).isEmpty()) {
                            pendingAction = null
                            action.invoke()
                        }
                    }
                }
            ).addTo(viewDisposables)

        // Switches the editor to the Time tab on an IO thread after a 100 ms pause.
        timesheetViewModel.output.timeCardsViewModel.output.switchToTimeTab
            .observeOn(DependencyHolder.instance().io())
            .subscribe(
                {
                    Thread.sleep(100)
                    timeEntryEditViewModel
                        .input
                        .switchToTab
                        .onNext(TimeEntryTab.Time)
                }
            ).addTo(viewDisposables)
    }

    /**
     * Runs from onCreate; with no activity attached nothing is bound. Each result goes to
     * formResultHandler.
     */
    fun bindActivityViewModel(disposables: Q5.a_2) {

        activity?.also {
            // The result channel id is kept on the view model, so a recreated fragment reattaches
            // to the same channel instead of opening a new one and losing form results.
            val (id, origin) = ViewModelProvider(it)
                .get(FormResultSource::class.java)
                .let { holder ->
                    if (timesheetViewModel.anchorId == null) {
                        // A first creation opens a channel; later ones reuse the stored id.
                        holder.createFormResult()
                    } else {
                        holder.formResultFor(timesheetViewModel.anchorId!!)
                    }
                }

            timesheetViewModel.anchorId = id

            origin
                .subscribe(
                    { formResultHandler(it) }
                ).addTo(disposables)
        }
    }

    /**
     * Sets the home-as-up indicator to its default mode through the shared view model.
     */
    private fun requestClear() {
        viewModel.sendEvent(OAuthViewModel.Event.SetHomeAsUpIndicator(BackNavigationMode.DEFAULT))
    }

    /**
     * Sets the home-as-up indicator to the mode that discards bulk changes.
     */
    private fun requestDiscard() {
        viewModel.sendEvent(OAuthViewModel.Event.SetHomeAsUpIndicator(BackNavigationMode.DISCARD_BULK_CHANGES))
    }

    /**
     * Returns anchorId, the id bindActivityViewModel got from FormResultSource; every form
     * direction here receives it. Throws if no activity was attached in onCreate.
     */
    private fun getTimesheetId(): Int {
        val id = timesheetViewModel.anchorId
        return id!!
    }

    /**
     * Starts true; setSheetCollapsed sets it to the inverse of keyboard visibility.
     */
    private val expandedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    /**
     * Form results come while a form is shown and this view is gone, so they are bound once for
     * the fragment's life (onCreate to onDestroy), not with the view.
     */
    private val formResultDisposables = Q5.a_2()

    /**
     * Emits once content is loaded; as a BehaviorSubject it replays that to combineLatest
     * subscribers made earlier or later.
     */
    private val readySubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    /**
     * Row taps from the adapter, as index path and tap type.
     */
    private val clearSubject: PublishSubject<Pair<TimeEntryIndexPath, TimesheetContract.TapType>> = PublishSubject.create()

    /**
     * Draft card taps, as an int and a tap type.
     */
    private val discardSubject: PublishSubject<Pair<Int, TimesheetContract.TapType>> = PublishSubject.create()

    /**
     * Collects the list's drag events before they go to timeCardEvents.
     */
    private val dragEventSubject = PublishSubject.create<TimesheetViewModel.DragEvent2>()

    /**
     * Turns app bar offsets into header states; only COLLAPSED and EXPANDED are forwarded, and
     * drag starts also read its state.
     */
    private val appBarStateListener: AppBarStateListener = object : AppBarStateListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateListener.State) {
            if (state == AppBarStateListener.State.COLLAPSED) {
                timesheetViewModel.output.timeCardsViewModel.input.isHeaderExpanded().onNext(false)
            }

            if (state == AppBarStateListener.State.EXPANDED) {
                timesheetViewModel.output.timeCardsViewModel.input.isHeaderExpanded().onNext(true)
            }
        }
    }

    /**
     * The answer arrives in onDialogResult as ACTION_DELETE_DETAIL; only positive deletes.
     */
    private fun showDeleteDetailDialog() {
        AlertDialogs
            .create(
                requireActivity(),
                this,
                ConfirmationDialogAction.ACTION_DELETE_DETAIL,
                resources.getString(2131952492)
            ).show()
    }

    /**
     * The answer returns as ACTION_CANCEL_TIMEENTRY_EDITOR; a positive answer confirms the cancel.
     */
    private fun showCancelDialog() {
        AlertDialogs
            .create(
                requireActivity(),
                this,
                ConfirmationDialogAction.ACTION_CANCEL_TIMEENTRY_EDITOR,
                resources.getString(2131951892),
                resources.getString(2131951874)

            ).apply {
                setPositiveText(resources.getString(2131951873))
            }.show()
    }

    /**
     * disableCancel is applied before show; onDialogResult reloads on any answer.
     */
    private fun showReloadDialog() {
        AlertDialogs
            .create(
                requireActivity(),
                this,
                ConfirmationDialogAction.ACTION_RELOAD,
                resources.getString(2131952497),
            ).apply {
                disableCancel()
                show()
            }
    }

    /**
     * A missing title becomes an empty string.
     */
    private fun showMessageDialog(tittle: String? = null, message: String) {
        AlertDialogs.factory
            .create(
                requireActivity(),
                message,
                tittle ?: ""
            ).show()
    }

    private fun onAddClicked(it: View) {
        timesheetViewModel.output.timeCardsViewModel.input.fabButtonClicked.onNext(Unit)
    }

    /**
     * Maps bottom bar items to timesheet menu actions and publishes them with the timesheet id to
     * the shared menu state, whose output bindViewModel routes to handleTimesheetMenu. Unknown
     * items map to None; returns false.
     */
    private fun onMenuItemClicked(it: MenuItem): Boolean {
        val action = when (it.itemId) {
            2131362527 -> TimesheetMenuAction.Approve
            2131362534 -> if (isEditable) TimesheetMenuAction.Edit else TimesheetMenuAction.View
            2131362540 -> TimesheetMenuAction.History
            2131362543 -> TimesheetMenuAction.LineReject
            2131362546 -> TimesheetMenuAction.Reject
            2131362549 -> TimesheetMenuAction.Submit
            else -> TimesheetMenuAction.None
        }
        TimesheetMenuState.instance.input.menuOption.onNext(action to timesheetViewModel.selectedIndex)
        return false
    }

    /**
     * The sheet starts hidden, with its ratio already set.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = OABottomSheetBehavior.Companion.from(currentBinding.constraintContent)
        updateSheetRatio()
        bottomSheetBehavior!!.hide()
    }

    /**
     * With both positions, a click on that entry of that card is simulated, with 0 as the middle
     * index; with only the card position, the list scrolls to it. Negative values mean not given.
     */
    private fun scrollToCurrentRow() {
        if (navArgs.timeEntryPosition >= 0 &&
            navArgs.timeCardPosition >= 0
        ) {
            val dayEntry =
                TimeEntryIndexPath(
                    navArgs.timeCardPosition,
                    0,
                    navArgs.timeEntryPosition
                )

            timesheetViewModel
                .output
                .timeCardsViewModel
                .input
                .tappedTimeEntry
                .onNext(
                    dayEntry to TimesheetContract.TapType.Click
                )
        } else if (navArgs.timeCardPosition >= 0) {
            scrollToRow(navArgs.timeCardPosition)
        }
    }

    /**
     * Negative positions are ignored; the scroll waits scrollHeight milliseconds.
     */
    private fun scrollToRow(position: Int) {
        if (position < 0) {
            return
        }

        view?.postDelayed(
            {
                currentBinding.sectionedList.smoothScrollToPosition(position)
            },
            scrollHeight
        )
    }

    /**
     * Brings an entry into view: checks the card index against the adapter, moves the week pager
     * to the page holding the entry, then scrolls. timeEntryIdx / 7 picks the page, e.g. 9 gives
     * page 1 and 6 gives page 0.
     */
    private fun revealRow(indexPath: TimeEntryIndexPath, animated: Boolean = true) {
        val rowPosition = indexPath.timeCardNumber
        val columnPosition = indexPath.rowNumber

        if (rowPosition < 0 ||
            columnPosition < 0
        ) {
            return
        }

        val adapter = currentBinding.sectionedList.adapter
        // E.g. 3 items and card 3 returns, since valid positions run 0 to 2.
        if ((adapter?.itemCount ?: 0) < rowPosition + 1) {
            return
        }

        timesheetViewModel
            .output
            .weekPageViewModel
            .subjects
            .pagePosition
            .onNext(indexPath.timeEntryIdx / 7 to animated)

        val row = currentBinding.sectionedList.getChildAtPosition(rowPosition)

        // Without animation, the card is scrolled into the list on the next frame if not even
        // partly visible, then on the frame after nudged fully into view; the binding checks cover
        // a view destroyed in between.
        if (animated.not()) {
            view?.post {
                if (binding != null) {
                    if (!currentBinding.sectionedList.isPartiallyVisible(row)) {
                        currentBinding.sectionedList.scrollToPosition(rowPosition)
                    }
                    currentBinding.sectionedList.post {
                        if (binding != null && !currentBinding.sectionedList.isFullyVisible(row)) {
                            scrollIntoView(indexPath, animated)
                        }
                    }
                }
            }
        } else {
            if (!currentBinding.sectionedList.isFullyVisible(row)) {
                scrollIntoView(indexPath, animated)
            }
        }
    }

    /**
     * Scrolls until the entry's row in the card's nested list sits between the content top and the
     * sheet top.
     */
    private fun scrollIntoView(indexPath: TimeEntryIndexPath, animated: Boolean) {
        val rowPosition = indexPath.timeCardNumber
        val columnPosition = indexPath.rowNumber

        val row = currentBinding.sectionedList.getChildAtPosition(rowPosition)

        val timesheetRow = row?.let { findRowView(it, columnPosition) }

        // The row is not laid out yet: the list steps 10 px toward it and retries until the row
        // appears or the list can scroll no further. A list 10 px tall or less is left alone.
        if (timesheetRow == null) {
            if (currentBinding.sectionedList.height <= 10) {
                return
            }
            val layoutManager = currentBinding.sectionedList.layoutManager!!

            if (rowPosition < (layoutManager as SectionedListLayoutManager).findFirstVisibleItemPosition()) {
                if (!currentBinding.sectionedList.canScrollVertically(-1)) return
                currentBinding.sectionedList.scrollBy(0, -10)
            } else {
                if (!currentBinding.sectionedList.canScrollVertically(1)) return
                currentBinding.sectionedList.scrollBy(0, 10)
            }

            // The recursion stops once the list can scroll no further; a StackOverflowError ends
            // the attempt silently, leaving the list where the nudges stopped.
            try {
                scrollIntoView(indexPath, animated)
            } catch (e: StackOverflowError) {
            }
        } else {
            // Screen y of the sheet's top, the content's top and the row's top; the row's bottom
            // adds a dimension and 8 dp. If the bottom falls below the sheet or the top above the
            // content, the list scrolls by bottom minus sheet top; e.g. bottom 1300 and sheet 1200
            // scroll it forward 100 px.
            val bottomSheetY = ViewExtKt.getScreenLocation(currentBinding.constraintContent)[1]
            val scrollViewY = ViewExtKt.getScreenLocation(currentBinding.contentRelative)[1]
            val scrollViewYTop = ViewExtKt.getScreenLocation(timesheetRow)[1]
            val scrollViewYBottom =
                ViewExtKt.getScreenLocation(timesheetRow)[1] +
                    resources.getDimensionPixelSize(2131166144) +
                    (resources.displayMetrics.density * 8).toInt()

            if (scrollViewYBottom > bottomSheetY || scrollViewYTop < scrollViewY) {
                if (animated) {
                    currentBinding.sectionedList.animateScrollBy(
                        scrollViewYBottom - bottomSheetY,
                        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                    )
                } else {
                    currentBinding.sectionedList.scrollBy(0, scrollViewYBottom - bottomSheetY)
                }
            }
        }
    }

    /**
     * Sets the half-expanded ratio so half height equals 334 dp: ratio = 334 dp in pixels / sheet
     * height, e.g. density 2 and a 1336 px sheet give 668 / 1336 = 0.5. An unlaid sheet reuses the
     * last ratio; ratios outside (0, 1), as for a sheet shorter than 334 dp, are ignored.
     */
    private fun updateSheetRatio() {
        // A detached fragment has no resources to read.
        context ?: return

        val bottomSheet: View = currentBinding.constraintContent

        val bottomSheetHeight = (334 * resources.displayMetrics.density).toInt()

        val ratio =
            if (bottomSheet.height > 0) {
                (1f / bottomSheet.height) * bottomSheetHeight
            } else {
                bottomSheetRatio
            }

        if (ratio > 0 && ratio < 1) {
            if (bottomSheetBehavior?.halfExpandedRatio != ratio) {
                bottomSheetBehavior?.halfExpandedRatio = ratio
                bottomSheetRatio = ratio
            }
        }
    }

    private fun applySheetExpanded(isExpanded: Boolean) {
        // Passes the shared view model and the binding to the sheet behaviour's setModal.
        bottomSheetBehavior?.setModal(viewModel, isExpanded, currentBinding)
    }

    private fun setHeaderExpanded(expanded: Boolean) {
        // Animates only once the app bar has been laid out.
        val animate = currentBinding.appBar.height > 0
        currentBinding.appBar.setExpanded(expanded, animate)
    }

    /**
     * true slides the bottom bar up and shows the add button if allowed; false slides it down and
     * hides the button. Without this bar behaviour only the button changes.
     */
    private fun updateFooter(editing: Boolean) {
        val footerBehavior =
            currentBinding.bottomBar
                .behavior as? HideBottomViewOnScrollBehavior<BottomAppBar>

        if (editing) {
            if (isAddButtonEnabled) {
                currentBinding.addButton.show()
            }

            footerBehavior?.slideUp(currentBinding.bottomBar)
        } else {
            footerBehavior?.slideDown(currentBinding.bottomBar)
            currentBinding.addButton.hide()
        }
    }

    /**
     * Each layout change of the header content remeasures it at its current width with unbounded
     * height and sums the progress bar, calendar and draft card heights; e.g. 48 + 240 + 90 = 378.
     */
    private fun measureHeaderOffset(): Observable<Int> =
        currentBinding.linearContent.layoutChanges().map {
            currentBinding.linearContent.measure(
                View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.getSize(currentBinding.linearContent.width),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.getSize(0),
                    View.MeasureSpec.UNSPECIFIED
                )
            )

            currentBinding.progressBar.measuredHeight +
                currentBinding.weekCalendar.measuredHeight +
                currentBinding.draftCard.measuredHeight
        }

    /**
     * An active context first deselects cards. A new card is added empty when it has no entries
     * and the context is inactive, otherwise the list reloads, then scrolls to it; edit and clone
     * results reload and scroll only without a message and are always forwarded; line rejects
     * deselect and reload; a saved timesheet reloads both the sheet and the cards.
     */
    private fun formResultHandler(it: FormContext) {
        if (it.isActive) {
            timesheetViewModel.output.timeCardsViewModel.input.deselectTimeCards.onNext(Unit)
        }

        when (it.formName) {
            FormName.newTimeCard -> {
                val card = it.data as? TimeCard
                if (card != null) {
                    timesheetViewModel.output.timeCardsViewModel.input.deselectTimeCards.onNext(Unit)
                    if (card.timeEntries.isEmpty() && !it.isActive) {
                        timesheetViewModel.output.timeCardsViewModel.input.addEmptyTC.onNext(card)
                    } else {
                        timesheetViewModel.output.timeCardsViewModel.input.reloadTC.onNext(false)
                    }
                    timesheetViewModel.output.timeCardsViewModel.input.scrollToTimeCard.onNext(card)
                }
            }
            FormName.editTimeCard, FormName.cloneTimeCard -> {
                val result = it as? TimeCardFormResult
                if (result != null) {
                    if (result.message == null) {
                        timesheetViewModel.output.timeCardsViewModel.input.deselectTimeCards.onNext(Unit)
                        timesheetViewModel.output.timeCardsViewModel.input.reloadTC.onNext(false)
                        timesheetViewModel.output.timeCardsViewModel.input.scrollToTimeCard.onNext(result.timeCard)
                    }
                    timesheetViewModel.output.timeCardsViewModel.input.timeCardFormResult.onNext(result)
                }
            }
            FormName.line_reject -> {
                timesheetViewModel.output.timeCardsViewModel.input.deselectTimeCards.onNext(Unit)
                timesheetViewModel.output.timeCardsViewModel.input.reloadTC.onNext(false)
            }
            FormName.editTimesheet -> {
                if (it.data is Timesheet) {
                    timesheetViewModel.input.reload.onNext(Unit)
                    timesheetViewModel.output.timeCardsViewModel.input.reloadTC.onNext(false)
                }
            }
            else -> {
            }
        }
    }
}
