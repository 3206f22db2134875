/*
 * Builds a tabbed pager with one page per TimeEntryTab and keeps the pager and the view model's
 * tab in step both ways. A swipe or tab tap is sent as tabSelected, and each selectedTab value
 * moves the pager. The subscription is made for each new view and dropped in onDestroyView.
 */
package com.oracle.openair.android.ui.timesheet.timeentry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import app.rx.addTo
import app.timesheet2.TimeEntryEditViewModel
import app.timesheet2.TimeEntryTab
import app.ui.binding.PagerScreenBinding
import app.ui.timeentry.TimeEntryTimeFragment
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * The time entry editor in the time cards screen's bottom sheet (timecard_fragment_container): one
 * page per section of the entry, all sharing the time cards fragment's TimeEntryEditViewModel.
 */
class TimeEntryEditorFragment : Fragment() {
    /**
     * The owner is the parent fragment, so this fragment and its pages get the parent's instance
     * rather than one of their own.
     */
    private val viewModel: TimeEntryEditViewModel by viewModels({ requireParentFragment() })
    private val disposables = CompositeDisposable()

    // Pages in TimeEntryTab order.
    private val tabs = TimeEntryTab.entries

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = PagerScreenBinding.inflate(inflater, container, false)
        // Only the page on screen is resumed; the other pages stay started.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size
            // Time gets its own fragment. Note opens TimeEntryFragment with "notes", and every
            // other tab uses the same fragment with "detail".
            override fun getItem(position: Int): Fragment = when (tabs[position]) {
                TimeEntryTab.Time -> TimeEntryTimeFragment()
                else -> TimeEntryFragment.factory.newInstance(if (tabs[position] == TimeEntryTab.Note) "notes" else "detail")
            }
            override fun getPageTitle(position: Int) = tabs[position].name
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = viewModel.input.tabSelected.onNext(tabs[position])
        })
        // A tab that names no page gives an index of -1 and is ignored.
        viewModel.output.selectedTab.subscribe { tab ->
            tabs.indexOf(tab).takeIf { it >= 0 }?.let { binding.viewPager.currentItem = it }
        }.addTo(disposables)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear is used rather than dispose so the container stays usable for the next
        // onCreateView.
        disposables.clear()
    }
}
