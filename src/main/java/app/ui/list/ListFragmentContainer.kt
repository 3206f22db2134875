package app.ui.list

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding4.appcompat.itemClicks
import com.jakewharton.rxbinding4.appcompat.navigationClicks
import com.jakewharton.rxbinding4.appcompat.queryTextChanges
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.view.focusChanges
import com.oracle.openair.android.R
import com.oracle.openair.android.ui.OpenAirActivity
import com.oracle.openair.android.ui.SearchMenuFragment
import com.oracle.openair.mobile.FormName
import app.ui.binding.HomeScreenBinding
import app.ui.binding.ImageTextGuideBinding
import app.ui.binding.SectionedListScreenBinding
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.subjects.PublishSubject
import app.list.BaseListItemViewModel
import app.list.ListContract
import main.DrawerMode
import main.MainBinder
import app.restriction.RestrictionState
import app.model2.SelectionMode
import app.model2.StatusFlag
import model.listLoadRange
import app.ui.support.BottomBarStyler
import tracking.TrackingEvent

abstract class ListFragmentContainer : SearchMenuFragment() {
    protected abstract val viewModel: ListContract
    protected val navigationSubject: PublishSubject<Unit> = PublishSubject.create()
    private val disposables = CompositeDisposable()
    private var selectedCount: Int = 0
    private var selectionMode: SelectionMode = SelectionMode.None
    private var binding: HomeScreenBinding? = null
    private var listFragment: ListFragment<*>? = null
    protected var pendingAction = 0
        private set

    abstract fun createListFragment(): ListFragment<*>
    abstract fun onEntityClick(position: Int)
    abstract fun onEntityAction(position: Int, status: StatusFlag)
    abstract val formName: FormName
    abstract fun onCountChanged(count: Int)
    abstract fun onClearSelection()
    abstract fun onFabPlusClick()
    abstract fun performBulkAction(ids: IntArray, name: FormName)

    override fun handleBack(): Boolean {
        return navigateBack()
    }

    override fun navigateBack(): Boolean {
        // Back is always consumed here, and the view model decides what happens next.
        viewModel.inputs.backClicks.onNext(Unit)
        return true
    }

    override fun onNavigationAnimationFinished() {
        trackScreenLoadSpeed(true)
        Log.d("perftest", "ListFragmentContainer onNavigationAnimationFinished")
        navigationSubject.onNext(Unit)
    }

    override fun onPrimaryActionClick(): Boolean {
        super.onPrimaryActionClick()
        viewModel.inputs.primaryActionClicks.onNext(Unit)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            // Screen-load tracking runs only on a fresh creation, so a restore from saved state
            // does not record a second load.
            trackScreenLoadSpeed()
        }
        super.onCreate(savedInstanceState)
        setPrimaryActionVisible(true)

        // The list fragment is added only on first creation. On recreation the child fragment
        // manager restores it, and a second add would put two lists in R.id.list.
        if (viewModel != null && savedInstanceState == null) {
            val manager = childFragmentManager
            val transaction = manager.beginTransaction()
            transaction.add(R.id.list, createListFragment())
            transaction.commit()
        } else {
            // After a restore, only the existing child is re-attached here. On a fresh create,
            // listFragment stays null until setListFragment is called, and listState and
            // listBinding throw until then.
            val fragment = childFragmentManager.findFragmentById(R.id.list)
            if (fragment != null && fragment is ListFragment<*>) {
                listFragment = fragment
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // Rebuilding the menu resets the search view, badge and navigation icon, so the current
        // state is applied again.
        expandSearchWith(searchText)
        setBadgeCount(selectedCount)
        if (selectionMode == SelectionMode.Bulk) {
            showCloseNavigation()
        } else {
            showDefaultNavigation()
        }
    }

    protected val listState: ImageTextGuideBinding
        get() {
            return listFragment!!.guideBinding
        }

    protected val listBinding: SectionedListScreenBinding
        get() {
            return listFragment!!.listBinding
        }

    protected val screenBinding: HomeScreenBinding
        get() {
            return binding!!
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // 2131623945: the container's options menu
        inflater.inflate(2131623945, menu)
        super.onCreateOptionsMenu(menu, inflater)

        val localSearchView = searchView ?: return
        val searchEditText = localSearchView.findViewById<View>(androidx.appcompat.R.id.search_src_text)
        // skipInitialValue forwards only real focus changes, not the state at the moment of
        // subscribing.
        searchEditText.focusChanges().skipInitialValue().subscribe { hasFocus ->
            viewModel.inputs.searchFocused.onNext(hasFocus)
            if (hasFocus) viewModel.textCommand.onNext(true)
        }.addTo(menuDisposables)
        localSearchView.queryTextChanges().skipInitialValue().subscribe { text ->
            if (!isAdded) return@subscribe

            viewModel.inputs.searchQuery.onNext(text.toString())
        }.addTo(menuDisposables)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            2131362547 -> return onPrimaryActionClick()
            2131362765 -> return handleMenuItem(item)
            else -> return navigateBack()
        }
    }

