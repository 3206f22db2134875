/*
 * Builds the submit screen for time entries and timesheets on top of the shared submit form.
 * onCreate takes the entity type from the navigation arguments before the base setup runs.
 * onCreateView shows one layer of the content layout and fills its header from a source chosen by
 * the presenter's card type. refreshContent turns the count of saved items into a submitted
 * notice. Every Rx subscription here is added to disposables.
 */
package com.oracle.openair.android.ui.timesheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.oracle.openair.android.R
import com.oracle.openair.mobile.EntityType
import app.attachment.AppPreferences
import app.attachment.NotificationCenter
import app.timesheet2.RejectedEntriesViewModel
import app.timesheet2.TimeEntryHeaderViewModel
import app.timesheet.ui.SubmitTimesheetFormFragmentArgs
import app.history2.DocumentType
import app.history2.ReviewPresenter as SubmitFormViewModel
import app.rx.addTo
import form.screen.SubmitFormFragment

class SubmitTimesheetFormFragment : SubmitFormFragment() {
    private val containerId = R.id.content_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is set before super.onCreate, so the entity type is already assigned during base
        // setup; refreshContent later uses it to choose the message wording.
        entityType = SubmitTimesheetFormFragmentArgs.fromBundle(requireArguments()).entityType
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // super.onCreateView runs first, its returned view is ignored, and binding.root is
        // returned at the end instead.
        super.onCreateView(inflater,  container, savedInstanceState)
        val presenter = formViewModel as SubmitFormViewModel
        val cardType = presenter.cardType()
        // The card type's level is used as a child index into content_layout; getChildAt gives
        // null for an index outside the children, and the safe call then leaves every layer as it
        // was.
        val statusLayer = binding.contentLayout.getChildAt(cardType.level)
        statusLayer?.visibility = View.VISIBLE
        when (cardType) {
            DocumentType.TIME_ENTRY_MULTI -> {
                val args =
                    SubmitTimesheetFormFragmentArgs.fromBundle(requireArguments())
                val multiEntryViewModel: RejectedEntriesViewModel by viewModels()
                // The loader gets a pair made of all the presenter's entity ids and the timesheet
                // id from the arguments; the viewModels delegate creates the view model on this
                // first access.
                multiEntryViewModel.input.loadData.onNext(presenter.entityIds to args.timesheetId)
                multiEntryViewModel
                    .output
                    .headerInfo
                    .subscribe { headerInfo ->
                        binding.statusBinding.countText.text = headerInfo.countText
                        // The rejected and duration lines are set to GONE when their text is
                        // blank, so an empty value takes no space in the status header.
                        headerInfo.rejectedText.let {
                            binding.statusBinding.rejectedText.text = it
                            binding.statusBinding.rejectedText.visibility =
                                if (it.isBlank()) View.GONE else View.VISIBLE
                        }
                        binding.statusBinding.titleText.text = headerInfo.titleText
                        headerInfo.durationText.let {
                            binding.statusBinding.durationText.text = it
                            binding.statusBinding.durationText.visibility =
                                if (it.isBlank()) View.GONE else View.VISIBLE
                        }
                    }
                    .addTo(disposables)
            }
            DocumentType.TIME_ENTRY  -> {
                val args =
                    SubmitTimesheetFormFragmentArgs.fromBundle(requireArguments())
                val singleEntryViewModel: TimeEntryHeaderViewModel by viewModels()
                // Only the first entity id is sent, so this branch needs entityIds to hold at
                // least one element; with an empty list the index access throws.
                singleEntryViewModel.input.loadData.onNext(presenter.entityIds[0] to args.timesheetId)
                singleEntryViewModel
                    .output
                    .headerInfo
                    .subscribe { headerInfo -> headerInfo as TimeEntryHeaderViewModel.HeaderInfo
                        binding.summaryBinding.title.text = headerInfo.title
                        binding.summaryBinding.forEntity.text = headerInfo.forEntity
                        binding.summaryBinding.onDate.text = headerInfo.onDate
                        binding.summaryBinding.notes.text = headerInfo.notes
                        binding.summaryBinding.notes.visibility = if (headerInfo.notes.isBlank()) View.GONE else View.VISIBLE
                        binding.summaryBinding.timeEntryView.bind(
                            headerInfo.timeEntryViewModel,
                            null
                        )
                    }
                    .addTo(disposables)
            }
            DocumentType.TIMESHEET  -> {
                // The missing-entity stream emits Optional values; the header view is bound only
                // when one is present, and empty emissions leave it unchanged.
                presenter.missingEntityStream.subscribe {
                    if (it.isPresent) {
                        binding.actionBinding.headerView.bind(it.get())
                    }
                }.addTo(disposables)
            }
            DocumentType.GENERIC_MULTI  -> {
                // Generic multi cards take their count and headline directly from the presenter,
                // with no subscription.
                binding.statusBinding.countText.text = presenter.entityCountText()
                binding.statusBinding.titleText.text = presenter.buildHeadline()
            }
            else -> throw IllegalStateException()
        }

        return binding.root
    }

    override fun containerViewId(): Int =
        containerId

    override fun refreshContent() {
        formViewModel.output
            .saveSucceeded
            .subscribe { it as Int
                // The count picks singular or plural wording for each entity type; for example a
                // count of 3 with timeEntry formats message_entries_are_submitted with 3 and
                // entityName, while the timesheet plural is given only entityName.
                val message = when {
                    it == 1 && entityType == EntityType.timeEntry ->
                        String.format(
                            AppPreferences.getString(R.string.message_entry_is_submitted),
                            entityName
                        )
                    it == 1 && entityType == EntityType.timeSheet ->
                        String.format(
                            AppPreferences.getString(R.string.message_timecard_is_submitted),
                            entityName
                        )
                    it > 1 && entityType == EntityType.timeEntry ->
                        String.format(
                            AppPreferences.getString(R.string.message_entries_are_submitted),
                            it,
                            entityName
                        )
                    it > 1 && entityType == EntityType.timeSheet ->
                        String.format(
                            AppPreferences.getString(R.string.message_timecards_are_submitted),
                            entityName
                        )
                    else -> ""
                }
                // A count of 0 or below, or any other entity type, gives an empty message, and
                // then nothing is posted to the notification subject.
                if (message.isNotEmpty()) {
                    NotificationCenter.getMessageSubject().onNext(message)
                }
            }
            .addTo(disposables)
        super.refreshContent()
    }

}
