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
import com.oracle.openair.android.ui.extensions.observeResult
import com.oracle.openair.android.ui.reusable.coordinatorbehavior.OABottomSheetBehavior
import com.oracle.openair.android.ui.reusable.messagecard.MessageCardHolderOffsetHelper
import com.oracle.openair.android.ui.reusable.messagecard.MessageCardHolderScrollHelper
import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListLayoutManager
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName
import com.oracle.openair.mobile.HistoryNoteType
import app.timesheet.ui.TimeCardsFragmentArgs
import common.ConfirmationDialogAction
import app.model.MinMaxMetrics
import app.model2.Severity
import app.ui.binding.ImageTextGuideBinding
import app.ui.binding.TimesheetScreenBinding
import dialogs.ConfirmationDialog
import dialogs.DialogFactory
import events.BackNavigationMode
import events.MainEvents
import app.history2.FormResultSource
import picker.FormContext
import fragmentutils.hideKeyboard
import fragmentutils.lifecycleOwner
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import app.restriction.RestrictionState
import metrics.LoadMetric
import metrics.MetricPoint
import notifications.NotificationCenter
import app.rx.addTo
import rxutils.bindTo
import app.scheduling.DependencyHolder
import text.ResourceText
import app.timesheet.edit.TimesheetEditViewModel
import app.timesheet.edit.TimesheetMenuState
import app.timesheet.edit.TimesheetMenuState.TimesheetMenuAction
import app.timesheet.edit.TimesheetRejection
import app.timesheet2.HoursSummary
import app.timesheet2.ScrollDirection
import timeentry.TimeCardActionBus
import app.timesheet2.TimeCardFormResult
import timeentry.TimeEntryEditContract
import app.timesheet2.TimeEntryEditViewModel
import app.timesheet2.TimeEntryIndexPath
import app.timesheet2.TimeEntryTab
import app.timesheet2.TimesheetContract
import timeentry.TimesheetState
import tooltips.Tooltips
import viewutils.dpToPx
import viewutils.screenLocation
import app.timesheet.week.TimesheetWeekViewModel
import app.timesheet.ui2.WeekPageAdapter
import java.util.concurrent.TimeUnit

