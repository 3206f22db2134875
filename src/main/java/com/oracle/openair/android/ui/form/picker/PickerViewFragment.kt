/*
 * Runs a picker screen that lists items from a PickerViewModel and lets the user pick one. Search,
 * custom filter text, pull-to-refresh, item clicks and the done action are pushed into the view
 * model's inputs, and its outputs update the list, title, empty label, progress indicators and
 * navigation. The picker type is read from the arguments in onCreate, before pickerViewModel is
 * first used, because the view model factory and the adapter choice both depend on it.
 * Subscriptions made in refreshContent go into disposables and use binding and viewAdapter, so
 * they need the view to exist; the search menu subscription goes into menuDisposables.
 */
package com.oracle.openair.android.ui.form.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.form3.PickerViewModel
import app.model.UiEvent
import app.model2.PickerType
import app.model2.ScreenLoadTimesKt.pickerLoadRange
import app.oauth.DismissMode
import app.oauth.OAuthViewModel
import app.ui.binding.FragmentSectionedListBinding
import app.ui.picker.BasePickerAdapter
import app.ui.picker.PickerArgs
import app.ui.picker.ExtendedFormItemAdapter
import app.ui.picker.SimpleFormItemAdapter
import app.ui.picker.CompactFormItemAdapter
import app.ui.picker.PickerListAdapter
import app.ui.picker.BadgeFormItemAdapter
import app.ui.picker.ToggleFormItemAdapter
import com.jakewharton.rxbinding4.appcompat.queryTextChanges
import com.jakewharton.rxbinding4.widget.textChanges
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.R
import com.oracle.openair.android.model.field.PickerParams
import com.oracle.openair.android.ui.OpenAirActivity
import com.oracle.openair.android.ui.OpenAirBaseFragment
import com.oracle.openair.android.ui.reusable.SearchView
import com.oracle.openair.android.utils.viewModelFactory
import app.rx.addTo
import app.picker.PickerFactory

