/*
 * Routes a tap in the envelope picker to the next screen, based on the entity source and picker
 * type from this fragment's navigation arguments and on the concrete type of the tapped item. The
 * branches of the when are checked in order and the first match wins. Any combination that no
 * branch matches falls back to the base picker's handling. Each branch builds its action from
 * EntityNavigationFactory and navigates with the same shared navigation options.
 */
package com.oracle.openair.android.ui.expense.easyshare

import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import com.oracle.openair.android.R
import com.oracle.openair.android.model.EntitySource
import com.oracle.openair.android.ui.expense.envelope.EnvelopePickerFragment
import com.oracle.openair.mobile.FormName
import app.form3.PickerViewModel
import app.model2.PickerType
import app.model2.ReportSummaryItem
import app.model2.SelectableTicketTotal
import app.model2.SelectableTotalItem
import entity.picker.EntityNavigationFactory
import entity.picker.PickerEnvelopeNavigationArgs
import p1.y_2

class PickerEnvelopeNavigationFragment : EnvelopePickerFragment() {
    private val navigationArgs: PickerEnvelopeNavigationArgs by navArgs()
    /**
     * Rebuilt on every read. popUpTo with inclusive = false clears screens above
     * addEnvelopeToDraftListFragment but keeps that fragment, so Back from the opened form returns
     * to it.
     */
    private val navOptions
        get() =
            y_2(NavOptions
                .Builder()
                .setPopUpTo(R.id.addEnvelopeToDraftListFragment, inclusive = false)
                .setEnterAnim(R.anim.slide_in_from_right_nav_anim)
                .setExitAnim(R.anim.fade_out_nav_anim)
                .setPopEnterAnim(R.anim.fade_in_nav_anim)
                .setPopExitAnim(R.anim.slide_out_to_right_nav_anim)
                .build())

    private fun navigateToSetId(id: Int) {
        // The navigation args' uris are carried forward so the next screen gets the same
        // attachments.
        val action =
            EntityNavigationFactory.getMainNavigation().setUris(navigationArgs.uris).setId(id)
        navigateTo(action, navOptions)
    }

    private fun navigateToEnvelopeId(id: Int) {
        val action =
            EntityNavigationFactory.getEntityNavigation().setUris(navigationArgs.uris).setEnvelopeID(id)
        navigateTo(action, navOptions)
    }

    /**
     * A parentId of 0 selects the newTicket form and any other value selects editTicket. For
     * example, (5, 0) opens a new ticket and (5, 12) edits one.
     */
    private fun navigateToTicket(
        id: Int,
        parentId: Int,
        navigateBack: Boolean = false,
    ) {
        val action =
            EntityNavigationFactory
                .openForm(
                    id,
                    parentId,
                    if (parentId == 0) {
                        FormName.newTicket
                    } else {
                        FormName.editTicket
                    },
                    0,
                ).setUris(navigationArgs.uris)
                .setNavigateBack(navigateBack)
        navigateTo(action, navOptions)
    }

    override fun onPickerItemClicked(pickerItemViewModel: PickerViewModel.PickerItemViewModel) {
        val source = navigationArgs.entitySource
        val pickerType = navigationArgs.pickerType
        val ticket = pickerType == PickerType.PickerTicket.value
        val editable = pickerType == PickerType.PickerEnvelopeEditable.value
        val draft = pickerType == PickerType.PickerDraft.value
        val item = pickerItemViewModel.selectable
        when {
            source == EntitySource.ADD_ATTACHMENT_TO_EXISTING_DRAFT && draft && item is SelectableTotalItem -> {
                navigateToSetId(item.id)
            }

            source == EntitySource.ADD_ATTACHMENT_TO_EXISTING_ENVELOPE && editable && item is SelectableTicketTotal -> {
                navigateToEnvelopeId(item.id)
            }

            source == EntitySource.ADD_ATTACHMENT_TO_EXISTING_RECEIPT && ticket && item is ReportSummaryItem -> {
                // The item's position is passed as the form id and its id as the parent, so a
                // nonzero item id opens editTicket.
                navigateToTicket(item.position, item.id)
            }

            (source == EntitySource.ADD_ATTACHMENT_TO_NEW_RECEIPT || source == EntitySource.CREATE_NEW_RECEIPT) &&
                editable &&
                item is SelectableTicketTotal -> {
                // Parent 0 always opens newTicket here. Back navigation is requested only when the
                // source is CREATE_NEW_RECEIPT, not for ADD_ATTACHMENT_TO_NEW_RECEIPT.
                navigateToTicket(item.id, 0, source == EntitySource.CREATE_NEW_RECEIPT)
            }

            source == EntitySource.CREATE_NEW_RECEIPT_FROM_DRAFT && draft && item is SelectableTotalItem -> {
                // The form id comes from parentEntityId and the tapped draft supplies the draft
                // id. Unlike the helper methods, no uris are set on this action.
                val action =
                    EntityNavigationFactory
                        .openForm(
                            navigationArgs.parentEntityId,
                            0,
                            FormName.newTicket,
                            0,
                        ).setNavigateBack(true)
                        .setDraftId(item.id)
                navigateTo(action, navOptions)
            }

            // This is the same source as above, but with a non-draft picker, so the tapped item is
            // an envelope and the draft id comes from the arguments instead.
            source == EntitySource.CREATE_NEW_RECEIPT_FROM_DRAFT && !draft && item is SelectableTicketTotal -> {
                val draftId = navigationArgs.draftId
                val action =
                    EntityNavigationFactory
                        .openForm(
                            item.id,
                            0,
                            FormName.newTicket,
                            0,
                        ).setNavigateBack(true)
                        .setEnvelopeId(item.id)
                        .setDraftId(draftId)
                navigateTo(action, navOptions)
            }

            else -> {
                super.onPickerItemClicked(pickerItemViewModel)
            }
        }
    }
}