class TimeCardsFragment :
    SearchMenuFragment(),
    ConfirmationDialog.Listener, AppBarLayout.OnOffsetChangedListener {

    private fun tagName(): String {
        return TimeCardsFragment::class.java.name + System.identityHashCode(this)
    }

    private val timeEntryEditViewModel: TimeEntryEditViewModel by viewModels()

    private val timesheetViewModel: TimesheetEditViewModel by viewModels(
        factoryProducer = { TimesheetEditViewModel.factory }
    )

    private val weekViewModel: TimesheetWeekViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    TimesheetWeekViewModel() as T
            }
        }
    )

    private val navArgs: TimeCardsFragmentArgs by navArgs()

    private var bottomSheetBehavior: OABottomSheetBehavior? = null

    private var binding: TimesheetScreenBinding? = null

    private val currentBinding: TimesheetScreenBinding
        get() = binding!!

    private var emptyStateBinding: ImageTextGuideBinding? = null

    private val currentEmptyState: ImageTextGuideBinding
        get() = emptyStateBinding!!

    private var actionMenuItem: MenuItem? = null

    private var scrollHelper: MessageCardHolderScrollHelper? = null

    private var headerOffsetHelper: MessageCardHolderOffsetHelper? = null

    private val scrollHeight
        get() = resources.getInteger(2131427416).toLong()

    private var isEditable = false

    private var isAddButtonEnabled = false

    private var bottomSheetRatio = 0.5f

    private var editingInfo: TimesheetContract.TimesheetEditingInfo = TimesheetContract.TimesheetEditingInfo.initial()

    private var weekPageAdapter: WeekPageAdapter? = null

    private var pendingAction: (() -> Unit)? = null

    private var animationRes = 0

    // When false, the next hidden state of the sheet does not hide the keyboard
    private var autoScrollEnabled: Boolean = true

    private val firstVisibleRow: Int
        get() {
            val manager = currentBinding.timecardList.layoutManager
            return if (manager is LinearLayoutManager) {
                manager.g2()
            } else {
                0
            }
        }

    private val lastVisibleRow: Int
        get() {
            val manager = currentBinding.timecardList.layoutManager
            return if (manager is LinearLayoutManager) {
                manager.m2()
            } else {
                0
            }
        }

    private val middleVisibleRow: Int
        get() {
            val manager = currentBinding.timecardList.layoutManager
            return if (manager is LinearLayoutManager) {
                manager.h0()
            } else {
                0
            }
        }

    private fun findRowView(view: View, position: Int): View? {
        val recyclerView = view.findViewById<RecyclerView>(2131362922)
        return recyclerView.layoutManager?.N(position)
    }

    private fun openTimesheetListOrPop() {
        if (navArgs.fromDashboard) {
            val controller = findNavController()
            // Returning to an existing list screen is kept only when its saved status matches the
            // current timesheet status; otherwise the stack is popped further and a new list is
            // opened with the current status.
            if (controller.popBackStack(2131362941, false)) {
                val backStackEntry = controller.A()
                if (backStackEntry != null) {
                    val bundle = backStackEntry.e()
                    if (bundle != null && editingInfo.status.code == bundle.getInt("status")) {
                        return
                    }
                }
            }

            controller.popBackStack(2131362133, false)
            val action = DashboardTargets
                .actionToTimesheetList()
                .setStatus(editingInfo.status.code)

            navigateTo(action)
        } else {
            // Outside the dashboard flow a plain pop of the back stack is enough.
            findNavController().V()
        }
    }

    private fun openCloneForm(it: TimeCard) {
        val action = TimesheetDirections.actionTimeCardsFragmentToCloneTimecardForm(it, getTimesheetId())
        navigateTo(action)
    }

    /**
     * A timesheet id of 0 means none is loaded, so no create form opens.
     */
    private fun openCreateForm() {
        val id = timesheetViewModel.timesheetId
        if (id != 0) {
            val action = TimesheetDirections.actionTimeCardsFragmentToCreateTimecardForm(id, getTimesheetId())
            navigateTo(action)
        }
    }

    private fun openEditForm(it: TimeCard) {
        val action = TimesheetDirections.actionTimeCardsFragmentToEditTimecardForm(it, getTimesheetId())
        navigateTo(action)
    }

    private fun openEditTimesheet(id: Int) {
        val action = TimesheetDirections.actionTimeCardsFragmentToEditTimesheetForm(FormName.editTimesheet.value, id, getTimesheetId())
        navigateTo(action)
    }

    private fun openPickerForTimesheet(it: Int) {
        // The exit animation is stored so onCreateAnimation uses it for this fragment's own exit.
        animationRes = 2130772016
        val action = TimesheetDirections
            .actionTimeCardsFragmentSelf()
            .setTimesheetId(it)
        navigate(
            action,
            NavOptions.Builder()
                .setEnterAnim(2130772015)
                .setExitAnim(2130772016)
                .setPopEnterAnim(2130772018)
                .setPopExitAnim(2130772020)
                .build()
        )
    }

    private fun openPickerForTimeCard(it: Int) {
        animationRes = 2130772017
        val action = TimesheetDirections
            .actionTimeCardsFragmentSelf()
            .setTimesheetId(it)
        navigate(
            action,
            NavOptions.Builder()
                .setEnterAnim(2130772014)
                .setExitAnim(2130772017)
                .setPopEnterAnim(2130772018)
                .setPopExitAnim(2130772020)
                .build()
        )
    }

    private fun openRejectFlow(it: TimesheetRejection) {
        if (it is TimesheetRejection.RejectTimesheet) {
            val action = TimesheetDirections.actionSubmitTimesheet(
                intArrayOf(it.timesheetId),
                FormName.reject.value,
                EntityType.timeSheet,
                getTimesheetId()
            )
            navigateTo(action)
        } else if (it is TimesheetRejection.RejectionTypeSelection) {
            val controller = findNavController()
            val action = TimesheetDirections
                .actionTimeCardsFragmentToRejectionTypeBottomSheet(ItemSelectionDialogType.RejectTimeEntries)
            controller.navigate(action)
        } else if (it is TimesheetRejection.RejectTimeEntries) {
            val action = TimesheetDirections.actionSubmitTimesheet(
                it.entryIds.toIntArray(),
                FormName.line_reject.value,
                EntityType.timeEntry,
                getTimesheetId()
            )
            action.setParentId(it.parentId)
            navigateTo(action)
        }
    }

    private fun openViewTimesheet(id: Int) {
        val action = TimesheetDirections.actionTimeCardsFragmentToEditTimesheetForm(FormName.viewTimesheet.value, id, getTimesheetId())
        navigateTo(action)
    }

    private fun setSheetCollapsed(statusBarActive: Boolean) {
        val behavior = bottomSheetBehavior
        if (behavior == null) {
            Log.w("TimeCardsFragment", "accessing not initialized property bottomSheetBehavior")
            return
        }

        updateSheetRatio()

        // The keyboard state drives the sheet only while it is showing: with the keyboard up the
        // sheet is fully expanded, without it the sheet returns to half height.
        if (behavior.isShowing()) {
            expandedSubject.onNext(!statusBarActive)
            if (statusBarActive) {
                if (!behavior.isExpanded()) {
                    behavior.expand(true)
                }
            } else {
                if (behavior.canHalfExpand()) {
                    behavior.halfExpand()
                }
            }
        }
    }

    private fun handleTimeCardAction(action: TimeCard.TimeCardAction, timeCard: TimeCard) {
        when (action) {
            TimeCard.TimeCardAction.Edit -> {
                timesheetViewModel.page.timeCards.input.cardFormRequested.onNext(timeCard to TimeCard.TimeCardAction.Edit)
            }
            TimeCard.TimeCardAction.AddRow -> {
                timesheetViewModel.page.timeCards.input.addRow.onNext(timeCard)
            }
            TimeCard.TimeCardAction.Clone -> {
                timesheetViewModel.page.timeCards.input.cardFormRequested.onNext(timeCard to TimeCard.TimeCardAction.Clone)
            }
            TimeCard.TimeCardAction.ToggleTags -> {
                timesheetViewModel.page.timeCards.input.toggleTags.onNext(timeCard)
            }
            TimeCard.TimeCardAction.Pin -> {
                timesheetViewModel.page.timeCards.input.pin.onNext(timeCard)
            }
            TimeCard.TimeCardAction.Unpin -> {
                timesheetViewModel.page.timeCards.input.unpin.onNext(timeCard)
            }
            TimeCard.TimeCardAction.Delete -> {
                timesheetViewModel.page.timeCards.input.delete.onNext(timeCard)

                // The delete request reaches the view model before confirmation; the dialog result
                // later sends deleteConfirmed, or resetEditing if declined.
                DialogFactory
                    .createConfirmation(
                        requireActivity(),
                        this,
                        ConfirmationDialogAction.ACTION_DELETE,
                        ResourceText.fromRes(2131952491),
                        resources.getString(2131951872)
                    ).apply {
                        setConfirmText(resources.getString(2131951872))
                    }.show()
            }
            else -> {
                Log.d("TimeCardsFragment", "Action not resolved")
            }
        }
    }

    private fun handleTimesheetMenu(action: TimesheetMenuAction, id: Int) {
        when (action) {
            TimesheetMenuAction.Edit -> {
                openEditTimesheet(id)
            }
            TimesheetMenuAction.View -> {
                openViewTimesheet(id)
            }
            TimesheetMenuAction.History -> {
                val action = TimesheetDirections.actionTimeCardsFragmentToHistoryFragment(id, HistoryNoteType.timesheet)
                navigateTo(action)
            }
            TimesheetMenuAction.Submit -> {
                val action = TimesheetDirections.actionSubmitTimesheet(
                    intArrayOf(id),
                    FormName.submit_timesheet.value,
                    EntityType.timeSheet,
                    getTimesheetId()
                )
                navigateTo(action)
            }
            TimesheetMenuAction.Reject -> {
                timesheetViewModel.actions.reject.onNext(Unit)
            }
            TimesheetMenuAction.LineReject -> {
                timesheetViewModel.actions.lineReject.onNext(Unit)
            }
            TimesheetMenuAction.Approve -> {
                val action = TimesheetDirections.actionSubmitTimesheet(
                    intArrayOf(id),
                    FormName.approval.value,
                    EntityType.timeSheet,
                    getTimesheetId()
                )
                navigateTo(action)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun setupViews() {
        setupBottomSheet()
        currentBinding.draftTimeCard.setWeekPageViewModel(timesheetViewModel.page.weekPage)

        currentBinding.weekCalendar.bind(
            weekViewModel,
            timesheetViewModel.page.weekPage,
            childFragmentManager,
        )

        currentBinding.timecardList.setEmptyView(currentEmptyState.emptyContainer)
        // A large view cache keeps up to 100 off-screen rows built, which avoids rebinding during
        // drag and scroll.
        currentBinding.timecardList.setItemViewCacheSize(100)
        val layoutManager =
            currentBinding.timecardList.layoutManager as SectionedListLayoutManager

        layoutManager.setSnapPosition(SectionedListLayoutManager.SnapPosition.Top)

        weekPageAdapter =
            WeekPageAdapter(
                timesheetViewModel.page.weekPage,
                clearSubject,
                lifecycleOwner()
            ).also { adapter ->
                adapter.attach(currentBinding.timecardList)
            }
        currentBinding.timecardList.adapter = weekPageAdapter

        currentBinding.addButton.setOnClickListener { onAddClicked(it) }
        currentBinding.bottomAppBar.setOnMenuItemClickListener { onMenuItemClicked(it) }

        headerOffsetHelper = MessageCardHolderOffsetHelper(
            currentBinding.messageCardNoInternet,
            currentBinding.timesheetHeader,
            currentBinding.timesheetHeaderInner,
        )

        scrollHelper = MessageCardHolderScrollHelper(
            currentBinding.messagecardApprovalRestriction,
            currentBinding.timecardList,
            resources.getDimensionPixelOffset(2131165647),
            resources.getDimensionPixelOffset(2131165647),
        )

        // renderingReady fires only once both the list has rendered and the content is loaded, 100
        // ms later.
        Observables
            .combineLatest(
                currentBinding.timecardList.renderingFinished,
                readySubject
            ) { _, _ -> Unit }
            .delay(100, TimeUnit.MILLISECONDS)
            .bindTo(timesheetViewModel.actions.renderingReady)
            .addTo(viewDisposables())

        currentBinding.timesheetHeader.addOnOffsetChangedListener(this)

        setHeaderHeight(2131166159)

        mainEventBus().post(MainEvents.Event.HeaderHeightChanged(2131166159))
    }

    /**
     * Saving is handled by the view model; returning true marks the action as consumed.
     */
    override fun onSaveAction() = true.also {
        timesheetViewModel.page.timeCards.input.saveClicked.onNext(Unit)
    }

    override fun onContentLoaded() {
        val metrics = LoadMetric(MetricPoint.timesheetDetailLoadMin, MetricPoint.timesheetDetailLoadMax)
        OpenAirActivity.current()?.performanceTracker?.measure(metrics)
        readySubject.onNext(Unit)
        super.onContentLoaded()
    }

    override fun onRefresh() {
        timesheetViewModel.actions.refresh.onNext(Unit)
        super.onRefresh()
    }

    /**
     * draftId is reset to 0 once consumed, so onStart does not push the same draft again.
     */
    override fun onArgumentsConsumed() {
        super.onArgumentsConsumed()
        arguments?.putInt("draftId", 0)
    }

    /**
     * The load start is marked only on a fresh create, so a restored fragment does not start a new
     * load measurement.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            OpenAirActivity.current()?.performanceTracker?.mark(MetricPoint.timesheetDetailLoadMin)
        }
        setOptionsMenuEnabled(true)
        super.onCreate(savedInstanceState)
    }

    /**
     * Exit animations set by the picker navigations override the default one for the next exit.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        if (!enter && animationRes != 0) {
            return AnimationUtils.loadAnimation(context, animationRes)
        }

        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(2131623949, menu)
        super.onCreateOptionsMenu(menu, inflater)

        actionMenuItem = menu.findItem(2131362532)
        getSearchView()?.apply {
            queryTextChanges()
                .skipInitialValue()
                .subscribe { timesheetViewModel.page.timeCards.input.searchQuery.onNext(it.toString()) }
                .addTo(menuDisposables())

            val searchImage = findViewById<View>(2131362776)
            searchImage
                .focusChanges()
                .skipInitialValue()
                .subscribe { timesheetViewModel.page.timeCards.input.searchFocused.onNext(it) }
                .addTo(menuDisposables())

            this.expandedChanges().subscribe { timesheetViewModel.page.timeCards.input.searchExpanded.onNext(it) }
                .addTo(menuDisposables())
        }

        Observables
            .combineLatest(
                timesheetViewModel.page.menuState,
                currentBinding.timecardList.renderingFinished
            )
            .subscribe { (menuState, _) ->
                primaryMenuItem?.isEnabled = menuState.isPrimaryEnabled
                searchMenuItem?.isEnabled = menuState.isSearchEnabled
                addMenuItem?.isEnabled = menuState.isAddEnabled
                addMenuItem?.isVisible = menuState.isAddVisible
                actionMenuItem?.isVisible = menuState.isActionVisible
                actionMenuItem?.isEnabled = menuState.isActionEnabled

                setSelectionCount(menuState.selectionCount)

                if (menuState.isDiscardMode) {
                    showDiscardNavigation()
                } else {
                    showDefaultNavigation()
                }
            }.addTo(menuDisposables())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Entering is postponed until the list first finishes rendering.
        postponeEnterTransition()
        super.onCreateView(inflater, container, savedInstanceState)
        binding = TimesheetScreenBinding.inflate(inflater)
        emptyStateBinding = currentBinding.emptyState
        return currentBinding.root
    }

    override fun onSearchItemSelected(item: MenuItem): Boolean = true

    override fun onEditAction(): Boolean {
        super.onEditAction()
        timesheetViewModel.page.timeCards.input.approvalAction.onNext(TimesheetContract.ApprovalAction.Edit)
        return true
    }

    /**
     * Helpers and bindings hold views, so they are cleared when the view goes; currentBinding then
     * throws until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        scrollHelper = null
        headerOffsetHelper = null
        bottomSheetBehavior = null
        binding = null
        emptyStateBinding = null
    }

    /**
     * A null layout is ignored.
     */
    override fun onOffsetChanged(layout: AppBarLayout?, offset: Int) {
        layout?.also { appBarStateListener.onOffsetChanged(it, offset) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 2131362532) {
            activity?.invalidateOptionsMenu()
            timesheetViewModel.page.timeCards.input.menuActionClicked.onNext(Unit)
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
     * shown and the navigation is kept in pendingAction. blockingLatest().firstOrNull() reads the
     * latest emission and falls back to an empty list when none is available.
     */
    override fun navigate(direction: NavDirections, options: NavOptions?) {
        val entries = timesheetViewModel.page.timeCards.output.editedEntries
            .blockingLatest()
            .firstOrNull() ?: emptyList()

        if (TimesheetState.unsavedEntries(entries).isNotEmpty()) {
            dialogHost().discardDialog.show()
            pendingAction = { super.navigate(direction, options) }
        } else {
            super.navigate(direction, options)
        }
    }

    override fun onStart() {
        super.onStart()
        // Only positive draft ids are sent; 0 means none.
        val entryId = arguments?.getInt("draftId")
        if (entryId != null && entryId > 0) {
            timesheetViewModel.page.timeCards.input.draftId.onNext(entryId)
        }
    }

    /**
     * Listeners and the notification registration added for this view are removed here; the tag
     * includes this instance's identity hash so another instance's registration is untouched.
     */
    override fun onStop() {
        super.onStop()
        currentBinding.timesheetHeader.setOnDragListener(null)
        NotificationCenter.instance().unregister(tagName())
        currentBinding.timecardList.t()
        currentBinding.timesheetHeader.removeOnOffsetChangedListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        binding?.bottomAppBar?.postDelayed({ scrollToCurrentRow() }, 1000)
    }

    /**
     * The press is forwarded and false is returned so default back handling still runs.
     */
    override fun onBackPressed(): Boolean {
        timesheetViewModel.page.timeCards.input.backPressed.onNext(Unit)
        return false
    }

    /**
     * requestCode carries the ordinal of the dialog action that opened the dialog. Only a positive
     * answer to a delete confirms it; any other answer resets editing.
     */
    override fun onDialogResult(resultCode: Int, requestCode: Int, value: Severity?) {
        when (requestCode) {
            ConfirmationDialogAction.ACTION_DELETE.ordinal -> {
                when (resultCode) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        timesheetViewModel.page.timeCards.input.deleteConfirmed.onNext(Unit)
                    }
                    else -> {
                        timesheetViewModel.page.timeCards.input.resetEditing.onNext(Unit)
                    }
                }
            }
            ConfirmationDialogAction.ACTION_DELETE_DETAIL.ordinal -> {
                when (resultCode) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        timesheetViewModel.page.timeCards.input.deleteDetailConfirmed.onNext(Unit)
                    }
                }
            }
            ConfirmationDialogAction.ACTION_CANCEL_TIMEENTRY_EDITOR.ordinal -> {
                when (resultCode) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        timesheetViewModel.page.timeCards.input.cancelEditorConfirmed.onNext(Unit)
                    }
                }
            }
            // Reload runs for any result of the reload alert, since it offers a single action.
            ConfirmationDialogAction.ACTION_RELOAD.ordinal -> {
                timesheetViewModel.actions.reload.onNext(Unit)
            }
        }
    }

    override fun onNavigateUp(): Boolean = true.also {
        openTimesheetListOrPop()
    }

    override fun bindViewModel() {
        // The delay lets the draft card finish laying out before it is scrolled; the callback runs
        // on the main thread.
        timesheetViewModel.page.timeCards.output.draftPosition.distinctUntilChanged()
            .delay(1250, TimeUnit.MILLISECONDS)
            .observeOn(DependencyHolder.instance().mainThread())
            .subscribe(
                {
                    currentBinding.draftTimeCard.scrollTo(it)
                }
            ).addTo(viewDisposables())

        // Waits until the draft card is configured and then scrolls the calendar to the week,
        // animated.
        Observables
            .combineLatest(
                timesheetViewModel.page.timeCards.output.weekIndex,
                currentBinding.draftTimeCard.configFinished
            )
            .delay(1000, TimeUnit.MILLISECONDS)
            .subscribe(
                { (week, _) ->
                    timesheetViewModel.page.weekPage.input.scrollToWeek.onNext(week to true)
                }
            ).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.autoScroll
            .observeOn(DependencyHolder.instance().mainThread())
            .subscribe(
                {
                    when (it) {
                        ScrollDirection.Up -> {
                            currentBinding.timecardList.scrollByAnimated(-100, 70)
                        }
                        ScrollDirection.Down -> {
                            currentBinding.timecardList.scrollByAnimated(100, 70)
                        }
                        else -> {
                            currentBinding.timecardList.y1()
                        }
                    }
                }
            ).addTo(viewDisposables())

        currentBinding.timecardList.setOnDragListener { _, event ->
            when (event.action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                    // The drag label carries the dragged item's number; a drag without a label
                    // fails here on purpose.
                    val label = event.clipDescription?.label?.toString() ?: throw IllegalStateException()
                    dragEventSubject.onNext(
                        TimesheetState.DragAction.Started(
                            label.toInt(),
                            firstVisibleRow,
                            lastVisibleRow
                        )
                    )

                    val previousState = appBarStateListener.currentState

                    // After 800 ms the app bar may have collapsed or expanded. The touch point is
                    // shifted down by 76 dp, plus the calendar height if the bar was expanded at
                    // drag start, and not at all if it is expanded now, before finding the hovered
                    // row.
                    requireView().postDelayed({
                        val headerHeight = currentBinding.weekCalendar.heightResolved.value ?: 0
                        var offset = 76.dpToPx()

                        if (appBarStateListener.currentState == TimesheetAppBarStateListener.State.EXPANDED) {
                            offset = 0f
                        } else if (previousState == TimesheetAppBarStateListener.State.EXPANDED) {
                            offset += headerHeight.toFloat()
                        }

                        currentBinding.timecardList.findChildViewUnder(
                            event.x,
                            event.y + offset
                        )?.also { view ->
                            val position = currentBinding.timecardList.g0(view)
                            dragEventSubject.onNext(TimesheetState.DragAction.Hovered(position))
                        }
                    }, 800)
                }
                DragEvent.ACTION_DRAG_LOCATION -> {
                    dragEventSubject.onNext(TimesheetState.DragAction.Moved(event.y, middleVisibleRow))

                    // A location over no child is reported as Outside so the view model can stop
                    // hovering.
                    currentBinding.timecardList.findChildViewUnder(event.x, event.y)?.also {
                        val position = currentBinding.timecardList.g0(it)
                        dragEventSubject.onNext(TimesheetState.DragAction.Hovered(position))
                    } ?: dragEventSubject.onNext(TimesheetState.DragAction.Outside)
                }
                DragEvent.ACTION_DROP -> {
                    currentBinding.timecardList.findChildViewUnder(event.x, event.y)?.also {
                        val position = currentBinding.timecardList.g0(it)
                        // The dropped item number comes from the first clip item's text; a drop
                        // over no child sends nothing.
                        dragEventSubject.onNext(
                            TimesheetState.DragAction.Dropped(
                                event.clipData.getItemAt(0).text.toString().toInt(),
                                position
                            )
                        )
                    }
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    dragEventSubject.onNext(TimesheetState.DragAction.Ended)
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    dragEventSubject.onNext(TimesheetState.DragAction.Exited)
                }
            }
            // Returning true for every event keeps this list receiving the rest of the drag.
            true
        }

        dragEventSubject.subscribe(
            {
                timesheetViewModel.page.timeCards.input.dragEvent.onNext(it)
            }
        ).addTo(viewDisposables())

        // After each render, the selected entry is revealed again if the sheet is open, since
        // re-rendering can move rows.
        currentBinding.timecardList.renderingFinished
            .withLatestFrom(timesheetViewModel.page.timeCards.output.selectedEntry)
            .map { it.second }
            .subscribe({ target ->
                val behavior = bottomSheetBehavior!!
                if (behavior.isOpen()) {
                    revealRow(target.indexPath, false)
                }
            }).addTo(viewDisposables())

        NotificationCenter.instance().register(
            tagName(),
            EntityType.timeSheet,
            timesheetViewModel.timesheetId
        ) { operation, notifications ->
            timesheetViewModel.page.timeCards.input.notifications.onNext(operation to notifications)
        }

        visibilityChanges().subscribe(
            {
                timesheetViewModel.page.timeCards.input.visible.onNext(it)
            }
        ).addTo(viewDisposables())

        currentBinding.timesheetNavigationNext.clicks().subscribe(
            {
                timesheetViewModel.page.timeCards.input.nextClicked.onNext(Unit)
            }
        ).addTo(viewDisposables())

        currentBinding.timesheetNavigationPrev.clicks().subscribe(
            {
                timesheetViewModel.page.timeCards.input.previousClicked.onNext(Unit)
            }
        ).addTo(viewDisposables())

        currentBinding.timesheetHeaderInner.clicks()
            .bindTo(timesheetViewModel.actions.headerClicked)
            .addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.sections.subscribe(
            {
                weekPageAdapter?.submit(it)
            }
        ).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.draftState.distinctUntilChanged().subscribe(
            {
                currentBinding.draftTimeCard.bind(it, discardSubject)
            }
        ).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.sectionsUpdate.observeOn(DependencyHolder.instance().mainThread()).subscribe(
            {
                weekPageAdapter?.submit(it)
            }
        ).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.editedEntries
            .map { TimesheetState.unsavedEntries(it).isNotEmpty() }
            .distinctUntilChanged()
            .subscribe(
                {
                    setHasChanges(it)
                    activity?.invalidateOptionsMenu()
                }
            ).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.events.subscribe(
            {
            }
        ).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.approvalRestricted.distinctUntilChanged()
            .subscribe(
                {
                    if (it) {
                        currentBinding.messagecardApprovalRestriction.show(RestrictionState.ApprovalRestriction)
                    } else {
                        currentBinding.messagecardApprovalRestriction.hide()
                    }
                }
            ).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.headerExpanded.subscribe(
            {
                setHeaderExpanded(it)
            }
        ).addTo(viewDisposables())

        timesheetViewModel.page.noInternet.distinctUntilChanged().subscribe(
            {
                if (it) {
                    currentBinding.messageCardNoInternet.show(RestrictionState.NoInternet)
                } else {
                    currentBinding.messageCardNoInternet.hide()
                }
            }
        ).addTo(viewDisposables())

        currentBinding.timecardList.renderingFinished.subscribe({
            startPostponedEnterTransition()
        }).addTo(viewDisposables())

        val heights = Observables
            .combineLatest(
                currentBinding.timecardList.renderingFinished,
                currentBinding.weekCalendar.heightResolved,
                currentBinding.draftTimeCard.heightResolved
            )
        val editorModes = timesheetViewModel.page.timeCards.output.editingInfo.map {
            it.tab
        }
        heights
            .withLatestFrom(editorModes)
            .map { (resolved, mode) -> Triple(resolved.second, resolved.third, mode) }
            .distinctUntilChanged()
            .subscribe({ (heightA, heightB, mode) ->
                headerOffsetHelper?.setTopOffset(
                    if (mode == TimesheetState.EditorMode.Hidden) {
                        heightB
                    } else {
                        heightA + heightB
                    }
                )

                // The layout request is posted and checks binding, since the view may be destroyed
                // before the post runs.
                currentBinding.timesheetHeader.post {
                    if (binding != null) {
                        currentBinding.timesheetHeader.requestLayout()
                    }
                }
            }).addTo(viewDisposables())

        measureHeaderOffset().distinctUntilChanged().subscribe({
            headerOffsetHelper?.setHeaderHeight(it)
        }).addTo(viewDisposables())

        Observables
            .combineLatest(
                timesheetViewModel.page.totalHours,
                timesheetViewModel.page.expectedHours,
                timesheetViewModel.page.progress
            )
            .distinctUntilChanged()
            .subscribe(
                { (hours, expected, progress) ->
                    val (hoursValue, hoursText) = hours
                    val (expectedValue, expectedText) = expected
                    val (progressValue, progressLimit) = progress

                    currentBinding.totalHoursProgress.bind(
                        HoursSummary(
                            hoursText,
                            hoursValue,
                            expectedValue,
                            expectedText,
                            MinMaxMetrics.parse(progressValue),
                            MinMaxMetrics.parse(progressLimit)
                        ),
                        TotalHoursProgressBarView.ProgressBarStyle.Detail
                    )
                }
            ).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.createTimeCard.subscribe(
            {
                openCreateForm()
            }
        ).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.close.subscribe(
            {
                openTimesheetListOrPop()
            }
        ).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.addButtonVisible.distinctUntilChanged().subscribe(
            {
                isAddButtonEnabled = it
                if (isAddButtonEnabled) {
                    currentBinding.addButton.show()
                } else {
                    currentBinding.addButton.hide()
                }
            }
        ).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.navigateUp.subscribe(
            {
                onNavigateUp()
            }
        ).addTo(viewDisposables())

        timesheetViewModel.page.title.subscribe(
            {
                setToolbarTitle(it.first, it.second)
            }
        ).addTo(viewDisposables())

        timesheetViewModel.page.navigateNext.subscribe({ openPickerForTimeCard(it) }).addTo(viewDisposables())
        timesheetViewModel.page.navigatePrevious.subscribe({ openPickerForTimesheet(it) }).addTo(viewDisposables())
        timesheetViewModel.page.previousEnabled.subscribe({ currentBinding.timesheetNavigationPrev.isEnabled = it }).addTo(viewDisposables())
        currentBinding.bottomAppBar.navigationClicks().subscribe(
            {
                mainEventBus().post(MainEvents.Event.NavigationIconClicked)
            }
        ).addTo(viewDisposables())

        timesheetViewModel.page.nextEnabled.subscribe({ currentBinding.timesheetNavigationNext.isEnabled = it }).addTo(viewDisposables())

        val sheetBehavior = bottomSheetBehavior!!

        timesheetViewModel.page.timeCards.output.editingInfo.subscribe({
            editingInfo = it

            val tab = editingInfo.tab
            val selectedCount = editingInfo.selectedCount

            currentBinding.bottomAppBar.setDefaultNavigationIcon(tab != TimesheetState.EditorMode.None)

            currentBinding.bottomAppBar.menu.findItem(2131362549)?.also { submitItem ->
                submitItem.isEnabled = it.canSubmit
            }

            // Clearing autoScrollEnabled before hide() lets the hidden-state handler know this
            // hide came from keepHidden and leave the keyboard alone.
            if (editingInfo.keepHidden && !sheetBehavior.isHidden()) {
                autoScrollEnabled = false
                sheetBehavior.hide()
            }

            if (tab is TimesheetState.EditorMode.Editing) {
                requestClear()
                updateSheetRatio()
                if (sheetBehavior.isHidden() && !editingInfo.keepHidden) {
                    sheetBehavior.halfExpand()
                }
                updateFooter(false)
                applySheetExpanded(false)
            } else if (tab == TimesheetState.EditorMode.Creating) {
                requestClear()
                updateSheetRatio()
                if ((sheetBehavior.isHidden() || sheetBehavior.isCollapsed()) && !editingInfo.keepHidden) {
                    sheetBehavior.halfExpand()
                }
                updateFooter(false)
                applySheetExpanded(editingInfo.sheetExpanded)
            } else if (tab == TimesheetState.EditorMode.None) {
                requestDiscard()
                if (!editingInfo.isEditing) {
                    // selectedCount is never negative in practice, so this branch is taken
                    // whenever the sheet is hidden and may open; it opens only when something is
                    // selected. The else branch then covers a visible sheet with nothing selected.
                    if (selectedCount >= 0 && sheetBehavior.isHidden() && !editingInfo.keepHidden) {
                        if (selectedCount > 0) {
                            updateSheetRatio()
                            sheetBehavior.halfExpand()
                        }
                    } else if (selectedCount == 0 && !sheetBehavior.isHidden()) {
                        sheetBehavior.hide()
                    }
                    updateFooter(false)
                } else if (!sheetBehavior.isHidden()) {
                    sheetBehavior.hide()
                    updateFooter(!editingInfo.keepHidden)
                }
            } else {
                requestClear()
                if (!sheetBehavior.isHidden()) {
                    sheetBehavior.hide()
                }
                updateFooter(!editingInfo.keepHidden)
                applySheetExpanded(false)
            }
        }).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.bulkMode
            .subscribe({
                setBulkMode(it)
            }).addTo(viewDisposables())

        // Menu items may be missing from the bottom bar menu, so each lookup is null-checked.
        timesheetViewModel.page.submitVisible.subscribe({ currentBinding.bottomAppBar.menu.findItem(2131362549)?.isVisible = it }).addTo(viewDisposables())
        timesheetViewModel.page.editable.subscribe({ isEditable = it }).addTo(viewDisposables())
        timesheetViewModel.page.timeCards.output.approveVisible.subscribe({ currentBinding.bottomAppBar.menu.findItem(2131362527)?.isVisible = it }).addTo(viewDisposables())
        timesheetViewModel.page.timeCards.output.historyVisible.subscribe({ currentBinding.bottomAppBar.menu.findItem(2131362540)?.isVisible = it }).addTo(viewDisposables())
        timesheetViewModel.page.timeCards.output.lineRejectState.subscribe(
            {
                currentBinding.bottomAppBar.menu.findItem(2131362543)?.isVisible = it.first
                currentBinding.bottomAppBar.menu.findItem(2131362543)?.isEnabled = it.second
                // The edit or view item shows only when line reject is hidden.
                currentBinding.bottomAppBar.menu.findItem(2131362534)?.isVisible = !it.first
            }
        ).addTo(viewDisposables())
        timesheetViewModel.page.timeCards.output.rejectVisible.subscribe({ currentBinding.bottomAppBar.menu.findItem(2131362546)?.isVisible = it }).addTo(viewDisposables())

        TimeCardActionBus
            .instance()
            .cardActions
            .output
            .subscribe(
                {
                    handleTimeCardAction(it.first, it.second)
                }
            ).addTo(viewDisposables())

        TimesheetMenuState
            .instance()
            .output
            .action
            .subscribe(
                { (action, id) ->
                    handleTimesheetMenu(action, id)
                }
            ).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.cancelEditorRequested.subscribe({
            showCancelDialog()
        }).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.deleteDetailRequested.subscribe({
            showDeleteDetailDialog()
        }).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.message.subscribe({
            showMessageDialog(message = it)
        }).addTo(viewDisposables())

        timesheetViewModel.page.editTimesheet.subscribe({ openEditTimesheet(it) }).addTo(viewDisposables())
        timesheetViewModel.page.viewTimesheet.subscribe({ openViewTimesheet(it) }).addTo(viewDisposables())
        timesheetViewModel.page.rejection.subscribe({ openRejectFlow(it) }).addTo(viewDisposables())

        // SETTLING is dropped before distinctUntilChanged, so a settle between two half-expanded
        // states does not count as a change and the row is revealed only once per real arrival at
        // half-expanded.
        sheetBehavior.stateChanges()
            .filter { it != BottomSheetBehavior.STATE_SETTLING }
            .distinctUntilChanged()
            .filter { it == BottomSheetBehavior.STATE_HALF_EXPANDED }
            .withLatestFrom(timesheetViewModel.page.timeCards.output.selectedEntry)
            .map { it.second }
            .subscribe({ target ->
                revealRow(target.indexPath, false)
            }).addTo(viewDisposables())

        sheetBehavior.stateChanges().subscribe({
            // State 5 is BottomSheetBehavior.STATE_HIDDEN. A hide started with autoScrollEnabled
            // false skips the keyboard hide once, and the flag is then reset so later hides behave
            // normally.
            if (it == 5) {
                if (autoScrollEnabled) {
                    (this.activity as? OpenAirActivity)?.also { activity -> activity.hideKeyboard() }
                }
                if (!autoScrollEnabled) {
                    autoScrollEnabled = true
                }
            }
        }).addTo(viewDisposables())

        // Editor tab changes are only passed on while expandedSubject is true, which
        // setSheetCollapsed sets false while the keyboard is showing.
        val selectedTabs = timeEntryEditViewModel.page.editorTab
            .withLatestFrom(expandedSubject)
            .filter { it.second }
            .map { it.first }
        selectedTabs
            .withLatestFrom(timesheetViewModel.page.timeCards.output.editingInfo)
            .filter { it.second.tab is TimesheetState.EditorMode.Editing }
            .map { it.first }
            .subscribe({ tab ->
                if (tab == TimeEntryTab.Time) {
                    updateSheetRatio()
                    sheetBehavior.halfExpand()
                }
            }).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.openCardForm.subscribe({
            if (it.first == TimeCard.TimeCardAction.Edit) {
                openEditForm(it.second)
            } else if (it.first == TimeCard.TimeCardAction.Clone) {
                openCloneForm(it.second)
            }
        }).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.scrollToRow.subscribe({ scrollToRow(it) }).addTo(viewDisposables())
        timesheetViewModel.page.timeCards.output.emptyTitle.subscribe({ currentEmptyState.emptyTitle.text = it }).addTo(viewDisposables())
        timesheetViewModel.page.timeCards.output.emptyMessage.subscribe({ currentEmptyState.emptyMessage.text = it }).addTo(viewDisposables())

        // Taps are paired with the selection at tap time; withLatestFrom drops taps that arrive
        // before any selection has been emitted.
        this.clearSubject
            .withLatestFrom(timesheetViewModel.page.timeCards.output.selectedEntries)
            .subscribe({ (tap, selectedEntries) ->
                val indexPath = tap.first

                val positions =
                    selectedEntries.map { it.indexPath }

                if (positions.isNotEmpty()) {
                    // Only a tap on the one selected entry goes on to disable touches; with
                    // several selections, or one selection elsewhere, the handler returns early.
                    // With nothing selected, touches are always disabled.
                    if (positions.size != 1 || positions.isEmpty() ||
                        positions.none { it == indexPath }
                    ) {
                        return@subscribe
                    }
                }

                currentBinding.timecardList.setTouchEventsEnabled(false)
            }).addTo(viewDisposables())

        // Touches disabled by the previous subscription are re-enabled here after the delay, so
        // every tap on clearSubject blocks list touches for about that long.
        clearSubject
            .t(
                this.resources.getInteger(2131427416).toLong(),
                TimeUnit.MILLISECONDS
            ).subscribe(
                {
                    currentBinding.timecardList.setTouchEventsEnabled(true)
                }
            ).addTo(viewDisposables())

        // Every tap hides the keyboard and drops search focus before the view model handles it.
        this.clearSubject.subscribe(
            { entries ->
                (this.activity as? OpenAirActivity)?.also {
                    it.hideKeyboard()
                }

                timesheetViewModel.page.timeCards.input.entryTapped.onNext(entries)
                getSearchView()?.clearFocus()
            }
        ).addTo(viewDisposables())

        discardSubject.subscribe(
            {
                (this.activity as? OpenAirActivity)?.also { activity ->
                    activity.hideKeyboard()
                }

                timesheetViewModel.page.timeCards.input.discardEntry.onNext(it)
                getSearchView()?.clearFocus()
            }
        ).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.filterText.subscribe({
            currentBinding.timecardList.setInFilterMode(it.isNotEmpty())
        }).addTo(viewDisposables())

        timesheetViewModel.page.timeCards.output.reloadRequired.subscribe({
            showReloadDialog()
        }).addTo(viewDisposables())

        (requireActivity() as OpenAirActivity).keyboardVisible.distinctUntilChanged().subscribe({
            setSheetCollapsed(it)
        }).addTo(viewDisposables())

        // The submit tooltip waits for loaded content so its anchor in the bottom app bar exists.
        Observables
            .combineLatest(readySubject, timesheetViewModel.page.submitTooltip)
            .subscribe({
                Tooltips.show(
                    requireActivity(),
                    currentBinding.bottomAppBar,
                    2131362546,
                    it.second
                )
            }).addTo(viewDisposables())

        findNavController().observeResult(
            2131362916,
            ItemSelectionDialogType.RejectTimeEntries.name,
            viewLifecycleOwner.lifecycle
        )?.map { it }?.subscribe(timesheetViewModel.actions.rejectionTypeSelected)

        // Runs the navigation stored by navigate() once the edited entries no longer hold unsaved
        // changes. pendingAction is cleared before invoking so a nested navigate() can store a new
        // one without it being lost.
        timesheetViewModel.page.timeCards.output.editedEntries
            .subscribe(
                {
                    pendingAction?.also { action ->
                        if (TimesheetState.unsavedEntries(it).isEmpty()) {
                            pendingAction = null
                            action.invoke()
                        }
                    }
                }
            ).addTo(viewDisposables())

        // Refresh runs on the io scheduler after a 100 ms sleep, so the sleep never blocks the
        // main thread.
        timesheetViewModel.page.timeCards.output.refreshEditor
            .observeOn(DependencyHolder.instance().io())
            .subscribe(
                {
                    Thread.sleep(100)
                    timeEntryEditViewModel
                        .page
                        .editor
                        .actions
                        .onNext(TimeEntryEditContract.Action.Refresh)
                }
            ).addTo(viewDisposables())
    }

    override fun bindActivityViewModel(disposables: CompositeDisposable) {
        super.bindActivityViewModel(disposables)

        activity?.also {
            // The result channel id is kept on the view model, so a recreated view reattaches to
            // the same channel instead of opening a new one and losing form results.
            val (id, origin) = ViewModelProvider(it)
                .get(FormResultSource::class.java)
                .let { holder ->
                    if (timesheetViewModel.resultChannelId == null) {
                        holder.openChannel()
                    } else {
                        holder.channel(timesheetViewModel.resultChannelId!!)
                    }
                }

            timesheetViewModel.resultChannelId = id

            origin
                .subscribe(
                    { formResultHandler(it) }
                ).addTo(disposables)
        }
    }

    private fun requestClear() {
        mainEventBus().post(MainEvents.Event.BackNavigationModeChanged(BackNavigationMode.DEFAULT))
    }

    private fun requestDiscard() {
        mainEventBus().post(MainEvents.Event.BackNavigationModeChanged(BackNavigationMode.DISCARD_BULK_CHANGES))
    }

    /**
     * The result channel id doubles as the id passed to forms; it is set in bindActivityViewModel
     * and this throws if called before that.
     */
    private fun getTimesheetId(): Int {
        val id = timesheetViewModel.resultChannelId
        return id!!
    }

    /**
     * Starts true so editor tab changes pass before any keyboard event arrives.
     */
    private val expandedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    /**
     * Holds no value until content loads, so combinations with it wait for that.
     */
    private val readySubject: BehaviorSubject<Unit> = BehaviorSubject.create()

    private val clearSubject: PublishSubject<Pair<TimeEntryIndexPath, TimesheetContract.TapType>> = PublishSubject.create()

    private val discardSubject: PublishSubject<Pair<TimeEntryIndexPath, TimesheetContract.TapType>> = PublishSubject.create()

    private val dragEventSubject = PublishSubject.create<TimesheetState.DragAction>()

    /**
     * Only fully collapsed and fully expanded states are reported; states in between send nothing.
     */
    private val appBarStateListener: TimesheetAppBarStateListener = object : TimesheetAppBarStateListener() {
        override fun onStateChanged(appBarLayout: AppBarLayout, state: State) {
            if (state == State.COLLAPSED) {
                timesheetViewModel.page.timeCards.input.appBarExpanded.onNext(false)
            }

            if (state == State.EXPANDED) {
                timesheetViewModel.page.timeCards.input.appBarExpanded.onNext(true)
            }
        }
    }

    private fun showDeleteDetailDialog() {
        DialogFactory
            .showConfirmation(
                requireActivity(),
                title = ResourceText.fromRes(2131952492),
                listener = this,
                action = ConfirmationDialogAction.ACTION_DELETE_DETAIL
            )
    }

    private fun showCancelDialog() {
        DialogFactory
            .createConfirmation(
                requireActivity(),
                this,
                ConfirmationDialogAction.ACTION_CANCEL_TIMEENTRY_EDITOR,
                ResourceText.fromRes(2131951892),
                resources.getString(2131951874)

            ).apply {
                setConfirmText(resources.getString(2131951873))
            }.show()
    }

    private fun showReloadDialog() {
        DialogFactory
            .createAlert(
                requireActivity(),
                this,
                ConfirmationDialogAction.ACTION_RELOAD,
                ResourceText.fromRes(2131952497),
            ).apply {
                setSingleAction()
                show()
            }
    }

    private fun showMessageDialog(tittle: String? = null, message: String) {
        DialogFactory
            .createMessage(
                requireActivity(),
                message,
                tittle ?: ""
            ).show()
    }

    private fun onAddClicked(it: View) {
        timesheetViewModel.page.timeCards.input.addClicked.onNext(Unit)
    }

    /**
     * Returning false lets the menu item click continue through normal handling; the view model
     * decides the action through the shared menu state.
     */
    private fun onMenuItemClicked(it: MenuItem): Boolean {
        val action = when (it.itemId) {
            2131362527 -> TimesheetMenuAction.Approve
            // The same item opens the edit form when the timesheet is editable and the view form
            // otherwise.
            2131362534 -> if (isEditable) TimesheetMenuAction.Edit else TimesheetMenuAction.View
            2131362540 -> TimesheetMenuAction.History
            2131362543 -> TimesheetMenuAction.LineReject
            2131362546 -> TimesheetMenuAction.Reject
            2131362549 -> TimesheetMenuAction.Submit
            else -> TimesheetMenuAction.None
        }
        TimesheetMenuState.instance().input.action.onNext(action to timesheetViewModel.timesheetId)
        return false
    }

    /**
     * The sheet starts hidden with its ratio set, so later editing states decide when it opens.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior = OABottomSheetBehavior.from(currentBinding.timeEntryBottomsheet)
        updateSheetRatio()
        bottomSheetBehavior!!.hide()
    }

    private fun scrollToCurrentRow() {
        // Both indexes non-negative select that entry on day section 0; a row index alone only
        // scrolls to the row.
        if (navArgs.entryIndex >= 0 &&
            navArgs.rowIndex >= 0
        ) {
            val dayEntry =
                TimeEntryIndexPath(
                    navArgs.rowIndex,
                    0,
                    navArgs.entryIndex
                )

            timesheetViewModel
                .page
                .timeCards
                .input
                .entryTapped
                .onNext(
                    dayEntry to TimesheetContract.TapType.Click
                )
        } else if (navArgs.rowIndex >= 0) {
            scrollToRow(navArgs.rowIndex)
        }
    }

    /**
     * Negative positions are ignored; the scroll is posted after a delay so the list has laid out.
     */
    private fun scrollToRow(position: Int) {
        if (position < 0) {
            return
        }

        view?.postDelayed(
            {
                currentBinding.timecardList.t1(position)
            },
            scrollHeight
        )
    }

    private fun revealRow(indexPath: TimeEntryIndexPath, animated: Boolean = true) {
        val rowPosition = indexPath.section
        val columnPosition = indexPath.item

        if (rowPosition < 0 ||
            columnPosition < 0
        ) {
            return
        }

        val adapter = currentBinding.timecardList.adapter
        // The adapter must hold at least rowPosition + 1 sections; for rowPosition 3 that means at
        // least 4, otherwise there is no row to reveal.
        if ((adapter?.m() ?: 0) < rowPosition + 1) {
            return
        }

        timesheetViewModel
            .page
            .weekPage
            .input
            .scrollToWeek
            .onNext(indexPath.dayIndex / 7 to animated)

        val row = currentBinding.timecardList.findSectionView(rowPosition)

        // Without animation the section is first scrolled into view, and only after the next
        // layout pass is the entry scrolled inside it, because the row view may not exist before
        // that.
        if (animated.not()) {
            view?.post {
                if (binding != null) {
                    if (!currentBinding.timecardList.isViewVisible(row)) {
                        currentBinding.timecardList.l1(rowPosition)
                    }
                    currentBinding.timecardList.post {
                        if (binding != null && !currentBinding.timecardList.isViewFullyVisible(row)) {
                            scrollIntoView(indexPath, animated)
                        }
                    }
                }
            }
        } else {
            if (!currentBinding.timecardList.isViewFullyVisible(row)) {
                scrollIntoView(indexPath, animated)
            }
        }
    }

    private fun scrollIntoView(indexPath: TimeEntryIndexPath, animated: Boolean) {
        val rowPosition = indexPath.section
        val columnPosition = indexPath.item

        val row = currentBinding.timecardList.findSectionView(rowPosition)

        val timesheetRow = row?.let { findRowView(it, columnPosition) }

        // When the entry view is not laid out yet, the list is nudged 10 px toward the row and the
        // lookup retried. Lists 10 px high or shorter stop here, since nudging could never reveal
        // anything.
        if (timesheetRow == null) {
            if (currentBinding.timecardList.height <= 10) {
                return
            }
            val layoutManager = currentBinding.timecardList.layoutManager!!

            if (rowPosition < (layoutManager as SectionedListLayoutManager).l2()) {
                currentBinding.timecardList.scrollBy(0, -10)
            } else {
                currentBinding.timecardList.scrollBy(0, 10)
            }

            // The recursion has no other bound; a StackOverflowError ends the attempt silently,
            // leaving the list where the nudges stopped.
            try {
                scrollIntoView(indexPath, animated)
            } catch (e: StackOverflowError) {
            }
        } else {
            val bottomSheetY = currentBinding.timeEntryBottomsheet.screenLocation()[1]
            val scrollViewY = currentBinding.scrollContainer.screenLocation()[1]
            val scrollViewYTop = timesheetRow.screenLocation()[1]
            // The bottom edge is the row top plus the row height dimension plus an 8 dp margin in
            // pixels; at density 3 the margin is 24 px.
            val scrollViewYBottom =
                timesheetRow.screenLocation()[1] +
                    resources.getDimensionPixelSize(2131166144) +
                    (resources.displayMetrics.density * 8).toInt()

            // The scroll distance is always bottom minus sheet top, so a row above the visible
            // area gets a negative distance and the list scrolls up.
            if (scrollViewYBottom > bottomSheetY || scrollViewYTop < scrollViewY) {
                if (animated) {
                    currentBinding.timecardList.scrollByAnimated(
                        scrollViewYBottom - bottomSheetY,
                        resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                    )
                } else {
                    currentBinding.timecardList.scrollBy(0, scrollViewYBottom - bottomSheetY)
                }
            }
        }
    }

    private fun updateSheetRatio() {
        context ?: return

        val bottomSheet: View = currentBinding.timeEntryBottomsheet

        // The half-expanded sheet is 334 dp tall; on a 2000 px sheet at density 3 that is 1002 px,
        // a ratio of about 0.5.
        val bottomSheetHeight = (334 * resources.displayMetrics.density).toInt()

        // Before the sheet is laid out its height is 0, so the last known ratio is reused instead
        // of dividing by zero.
        val ratio =
            if (bottomSheet.height > 0) {
                (1f / bottomSheet.height) * bottomSheetHeight
            } else {
                bottomSheetRatio
            }

        // Only a ratio strictly between 0 and 1 is applied, and only when it differs from the
        // current one, so repeated calls do no extra work.
        if (ratio > 0 && ratio < 1) {
            if (bottomSheetBehavior?.i0() != ratio) {
                bottomSheetBehavior?.A0(ratio)
                bottomSheetRatio = ratio
            }
        }
    }

    private fun applySheetExpanded(isExpanded: Boolean) {
        bottomSheetBehavior?.applyExpanded(mainEventBus(), isExpanded, currentBinding)
    }

    private fun setHeaderExpanded(expanded: Boolean) {
        // Animation is skipped until the header has a height, since it cannot animate before
        // layout.
        val animate = currentBinding.timesheetHeader.height > 0
        currentBinding.timesheetHeader.setExpanded(expanded, animate)
    }

    /**
     * true slides the bottom bar up and shows the add button if it is allowed; false slides the
     * bar down and always hides the button.
     */
    private fun updateFooter(editing: Boolean) {
        val footerBehavior =
            currentBinding.bottomAppBar
                .behavior as? HideBottomViewOnScrollBehavior<BottomAppBar>

        if (editing) {
            if (isAddButtonEnabled) {
                currentBinding.addButton.show()
            }

            footerBehavior?.slideUp(currentBinding.bottomAppBar)
        } else {
            footerBehavior?.slideDown(currentBinding.bottomAppBar)
            currentBinding.addButton.hide()
        }
    }

    private fun measureHeaderOffset(): Observable<Int> =
        currentBinding.timesheetHeaderInner.layoutChanges().map {
            // Measures the inner header at its current width with unbounded height so the summed
            // children heights reflect their content, not the collapsed header size.
            currentBinding.timesheetHeaderInner.measure(
                View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.getSize(currentBinding.timesheetHeaderInner.width),
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.getSize(0),
                    View.MeasureSpec.UNSPECIFIED
                )
            )

            // The header offset is the sum of the info, week calendar and draft card heights.
            currentBinding.timesheetInfo.measuredHeight +
                currentBinding.weekCalendar.measuredHeight +
                currentBinding.draftTimeCard.measuredHeight
        }

    /**
     * A deleted result always resets editing first, whatever the form.
     */
    private fun formResultHandler(it: FormContext) {
        if (it.isDeleted) {
            timesheetViewModel.page.timeCards.input.resetEditing.onNext(Unit)
        }

        when (it.formName) {
            FormName.newTimeCard -> {
                val card = it.entity as? TimeCard
                if (card != null) {
                    timesheetViewModel.page.timeCards.input.resetEditing.onNext(Unit)
                    // A new card with no entries, not deleted, is added as an empty card;
                    // otherwise editing ends.
                    if (card.properties.timeEntries.isEmpty() && !it.isDeleted) {
                        timesheetViewModel.page.timeCards.input.cardAdded.onNext(card)
                    } else {
                        timesheetViewModel.page.timeCards.input.editing.onNext(false)
                    }
                    timesheetViewModel.page.timeCards.input.cardSaved.onNext(card)
                }
            }
            FormName.editTimeCard, FormName.cloneTimeCard -> {
                val result = it as? TimeCardFormResult
                if (result != null) {
                    // A failed edit or clone keeps the editing state but still passes the result
                    // on.
                    if (result.failure == null) {
                        timesheetViewModel.page.timeCards.input.resetEditing.onNext(Unit)
                        timesheetViewModel.page.timeCards.input.editing.onNext(false)
                        timesheetViewModel.page.timeCards.input.cardSaved.onNext(result.timeCard)
                    }
                    timesheetViewModel.page.timeCards.input.formResult.onNext(result)
                }
            }
            FormName.line_reject -> {
                timesheetViewModel.page.timeCards.input.resetEditing.onNext(Unit)
                timesheetViewModel.page.timeCards.input.editing.onNext(false)
            }
            FormName.editTimesheet -> {
                if (it.entity is Timesheet) {
                    timesheetViewModel.actions.reload.onNext(Unit)
                    timesheetViewModel.page.timeCards.input.editing.onNext(false)
                }
            }
            else -> {
            }
        }
    }
}
