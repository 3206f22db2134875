/*
 * Abstract base for ticket draft screens that inflates a scrolling form layout topped by a Compose
 * header card. The card is drawn from the view model's summary stream. Binding resets the form
 * with the view model's entity id, and a saved form passes its position back to the view model. On
 * resume, any pending attachment URIs are parsed and handed to the draft's attachment list after
 * the form is reset to draftId. Subclasses supply the draft view model, the URIs and the id.
 */
package com.oracle.openair.android.ui.draft

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import I.k_2
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import ui.composable.draft.DraftCard
import com.oracle.openair.android.OpenAirApplication
import app.ui.binding.ScrollFormBinding2
import app.draft.DraftItem
import logging.logTag
import app.model2.ViewType
import theme.AppTheme as OracleTheme
import app.draft.ui.AbstractDraftFormViewModel as TicketDraftFormViewModel

abstract class TicketDraftFragment : DraftNavigationFragment() {

    /**
     * Non-null only between inflateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: ScrollFormBinding2? = null

    private inline val binding: ScrollFormBinding2
        get() = _binding!!

    abstract val draftViewModel: TicketDraftFormViewModel

    /**
     * Null or empty means onResume does nothing.
     */
    protected abstract val attachmentUris: List<String>?

    protected abstract val draftId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection is skipped when appComponent is null.
        OpenAirApplication.appComponent?.inject(this)
    }

    override fun bindViewModel() {
        super.bindViewModel()
        // Runs after the base binding, giving resetFormWithEntityId the view model's own entityId.
        formViewModel.input.resetFormWithEntityId.h(
            formViewModel.entityId
        )
    }

    override fun inflateView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ScrollFormBinding2.inflate(inflater)
        // The composition is disposed with the view tree's lifecycle, alongside the binding
        // cleared in onDestroyView.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.composeView.setContent {
            OracleTheme {
                // This casts formViewModel to the draft form view model and shows an empty
                // TicketDraft until summary emits.
                val state by
                    (formViewModel as TicketDraftFormViewModel).summary.subscribeAsState(DraftItem.TicketDraft())
                Row(modifier = Modifier.background(colorResource(2131100358))) {
                    DraftCard.DraftCard(state, null, {}, null, ViewType.Header, k_2(currentComposer), 0, 8)
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onFormSaved(position: Int) {
        super.onFormSaved(position)
        // The base class handles the save first, then the saved position goes to the setPosition
        // input.
        formViewModel.input.setPosition.h(
            position
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every visible resume while attachmentUris stays non-empty, because nothing
        // here clears it.
        if (!attachmentUris.isNullOrEmpty() && isVisible) {
            try {
                // This local list shadows the property, which is read below through this.
                val attachmentUris = mutableListOf<Uri>()
                this.attachmentUris?.let { uriList ->
                    attachmentUris.addAll(
                        uriList.map { Uri.parse(it) }
                    )
                }
                // The form is reset to draftId before attachment processing starts.
                draftViewModel.input.resetFormWithEntityId.h(
                    draftId
                )
                draftViewModel.attachmentListViewModel.inputs.startAttachmentProcessing.h(attachmentUris)
            } catch (exception: Exception) {
                // Any exception, from parsing or from the inputs, is only logged at debug level
                // and not rethrown.
                Log.d(logTag, "onResume: uri parsing error: $exception")
            }
        }
    }
}
