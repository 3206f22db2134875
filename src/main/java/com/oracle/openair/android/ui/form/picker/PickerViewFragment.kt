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
import app.model.ScreenLoadMetric
import app.model2.PickerType
import app.model2.pickerLoadRange
import app.oauth.DismissMode
import app.oauth.OAuthViewModel
import app.ui.binding.FragmentSectionedListBinding
import app.ui.picker.BasePickerAdapter
import app.ui.picker.PickerArgs
import app.ui.picker.PickerCpEpAdapter
import app.ui.picker.PickerDraftAdapter
import app.ui.picker.PickerEnvelopeAdapter
import app.ui.picker.PickerListAdapter
import app.ui.picker.PickerTicketAdapter
import app.ui.picker.PickerTimeCardAdapter
import com.jakewharton.rxbinding4.appcompat.queryTextChanges
import com.jakewharton.rxbinding4.widget.textChanges
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.R
import com.oracle.openair.android.model.field.PickerParams
import com.oracle.openair.android.ui.OpenAirActivity
import com.oracle.openair.android.ui.OpenAirBaseFragment
import com.oracle.openair.android.ui.reusable.SearchView
import com.oracle.openair.android.utils.viewModelFactory
import io.reactivex.rxjava3.kotlin.addTo
import viewmodels.PickerViewModelProvider

