package app.ui.picker

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.v0_2
import app.draft.DraftItem
import app.form3.PickerViewModel.PickerItemViewModel
import app.model2.SelectableDraftSearchId
import app.model2.ViewType
import app.relay.ActionRelay
import app.ui.base.BaseViewHolder
import app.ui.binding.ComposeViewBinding
import ui.composable.draft.DraftCard
import app.ui.theme.OAMxTheme
import com.oracle.openair.android.R

class DraftTicketViewHolder(binding: ComposeViewBinding) : BaseViewHolder(binding.root) {
    private val rootView = binding.root
    private val composeView = rootView.findViewById<ComposeView>(R.id.ticketComposeLayout)


    /**
     * Cast fails for anything but SelectableDraftSearchId. Subtitle fields are mapped crosswise:
     * subtitle2 goes first, subtitle second, and total third.
     */
    private fun createDraftParams(item: PickerItemViewModel): DraftItem {
        val model = item.selectable as SelectableDraftSearchId
        return DraftItem.TicketDraft(
            0,
            false,
            date = model.title,
            attachmentUri = model.attachmentThumbnail,
            attachmentCount = model.attachmentsTotal.toInt(),
            subtitle1 = model.subtitle2,
            subtitle2 = model.subtitle,
            subtitle3 = model.total
        )
    }

    fun bind(item: PickerItemViewModel, clickObservable: ActionRelay?) {
        // setContent replaces the previous composition, so rebinding a recycled holder shows only
        // the current item.
        composeView.setContent {
            OAMxTheme {
                composeView.setViewCompositionStrategy(v0_2.d_2.b)
                DraftCard(
                    createDraftParams(item),
                    null,
                    onEdit = {
                        clickObservable?.emit(item)
                    },
                    viewType = ViewType.Draft
                )
            }
        }
    }
}