    override fun onStop() {
        super.onStop()
        // The click listener is dropped on stop so the bar does not call back into a stopped
        // fragment.
        screenBinding.bottomAppBar.setOnMenuItemClickListener(null)
    }

    protected fun refreshOptionsMenu() {
        activity?.invalidateOptionsMenu()
        viewModel.inputs.menuInvalidated.onNext(Unit)
    }

    override fun onPause() {
        super.onPause()
        // Subscriptions in onResume are cleared here, so each resume adds exactly one searchText
        // subscription.
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        viewModel.outputs.searchText.subscribe { searchText ->
            updateSearchText(searchText)
            expandSearchWith(searchText)
            listBinding.entityList.setInFilterMode(searchText.isNotEmpty())
        }.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binder.dispatch(MainBinder.Event.SetDrawerMode(DrawerMode.DEFAULT))
    }

    override fun bindOutputs() {
        // distinctUntilChanged pops the back stack once per switch to true, not on repeated true
        // values.
        viewModel.outputs.closeRequested.distinctUntilChanged().subscribe { close ->
            if (close) popBackStack()
        }.addTo(viewDisposables)

        screenBinding.bottomAppBar.navigationClicks().subscribe {
            binder.dispatch(MainBinder.Event.OpenDrawer)
        }.addTo(viewDisposables)

        viewModel.outputs.messages.subscribe { messages ->
            listBinding.messageCardHolder.setMessages(messages.map { it to null })
        }.addTo(viewDisposables)

        viewModel.outputs.isOffline.distinctUntilChanged().subscribe { offline ->
            if (offline) {
                listBinding.messageCardHolder.setMessages(listOf(RestrictionState.NoInternet.INSTANCE to null))
            } else {
                listBinding.messageCardHolder.clearMessages()
            }
        }.addTo(viewDisposables)

        viewModel.outputs.uiEvents.subscribe { event ->
            val context = requireContext()
            BottomBarStyler.apply(
                context,
                event,
                screenBinding.bottomAppBar,
                listBinding.swipeContainer,
                screenBinding.toolbarFabPlus,
                null,
            )
        }.addTo(viewDisposables)

        viewModel.outputs.selectedCount.subscribe { count ->
            selectedCount = count
            setBadgeCount(selectedCount)
        }.addTo(viewDisposables)

        screenBinding.toolbarFabPlus.clicks().subscribe {
            onFabPlusClick()
        }.addTo(viewDisposables)

        viewModel.outputs.headerText.distinctUntilChanged().subscribe { numberFound ->
            val v = screenBinding.entityListHeader
            v.visibility = if (numberFound.isNotEmpty()) View.VISIBLE else View.GONE
            screenBinding.filterText.text = numberFound
            // 2131166157 without header text, 2131166158 with it
            if (numberFound.isEmpty()) {
                setNavigationIcon(2131166157)
            } else {
                setNavigationIcon(2131166158)
            }
        }.addTo(viewDisposables)

        // withLatestFrom drops bottom-bar clicks that arrive before entities has emitted, so
        // onMenuAction never sees a missing list.
        screenBinding.bottomAppBar.itemClicks().withLatestFrom(viewModel.outputs.entities).subscribe { pair ->
            onMenuAction(pair.first.itemId, pair.second)
        }.addTo(viewDisposables)

        viewModel.outputs.selectionMode.distinctUntilChanged().subscribe { selectionMode ->
            this.selectionMode = selectionMode
            // Bulk mode takes focus from search so the keyboard does not cover the selection.
            if (selectionMode == SelectionMode.Bulk) {
                searchView?.clearFocus()
                showCloseNavigation()
            } else {
                showDefaultNavigation()
            }
        }.addTo(viewDisposables)

        listBinding.entityList.renderingFinished.subscribe {
            startPostponedTransition()
        }.addTo(viewDisposables)

        viewModel.outputs.bulkActions.subscribe { (ids, name) ->
            performBulkAction(ids, name)
        }.addTo(viewDisposables)

        viewModel.outputs.countChanges.subscribe {
            onCountChanged(it)
        }.addTo(viewDisposables)

        // -1 is filtered out and never reaches onEntityClick.
        viewModel.outputs.entityClicks
            .filter { it != -1 }
            .subscribe {
                onEntityClick(it)
            }.addTo(viewDisposables)

        // Each action is paired with the latest entityStatus. Actions before any status is emitted
        // are dropped.
        viewModel.outputs.entityActions.withLatestFrom(viewModel.outputs.entityStatus).subscribe { pair ->
            searchView?.clearFocus()
            onEntityAction(pair.first, pair.second)
        }.addTo(viewDisposables)

        viewModel.outputs.signOut.subscribe {
            binder.dispatch(MainBinder.Event.OpenOauthSession)
        }.addTo(viewDisposables)

        val canDoBulk = viewModel.outputs.entities
            .map { it.isEmpty() }

        // canDoBulk is true when the entity list is empty. The menu and search stay disabled until
        // the list has rendered at least once, then turn on only for a non-empty list with actions
        // available.
        Observables
            .combineLatest(canDoBulk, viewModel.outputs.actionsAvailable, listBinding.entityList.renderingFinished)
            .distinctUntilChanged()
            .subscribe { (canBulk, canOutbox) ->
                if (!canBulk && canOutbox) {
                    // These items exist only after the menu is created, so null ones are skipped.
                    primaryMenuItem?.isEnabled = true
                    searchMenuItem?.actionView?.isEnabled = true
                    iconView?.isEnabled = true
                } else {
                    primaryMenuItem?.isEnabled = false
                    searchMenuItem?.actionView?.isEnabled = false
                    iconView?.isEnabled = false
                }
            }.addTo(viewDisposables)

        viewModel.outputs.refreshing.subscribe {
            setRefreshing(it)
        }.addTo(viewDisposables)

        viewModel.outputs.actionsEnabled.subscribe {
            setActionsEnabled(it)
            // The menu is rebuilt so the enabled state reaches its items.
            activity?.invalidateOptionsMenu()
        }.addTo(viewDisposables)

        viewModel.outputs.title.subscribe { translation ->
            setTitle(translation)
        }.addTo(viewDisposables)
    }

