/*
 * Shows the submit form for one or more envelopes or receipts, using navigation arguments that
 * give the entity type and the entity ids. onCreate stores the entity type before the base
 * fragment starts. onCreateView then reveals the card that matches the form view model's card
 * type. It binds that card's header from one of three streams, or from text read once.
 * refreshContent posts a message each time the saved count changes, and every subscription is
 * added to disposables.
 */
package com.oracle.openair.android.ui.expense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.attachment.AppPreferences
import app.attachment.NotificationCenter
import app.envelope2.EnvelopeListItemViewModel
import app.history2.DocumentType
import app.history2.ReviewPresenter as SubmitFormViewModel
import app.submit.SubmitEnvelopeFormFragmentArgs
import app.timesheet2.RejectTicketsViewModel
import app.timesheet2.TicketHeaderViewModel
import com.oracle.openair.mobile.EntityType
import form.screen.SubmitFormFragment
import app.envelope.TicketHeaderDetails
import app.rx.addTo

class SubmitEnvelopeFormFragment : SubmitFormFragment() {

    val layoutId: Int = 2131362241

    /**
     * Created lazily on first access. It uses only the first entity id, and first() throws if the
     * id array is empty.
     */
    private val submitViewModel by viewModels<TicketHeaderViewModel> {
        val args = SubmitEnvelopeFormFragmentArgs.fromBundle(requireArguments())
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T =
                TicketHeaderViewModel(args.entityIds.first()) as T
        }
    }

    /**
     * Receives every entity id as a list and feeds the header of the multi-receipt card.
     */
    private val entityListViewModel by viewModels<RejectTicketsViewModel> {
        val args = SubmitEnvelopeFormFragmentArgs.fromBundle(requireArguments())
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(aClass: Class<T>): T =
                RejectTicketsViewModel(args.entityIds.toList()) as T
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val args = SubmitEnvelopeFormFragmentArgs.fromBundle(requireArguments())
        // Assigned before super.onCreate so the value is already set while the base onCreate runs;
        // refreshContent later reads it to pick the message.
        entityType = args.entityType

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The cast fails with ClassCastException unless the base class provides this presenter
        // type.
        val submitFormViewModel = formViewModel as SubmitFormViewModel
        val cardType = submitFormViewModel.cardType()

        // The content layout holds one child per card type, indexed by its level
        binding.contentLayout.getChildAt(cardType.level)?.isVisible = true

        // Any card type other than these four throws, so a new DocumentType value needs its own
        // branch here.
        when (cardType) {
            DocumentType.ENVELOPE -> {
                submitFormViewModel.entityStream
                    .subscribe { headerViewModel ->
                        if (headerViewModel.isPresent) {
                            binding.headerBinding.header
                                .bindViewModel(headerViewModel.get() as EnvelopeListItemViewModel)
                        }
                    }.addTo(disposables)
            }

            DocumentType.RECEIPT -> {
                submitViewModel.cache
                    .subscribe { ticket ->
                        binding.footerBinding.header.bind(ticket as TicketHeaderDetails, View.GONE)
                    }
                    .addTo(disposables)
            }

            DocumentType.RECEIPT_MULTI -> {
                entityListViewModel.headerDetails
                    .subscribe { headerDetails -> headerDetails as RejectTicketsViewModel.HeaderDetails
                        with(binding.statusBinding) {
                            countText.text = headerDetails.count
                            titleText.text = headerDetails.title
                            from.text = headerDetails.from
                            from.isVisible = true
                        }
                    }
                    .addTo(disposables)
            }

            // Nothing is subscribed here: the count and headline are read once, when the view is
            // created.
            DocumentType.GENERIC_MULTI -> with(binding.statusBinding) {
                countText.text = submitFormViewModel.entityCountText()
                titleText.text = submitFormViewModel.buildHeadline()
            }

            else -> throw IllegalStateException()
        }

        return binding.root
    }

    override fun refreshContent() {
        // distinctUntilChanged drops a count equal to the previous one, so the same message is not
        // posted twice in a row.
        formViewModel.output.saveSucceeded.distinctUntilChanged()
            .subscribe { count -> count as Int
                // For example, a count of 3 with receipts formats both the count and entityName,
                // while a count of 3 with envelopes passes only entityName. A count of zero, or
                // any other entity type, gives an empty string, and nothing is posted.
                val message = when {
                    count == 1 && entityType == EntityType.receipt ->
                        String.format(AppPreferences.getString(2131952420), entityName)

                    count == 1 && entityType == EntityType.envelope ->
                        String.format(AppPreferences.getString(2131951961), entityName)

                    count > 1 && entityType == EntityType.receipt ->
                        String.format(AppPreferences.getString(2131952429), count, entityName)

                    count > 1 && entityType == EntityType.envelope ->
                        String.format(AppPreferences.getString(2131951964), entityName)

                    else -> ""
                }

                if (message.isNotEmpty()) NotificationCenter.getMessageSubject().onNext(message)
            }
            .addTo(disposables)

        // The saved-count subscription is set up before the base refresh runs.
        super.refreshContent()
    }
}