open class PickerViewFragment : OpenAirBaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    private val args: PickerArgs by navArgs()

    private var _binding: FragmentSectionedListBinding? = null

    private val binding: FragmentSectionedListBinding get() = _binding!!

    private lateinit var pickerType: PickerType

    val pickerViewModel: PickerViewModel by viewModels {
        viewModelFactory {
            val model = PickerViewModelProvider.create(this, pickerType)
            // If the generated navArgs cannot be read, the same values come from the raw argument
            // bundle; a missing title or selectedValue becomes an empty string, while a missing
            // PickerParams throws.
            try {
                model.initialize(
                    args.title,
                    args.resultKey,
                    args.fieldId,
                    args.selectedValue.toString(),
                    args.pickerParams
                )
            } catch (e: Exception) {
                // Fall back to reading the raw argument bundle
                val bundle = requireArguments()
                model.initialize(
                    bundle.getString("title") ?: "",
                    bundle.getInt("resultKey"),
                    bundle.getInt("fieldId"),
                    bundle.getString("selectedValue") ?: "",
                    bundle.getSerializable("PickerParams")!! as PickerParams
                )
            }
            model
        }
    }

    private lateinit var viewAdapter: BasePickerAdapter
    private var searchMenuItem: MenuItem? = null
    private var searchText = ""

    init {
        OpenAirApplication.component?.inject(this)
    }

    /**
     * With send false it stops the tracking for the range's min, and with send true it starts
     * tracking the whole range; either way it does nothing when there is no current activity or
     * pickerLoadRange returns null.
     */
    private fun trackScreenLoadSpeed(send: Boolean = false) {
        OpenAirActivity.currentInstance()?.let {
            pickerLoadRange(ScreenLoadMetric.PICKER, args.fieldId)?.let { range ->
                if (send) {
                    it.trackingRepository.startTracking(range)
                } else {
                    it.trackingRepository.stopTracking(range.min)
                }
            }
        }
    }

    override fun onNavigationAnimationFinished() {
        trackScreenLoadSpeed(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only a fresh creation records the load metric, so a recreation after a configuration
        // change or process restore does not add a second sample.
        if (savedInstanceState == null) {
            trackScreenLoadSpeed()
        }
        super.onCreate(savedInstanceState)

        // pickerType must be set before pickerViewModel is first read, because the view model
        // factory passes it to PickerViewModelProvider.create; a read before onCreate would throw
        // on the uninitialised lateinit.
        pickerType = try {
            args.pickerParams.pickerType
        } catch (e: Exception) {
            (requireArguments().getSerializable("PickerParams") as PickerParams).pickerType
        }

        refreshMenu()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_picker, menu)
        val view = (menu.findItem(R.id.menu_search).actionView as? com.oracle.openair.android.ui.reusable.SearchView)
        view?.queryHint = pickerViewModel.customHint
        // skipInitialValue stops the empty starting text from being sent as a search; the isAdded
        // check drops text that arrives after the fragment is detached.
        view?.queryTextChanges()?.skipInitialValue()?.subscribe {
            if (isAdded) {
                pickerViewModel.inputs.searchQueries.onNext(it.toString())
            }
        }?.addTo(menuDisposables)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentSectionedListBinding.inflate(inflater)
        viewModel.handleEvent(OAuthViewModel.Event.SetHomeAsUpIndicator(DismissMode.DEFAULT))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared with the view, so binding may only be read between onCreateView
        // and onDestroyView, otherwise the !! in its getter throws.
        _binding = null
    }

    open fun onCloseRequested() {
        navigateUp()
    }

    open fun onPickerItemClicked(pickerItemViewModel: PickerViewModel.PickerItemViewModel) {
        pickerViewModel.inputs.itemClicks.onNext(pickerItemViewModel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only done is handled here; every other item, including the search item, goes to the base
        // class.
        if (item.itemId == R.id.menu_done) {
            pickerViewModel.inputs.doneClicks.onNext(Unit)
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        searchMenuItem = menu.findItem(R.id.menu_search)?.apply {
            isVisible = true
        }
        applySearchText(searchText)
        // The done item appears only in text mode; in other modes a choice is made by clicking an
        // item.
        menu.findItem(R.id.menu_done).isVisible = pickerViewModel.isTextMode
    }

    private fun applySearchText(searchText: String) {
        // Nothing is applied while the fragment is detached, the text is empty, or the search item
        // is hidden or not yet found in onPrepareOptionsMenu; searchText is kept, so a later menu
        // preparation applies it again.
        if (!isAdded || searchText.isEmpty() || searchMenuItem?.isVisible != true) {
            return
        }

        (searchMenuItem?.actionView as? com.oracle.openair.android.ui.reusable.SearchView)?.let { search ->
            if (search.isIconified) {
                searchMenuItem?.expandActionView()
                search.setText(searchText)
            }
        }

        binding.list.setInFilterMode(searchText.isNotEmpty())
    }

    override fun onRefresh() {
        pickerViewModel.inputs.refreshRequests.onNext(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setColorSchemeResources(R.color.accent_green)
        binding.refreshLayout.setProgressBackgroundColorSchemeResource(R.color.grey_dark)

        // Types not listed here fall back to BasePickerAdapter.
        viewAdapter = when (pickerType) {
            PickerType.PickerTicket -> PickerTicketAdapter()
            PickerType.PickerEnvelopeEditable, PickerType.PickerEnvelopeCloneable -> PickerEnvelopeAdapter()
            PickerType.PickerDraft -> PickerDraftAdapter()
            PickerType.PickerTimesheetForDraft, PickerType.PickerTimesheetEditable, PickerType.pickerTimesheet -> PickerListAdapter()
            PickerType.pickerCpEp -> PickerCpEpAdapter()
            PickerType.PickerTimeCard -> PickerTimeCardAdapter()
            else -> BasePickerAdapter()
        }

        binding.list.apply {
            setEmptyView(binding.headerPanel)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = viewAdapter
        }

        binding.pickerCustomEditLayout.apply {
            visibility = if (pickerViewModel.pickerParams.textCustom) View.VISIBLE else View.GONE
        }

        binding.refreshLayout.setOnRefreshListener(this)
    }

    override fun refreshContent() {
        pickerViewModel.outputs.closeEvents.subscribe {
            finishScreen()
        }.addTo(disposables)

        pickerViewModel.outputs.titleChanges.subscribe {
            setTitle(it, null)
        }.addTo(disposables)

        pickerViewModel.outputs.itemChanges.subscribe { items ->
            viewAdapter.submitItems(items)
            if (items.isNotEmpty()) {
                // With multiSelection, selectedValue holds quoted ids joined by commas, so only
                // the first id is used for scrolling; for example "\"7\",\"9\"" gives "7".
                val selectedId = if (pickerViewModel.pickerParams.multiSelection) {
                    pickerViewModel.selectedValue.removeSurrounding("\"")
                        .split("\",\"").first()
                } else {
                    pickerViewModel.selectedValue
                }

                // indexOfFirst returns -1 when no item matches, and the list is then not scrolled.
                val selectedItemPosition = items.indexOfFirst { it.id.value == selectedId }
                if (selectedItemPosition > -1) {
                    binding.list.scrollToPosition(selectedItemPosition)
                }
            }
        }.addTo(disposables)

        viewAdapter.clicks().subscribe {
            onPickerItemClicked(it)
        }.addTo(disposables)

        pickerViewModel.outputs.navigateUpEvents.subscribe {
            onCloseRequested()
        }.addTo(disposables)

        if (pickerViewModel.pickerParams.textCustom) {
            // The custom text field is observed only when it is shown, which follows the same
            // textCustom flag used in onViewCreated.
            binding.pickerCustomEditText.textChanges().skipInitialValue().subscribe {
                pickerViewModel.inputs.customTextChanges.onNext(it.toString())
            }.addTo(disposables)
        }

        pickerViewModel.outputs.progressChanges.subscribe {
            if (it) {
                binding.progress.visibility = View.VISIBLE
                binding.container.visibility = View.GONE
            } else {
                binding.progress.visibility = View.GONE
                binding.container.visibility = View.VISIBLE
            }
        }.addTo(disposables)

        pickerViewModel.outputs.errorChanges.subscribe {
            // An empty error leaves the title and loading panel unchanged and only clears the
            // error text.
            if (it.isNotEmpty()) {
                setTitleResource(R.string.picker_loading_failed)
                binding.loadingPanel.visibility = View.VISIBLE
            }
            binding.errorText.text = it
        }.addTo(disposables)

        pickerViewModel.outputs.emptyTextChanges.subscribe {
            binding.emptyText.text = it
        }.addTo(disposables)

        pickerViewModel.outputs.inputChanges.subscribe {
            // The text is set only when it differs, so the value pushed back by the view model
            // does not fire textChanges again in a loop or move the cursor.
            if (binding.pickerCustomEditText.text.toString() != it) binding.pickerCustomEditText.setText(it)
        }.addTo(disposables)

        pickerViewModel.outputs.refreshChanges.subscribe {
            binding.refreshLayout.isRefreshing = it
        }.addTo(disposables)

        pickerViewModel.outputs.searchChanges.subscribe { text ->
            if (isAdded) {
                searchText = text
                applySearchText(searchText)
            }
        }.addTo(disposables)

        pickerViewModel.outputs.refreshEnabledChanges.subscribe {
            binding.refreshLayout.isEnabled = it
        }.addTo(disposables)
    }
}