    open fun onMenuAction(itemId: Int, entityListForStatus: List<BaseListItemViewModel>) {
        when (itemId) {
            // approve the selected entities
            2131362527 -> {
                // Only selected entities are sent, so an empty selection gives an empty id array.
                val ids = entityListForStatus.filter { it.isSelected }.map { it.id }.toIntArray()
                performBulkAction(ids, FormName.approval)
            }
            2131362529 -> {
                onClearSelection()
            }
            // hand the first entity to the list fragment
            2131362531 -> {
                // This expects a non-empty list and a ListFragment in R.id.list. With an empty
                // list, entityListForStatus[0] throws.
                val fragment = childFragmentManager.findFragmentById(R.id.list)
                (fragment as ListFragment<*>).selectEntity(false, entityListForStatus[0].entityId)
            }
            // reject the selected entities
            2131362546 -> {
                val ids = entityListForStatus.filter { it.isSelected }.map { it.id }.toIntArray()
                performBulkAction(ids, FormName.reject)
            }
            // run the container's own form on the selected entities
            2131362549 -> {
                val ids = entityListForStatus.filter { it.isSelected }.map { it.id }.toIntArray()
                performBulkAction(ids, formName)
            }
            else -> {
                Log.d("ListFragmentContainer", "Menu action not implemented")
            }
        }
    }

    protected fun setListFragment(fragment: ListFragment<*>?) {
        this.listFragment = fragment
    }

    protected val listFragmentOrNull: ListFragment<*>?
        get() = listFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The enter transition is held until the list signals renderingFinished, where
        // startPostponedTransition resumes it.
        postponeEnterTransition()
        binding = HomeScreenBinding.inflate(inflater)
        return screenBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, screenBinding throws until onCreateView runs again.
        binding = null
    }

    private fun trackScreenLoadSpeed(started: Boolean = false) {
        // Nothing is tracked without a current activity or when listLoadRange returns no range.
        val facilityContext = OpenAirActivity.current() ?: return
        val args = requireArguments()

        // The "status" argument is required in arguments, and requireArguments throws without
        // them.
        val status = StatusFlag.fromCode(args.getInt("status"))
        val loadRange = listLoadRange(TrackingEvent.UiEvent, viewModel.entityType, status)

        loadRange ?: return

        if (started) {
            facilityContext.trackingRepository.start(loadRange)
        } else {
            facilityContext.trackingRepository.stop(loadRange.min)
        }
    }
}