open class PickerViewFragment : OpenAirBaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    private val args: PickerArgs by navArgs()

    private var _binding: FragmentSectionedListBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding: FragmentSectionedListBinding get() = _binding!!

    /**
     * Set in onCreate. Reading pickerViewModel before that fails, because the factory reads this
     * lateinit field.
     */
    private lateinit var pickerType: PickerType

    /**
     * Builds the model for the current pickerType, then configures it from the typed nav args. If
     * reading those throws, it falls back to raw bundle keys: a missing title or selectedValue
     * becomes an empty string, missing ints become 0, and a missing pickerParams throws.
     */
    val pickerViewModel: PickerViewModel by viewModels {
        viewModelFactory {
            val model = PickerFactory.companion.createPicker(this, pickerType)
            try {
                model.configure(
                    args.title,
                    args.resultKey,
                    args.fieldId,
                    args.selectedValue.toString(),
                    args.pickerParams
                )
            } catch (e: Exception) {
                // Fall back to reading the raw argument bundle
                val bundle = requireArguments()
                model.configure(
                    bundle.getString("title") ?: "",
                    bundle.getInt("resultKey"),
                    bundle.getInt("fieldId"),
                    bundle.getString("selectedValue") ?: "",
                    bundle.getSerializable("pickerParams")!! as PickerParams
                )
            }
            model
        }
    }

    private lateinit var viewAdapter: BasePickerAdapter
    private var searchMenuItem: MenuItem? = null
    /**
     * Keeps the last search text from the view model so it can be applied again each time the
     * options menu is prepared.
     */
    private var searchText = ""

    init {
        OpenAirApplication.component?.inject(this)
    }

    /**
     * Looks up a load-time range for this field. With send false it records the range start
     * through onItemEdit; with send true it reports the whole range through onItemUpdated. It does
     * nothing if there is no activity instance or no range.
     */
    private fun trackScreenLoadSpeed(send: Boolean = false) {
        OpenAirActivity.getInstance()?.let {
            pickerLoadRange(UiEvent.Companion, args.fieldId)?.let { range ->
                if (send) {
                    it.trackingRepository.onItemUpdated(range)
                } else {
                    it.trackingRepository.onItemEdit(range.min)
                }
            }
        }
    }

    override fun onNavigationAnimationFinished() {
        trackScreenLoadSpeed(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Timing starts only on a fresh creation, so a restore from saved state does not restart
        // the measurement.
        if (savedInstanceState == null) {
            trackScreenLoadSpeed()
        }
        super.onCreate(savedInstanceState)

        // Uses the same typed-args-then-raw-bundle fallback as the view model factory.
        pickerType = try {
            args.pickerParams.pickerType
        } catch (e: Exception) {
            (requireArguments().getSerializable("pickerParams") as PickerParams).pickerType
        }

        // Asks for the menu to be rebuilt, so the done item's visibility follows the configured
        // view model.
        activity?.invalidateOptionsMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_picker, menu)
        // If the action view is not this SearchView type, no hint is set and no query subscription
        // is made.
        val view = (menu.findItem(R.id.menu_search).actionView as? com.oracle.openair.android.ui.reusable.SearchView)
        view?.queryHint = pickerViewModel.customHint
        // skipInitialValue drops the query already present at subscribe time, and the isAdded
        // check ignores changes after the fragment is detached.
        view?.queryTextChanges()?.skipInitialValue()?.subscribe {
            if (isAdded) {
                pickerViewModel.inputs.searchText.onNext(it.toString())
            }
        }?.addTo(menuDisposables)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentSectionedListBinding.inflate(inflater)
        viewModel.sendEvent(OAuthViewModel.Event.SetHomeAsUpIndicator(DismissMode.DEFAULT))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }

    open fun onCloseRequested() {
        navigateUp()
    }

    open fun onPickerItemClicked(pickerItemViewModel: PickerViewModel.PickerItemViewModel) {
        pickerViewModel.inputs.userSelectsItem.onNext(pickerItemViewModel)
    }

    /**
     * Done confirms the selection and reports the item as handled; other items go to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_done) {
            pickerViewModel.inputs.confirmSelection.onNext(Unit)
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The search item is made visible on every prepare, then the cached text is applied again.
        // Done shows only in text mode.
        searchMenuItem = menu.findItem(R.id.menu_search)?.apply {
            isVisible = true
        }
        applySearchText(searchText)
        menu.findItem(R.id.menu_done).isVisible = pickerViewModel.isTextMode
    }

    /**
     * Empty text returns here, so filter mode is only ever switched on by this method. The query
     * is set only while the view is iconified, which leaves an open search field untouched;
     * passing false sets the query without submitting it.
     */
    private fun applySearchText(searchText: String) {
        if (!isAdded || searchText.isEmpty() || searchMenuItem?.isVisible != true) {
            return
        }

        (searchMenuItem?.actionView as? com.oracle.openair.android.ui.reusable.SearchView)?.let { search ->
            if (search.isIconified) {
                searchMenuItem?.expandActionView()
                search.setQuery(searchText, false)
            }
        }

        binding.recyclerView.setInFilterMode(searchText.isNotEmpty())
    }

    override fun onRefresh() {
        pickerViewModel.inputs.requestUpdateFromServer.onNext(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setColorSchemeResources(R.color.accent_green)
        binding.swipeRefresh.setProgressBackgroundColorSchemeResource(R.color.grey_dark)

        // Picks a row layout per picker type; any type not listed uses BasePickerAdapter.
        viewAdapter = when (pickerType) {
            PickerType.PickerTicket -> BadgeFormItemAdapter()
            PickerType.PickerEnvelopeEditable, PickerType.PickerEnvelopeCloneable -> CompactFormItemAdapter()
            PickerType.PickerDraft -> SimpleFormItemAdapter()
            PickerType.PickerTimesheetForDraft, PickerType.PickerTimesheetEditable, PickerType.pickerTimesheet -> PickerListAdapter()
            PickerType.pickerCpEp -> ExtendedFormItemAdapter()
            PickerType.PickerTimeCard -> ToggleFormItemAdapter()
            else -> BasePickerAdapter()
        }

        binding.recyclerView.apply {
            emptyView = binding.emptyPanel
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = viewAdapter
        }

        // The custom filter row is shown only for textCustom pickers, matching the filter
        // subscription in refreshContent.
        binding.filterParent.apply {
            visibility = if (pickerViewModel.pickerParams.textCustom) View.VISIBLE else View.GONE
        }

        binding.swipeRefresh.setOnRefreshListener(this)
    }

    override fun refreshContent() {
        // Any emission of itemPicked closes the picker.
        pickerViewModel.outputs.itemPicked.subscribe {
            onCloseRequested()
        }.addTo(disposables)

        pickerViewModel.outputs.title.subscribe {
            setTitle(it as CharSequence?, null)
        }.addTo(disposables)

        pickerViewModel.outputs.pickerItems.subscribe { list -> val items = (list as List<*>).map { it as PickerViewModel.PickerItemViewModel }
            viewAdapter.items = items
            if (items.isNotEmpty()) {
                // In multi-selection mode selectedValue is a quoted list. For example, "a","b" has
                // its outer quotes removed, is split on "," between quotes, and yields a, so the
                // list scrolls to the first selected value only.
                val selectedId = if (pickerViewModel.pickerParams.multiSelection) {
                    pickerViewModel.selectedValue.removeSurrounding("\"")
                        .split("\",\"").first()
                } else {
                    pickerViewModel.selectedValue
                }

                val selectedItemPosition = items.indexOfFirst { it.selectable.toKey() == selectedId }
                // indexOfFirst gives -1 when no item's key matches, and then there is no scroll.
                if (selectedItemPosition > -1) {
                    binding.recyclerView.scrollToPosition(selectedItemPosition)
                }
            }
        }.addTo(disposables)

        viewAdapter.clickSubject.subscribe {
            // Goes through the open onPickerItemClicked, so an override changes how clicks are
            // handled.
            onPickerItemClicked(it as PickerViewModel.PickerItemViewModel)
        }.addTo(disposables)

        pickerViewModel.outputs.startPostponedEnterTransition.subscribe {
            startPostponedEnterTransition()
        }.addTo(disposables)

        if (pickerViewModel.pickerParams.textCustom) {
            binding.filter.textChanges().skipInitialValue().subscribe {
                pickerViewModel.inputs.customText.onNext(it.toString())
            }.addTo(disposables)
        }

        pickerViewModel.outputs.showSearching.subscribe {
            // Only an emission of true shows the searching indicator; any other value shows the
            // refreshable list.
            if (it == true) {
                binding.refreshIndicator.visibility = View.VISIBLE
                binding.swipeRefresh.visibility = View.GONE
            } else {
                binding.refreshIndicator.visibility = View.GONE
                binding.swipeRefresh.visibility = View.VISIBLE
            }
        }.addTo(disposables)

        pickerViewModel.outputs.pickerEmptyListLabel.subscribe {
            binding.emptyText.text = it as CharSequence?
        }.addTo(disposables)

        pickerViewModel.outputs.customText.subscribe {
            // Setting the text fires textChanges, which would push customText back into the view
            // model. Comparing first stops that loop.
            if (binding.filter.text.toString() != it) binding.filter.setText(it as CharSequence?)
        }.addTo(disposables)

        pickerViewModel.outputs.isRefreshing.subscribe {
            binding.swipeRefresh.isRefreshing = it as Boolean
        }.addTo(disposables)

        pickerViewModel.outputs.searchText.subscribe { text ->
            if (isAdded) {
                // The text is cached before it is applied, so onPrepareOptionsMenu can apply it
                // again after the menu is rebuilt.
                searchText = text as String
                applySearchText(searchText)
            }
        }.addTo(disposables)

        pickerViewModel.outputs.swipeToRefreshEnabled.subscribe {
            // This turns the pull gesture on or off; isRefreshing above controls only the spinner.
            binding.swipeRefresh.isEnabled = it as Boolean
        }.addTo(disposables)
    }
}
