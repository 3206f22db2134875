/*
 * Hosts a list screen: it inflates the home layout, puts a child list fragment in R.id.list, and
 * wires the list view model's inputs and outputs to the toolbar search, bottom bar, FAB, message
 * cards and header. Subclasses supply the view model, the list fragment and the handlers for
 * clicks, counts and bulk actions, and this class calls those handlers when the matching
 * view-model streams emit. Subscriptions live in three scopes: menu ones in menuDisposables, the
 * search-text one from onResume to onPause, and the rest from refreshContent in getDisposables().
 * Selection mode and badge count are cached in fields so that each menu rebuild can redraw them.
 */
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
import app.rx.addTo
import io.reactivex.rxjava3.kotlin.withLatestFrom
import io.reactivex.rxjava3.subjects.PublishSubject
import app.list.BaseListItemViewModel
import app.list.ListContract
import app.history2.ViewVisibility
import app.oauth.OAuthViewModel
import app.ui.list.BaseListFragment as ListFragment
import app.restriction.RestrictionState
import app.model2.SelectionMode
import app.model2.StatusFlag
import app.model2.ScreenLoadTimesKt.listLoadRange
import app.ui.support.BottomBarStyler
import app.model.UiEvent as TrackingEvent

abstract class ListFragmentContainer : SearchMenuFragment() {
    protected abstract val listViewModel: ListContract
    /**
     * Emits each time the navigation animation finishes; as a PublishSubject it does not replay,
     * so a subscriber added later misses earlier emissions.
     */
    protected val navigationSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Holds only the onResume search-text subscription; it is cleared in onPause and rebuilt on
     * each resume.
     */
    private val disposables = CompositeDisposable()
    /**
     * Mirrors the last selectedBulkItemsCount value so that onPrepareOptionsMenu can restore the
     * badge after invalidateOptionsMenu.
     */
    private var selectedCount: Int = 0
    /**
     * Mirrors the view model's selection mode for the same reason: on a menu rebuild, Bulk brings
     * back the close navigation icon.
     */
    private var selectionMode: SelectionMode = SelectionMode.None
    /**
     * Non-null only between onCreateView and onDestroyView; screenBinding throws outside that
     * window.
     */
    private var binding: HomeScreenBinding? = null
    /**
     * Set from the restored child in onCreate or through setListFragment; a fresh onCreate adds
     * the fragment without setting this field.
     */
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
        // The list takes the press: the view model ends bulk mode, or else leaves the list (navigateUp).
        navigateBack()
        return false
    }

    open fun navigateBack(): Boolean {
        // The view model decides what happens next; the toolbar's item counts as handled.
        listViewModel.inputs.onMenuHome.onNext(Unit)
        return true
    }

    override fun onNavigationAnimationFinished() {
        // With started = true this sends the whole load range and closes the measurement that
        // onCreate opened, then it notifies navigationSubject.
        trackScreenLoadSpeed(true)
        Log.d("perftest", "ListFragmentContainer onNavigationAnimationFinished")
        navigationSubject.onNext(Unit)
    }

    open fun onPrimaryActionClick(): Boolean {
        // Clears search focus before asking the view model to enter bulk selection; returning true
        // marks the item as handled.
        clearSearchFocus()
        listViewModel.inputs.startBulkSelection.onNext(Unit)
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only a fresh creation starts load tracking and adds the list fragment; after recreation
        // the fragment manager has already restored the child, so adding it again would stack a
        // second fragment.
        if (savedInstanceState == null) {
            trackScreenLoadSpeed()
        }
        super.onCreate(savedInstanceState)
        setPrimaryActionVisible(true)
        // The badged item starts bulk selection (onPrimaryActionClick).
        setSearchActionVisible(true)

        if (savedInstanceState == null) {
            val manager = childFragmentManager
            val transaction = manager.beginTransaction()
            transaction.add(R.id.list, createListFragment())
            transaction.commit()
        } else {
            val fragment = childFragmentManager.findFragmentById(R.id.list)
            // A fragment of any other type, or none at all, leaves listFragment null.
            if (fragment != null && fragment is ListFragment<*>) {
                listFragment = fragment
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // A rebuilt menu starts blank, so the search text, badge and navigation icon are reapplied
        // from the cached state.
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
            // Precondition: listFragment must be set first, or the !! throws a
            // NullPointerException; the same holds for listBinding.
            return listFragment!!.emptyList
        }

    protected val listBinding: SectionedListScreenBinding
        get() {
            return listFragment!!.binding
        }

    protected val screenBinding: HomeScreenBinding
        get() {
            return binding!!
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // 2131623945: the container's options menu
        inflater.inflate(2131623945, menu)
        super.onCreateOptionsMenu(menu, inflater)

        // Without a search view or its edit text, no search stream is bound.
        val localSearchView = searchView ?: return
        val searchEditText = localSearchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) ?: return
        // skipInitialValue drops the value emitted on subscribe, so only real focus changes reach
        // the view model; gaining focus also pushes true to textCommand.
        searchEditText.focusChanges().skipInitialValue().subscribe { hasFocus ->
            listViewModel.inputs.searchViewFocus.onNext(hasFocus)
            if (hasFocus) listViewModel.textCommand.onNext(true)
        }.addTo(menuDisposables)
        localSearchView.queryTextChanges().skipInitialValue().subscribe { text ->
            if (!isAdded) return@subscribe

            listViewModel.inputs.searchText.onNext(text.toString())
        }.addTo(menuDisposables)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            2131362547 -> return onPrimaryActionClick()
            // Every item other than these two is treated as home and goes through navigateBack.
            2131362765 -> return handleMenuItem(item)
            else -> return navigateBack()
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes the bottom bar's listener at the same point where the refreshContent
        // subscriptions end.
        screenBinding.bottomBar.setOnMenuItemClickListener(null)
    }

    protected fun refreshOptionsMenu() {
        // Rebuilds the menu and cancels bulk selection together.
        activity?.invalidateOptionsMenu()
        listViewModel.inputs.cancelBulkSelection.onNext(Unit)
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }

    override fun onResume() {
        super.onResume()
        // Non-empty text puts the list into filter mode: for example, "ab" filters the list, and
        // "" shows every item again.
        listViewModel.outputs.searchText.subscribe { text ->
            val searchText = text as String
            setSearchText(searchText)
            expandSearchWith(searchText)
            listBinding.sectionedList.setInFilterMode(searchText.isNotEmpty())
        }.addTo(disposables)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlocks the drawer each time this view is created.
        viewModel.sendEvent(OAuthViewModel.Event.DrawerLocked(false))
    }

    override fun refreshContent() {
        // Stop-scoped, as the subclasses' and the list's own: they end before the views they touch go.
        // distinctUntilChanged pops the back stack once per switch to true, not on repeated true
        // values.
        listViewModel.outputs.navigateUp.distinctUntilChanged().subscribe { close ->
            if (close == true) navigateUp()
        }.addTo(getDisposables())

        screenBinding.bottomBar.navigationClicks().subscribe {
            viewModel.sendEvent(OAuthViewModel.Event.OpenDrawer.INSTANCE)
        }.addTo(getDisposables())

        listViewModel.outputs.notificationMessages.subscribe { messages ->
            listBinding.messageCards.setMessages((messages as List<RestrictionState>).map { it to null })
        }.addTo(getDisposables())

        listViewModel.outputs.noInternetMessageIsVisible.distinctUntilChanged().subscribe { offline ->
            if (offline == true) {
                listBinding.messageCards.setMessages(listOf(RestrictionState.NoInternet.INSTANCE to null))
            } else {
                listBinding.messageCards.clearMessages()
            }
        }.addTo(getDisposables())

        listViewModel.outputs.bottomBarInfo.subscribe { event ->
            val context = requireContext()
            BottomBarStyler.apply(
                context,
                event as ViewVisibility,
                screenBinding.bottomBar,
                listBinding.refresher,
                screenBinding.fab,
                null,
            )
        }.addTo(getDisposables())

        listViewModel.outputs.selectedBulkItemsCount.subscribe { count ->
            selectedCount = count as Int
            setBadgeCount(selectedCount)
        }.addTo(getDisposables())

        screenBinding.fab.clicks().subscribe {
            onFabPlusClick()
        }.addTo(getDisposables())

        listViewModel.outputs.listHeader.distinctUntilChanged().subscribe { header ->
            val numberFound = header as String
            val v = screenBinding.titleText
            // An empty header hides the title (GONE); any other text shows it.
            v.visibility = if (numberFound.isNotEmpty()) View.VISIBLE else View.GONE
            screenBinding.titleText.text = numberFound
            // 2131166157 without header text, 2131166158 with it
            if (numberFound.isEmpty()) {
                v.minimumHeight = resources.getDimensionPixelSize(2131166157)
            } else {
                v.minimumHeight = resources.getDimensionPixelSize(2131166158)
            }
        }.addTo(getDisposables())

        // withLatestFrom pairs each click with the newest list; clicks made before listItems first
        // emits are dropped.
        screenBinding.bottomBar.itemClicks().withLatestFrom(listViewModel.outputs.listItems).subscribe { pair ->
            onMenuAction(pair.first.itemId, pair.second as List<BaseListItemViewModel>)
        }.addTo(getDisposables())

        listViewModel.outputs.selectionMode.distinctUntilChanged().subscribe { selectionMode ->
            this.selectionMode = selectionMode as SelectionMode
            if (selectionMode == SelectionMode.Bulk) {
                // Entering bulk mode also takes focus away from the search field.
                searchView?.clearFocus()
                showCloseNavigation()
            } else {
                showDefaultNavigation()
            }
        }.addTo(getDisposables())

        listBinding.sectionedList.renderingFinished.subscribe {
            // Releases the enter transition that onCreateView postponed, once the list has
            // rendered.
            startPostponedEnterTransition()
        }.addTo(getDisposables())

        listViewModel.inputs.navigateToSubmitForm.subscribe { pair -> pair as Pair<*, *>
            performBulkAction(pair.first as IntArray, pair.second as FormName)
        }.addTo(getDisposables())

        listViewModel.outputs.navigateToEditForm.subscribe {
            onCountChanged(it as Int)
        }.addTo(getDisposables())

        listViewModel.outputs.navigateToCloneForm
            .filter { it != -1 }
            .subscribe {
                onEntityClick(it as Int)
            }.addTo(getDisposables())

        // Emissions that come before filter has produced a value are dropped; search focus is
        // cleared before the subclass is called.
        listViewModel.outputs.navigateToChildPage.withLatestFrom(listViewModel.outputs.filter).subscribe { pair ->
            searchView?.clearFocus()
            onEntityAction(pair.first as Int, pair.second as StatusFlag)
        }.addTo(getDisposables())

        listViewModel.outputs.authenticate.subscribe {
            viewModel.sendEvent(OAuthViewModel.Event.OpenOauthSession.INSTANCE)
        }.addTo(getDisposables())

        val canDoBulk = listViewModel.outputs.listItems
            .map<Boolean> { (it as List<*>).isEmpty() }

        // renderingFinished only gates the stream: nothing is emitted until it has fired once, and
        // only the first two values are read. A non-empty list (false) with isEditable true
        // enables the primary item, the search view and the icon; an empty list or a non-editable
        // one disables all three.
        Observables
            .combineLatest(canDoBulk, listViewModel.outputs.isEditable.map<Boolean> { it as Boolean }, listBinding.sectionedList.renderingFinished)
            .distinctUntilChanged()
            .subscribe { (canBulk, canOutbox) ->
                if (canBulk != true && canOutbox == true) {
                    primaryMenuItem?.isEnabled = true
                    searchMenuItem?.actionView?.isEnabled = true
                    iconView?.isEnabled = true
                } else {
                    primaryMenuItem?.isEnabled = false
                    searchMenuItem?.actionView?.isEnabled = false
                    iconView?.isEnabled = false
                }
            }.addTo(getDisposables())

        listViewModel.outputs.isRefreshing.subscribe {
            listBinding.refresher.isRefreshing = it as Boolean
        }.addTo(getDisposables())

        listViewModel.outputs.isOnline.distinctUntilChanged().subscribe {
            setActionsEnabled(it as Boolean)
            // The menu is rebuilt when the enabled state changes, so it reaches the items; rebuilt on every list state, it
            // would collapse the open search, and the search's cleared text would unfilter the list.
            activity?.invalidateOptionsMenu()
        }.addTo(getDisposables())

        listViewModel.outputs.title.subscribe { translation ->
            setTitle(translation as String)
        }.addTo(getDisposables())
    }

    open fun onMenuAction(itemId: Int, entityListForStatus: List<BaseListItemViewModel>) {
        // The selected-ids cases pass only the items where isSelected is true: ids 4, 7 and 9 with
        // 7 and 9 selected give [7, 9].
        when (itemId) {
            // approve the selected entities
            2131362527 -> {
                val ids = entityListForStatus.filter { it.isSelected }.map { it.id }.toIntArray()
                performBulkAction(ids, FormName.approval)
            }
            2131362529 -> {
                onClearSelection()
            }
            // hand the first entity to the list fragment
            2131362531 -> {
                val fragment = childFragmentManager.findFragmentById(R.id.list)
                (fragment as ListFragment<*>).showDeleteConfirm(false, entityListForStatus[0].entityType)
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
        // The enter transition waits for renderingFinished in refreshContent.
        postponeEnterTransition()
        binding = HomeScreenBinding.inflate(inflater, container, false)
        return screenBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled after super, so from this point screenBinding throws until the next onCreateView.
        binding = null
    }

    private fun trackScreenLoadSpeed(started: Boolean = false) {
        // Returns early when there is no shared activity instance or no range for this entity type
        // and the "status" argument; requireArguments throws if the fragment has no arguments.
        val facilityContext = OpenAirActivity.getInstance() ?: return
        val args = requireArguments()

        val status = StatusFlag.fromFlag(args.getInt("status"))
        val loadRange = listLoadRange(TrackingEvent.Companion, listViewModel.entityType, status)

        loadRange ?: return

        // false sends only loadRange.min through onItemEdit at creation; true sends the whole
        // range through onItemUpdated when the animation ends.
        if (started) {
            facilityContext.trackingRepository.onItemUpdated(loadRange)
        } else {
            facilityContext.trackingRepository.onItemEdit(loadRange.min)
        }
    }
}
