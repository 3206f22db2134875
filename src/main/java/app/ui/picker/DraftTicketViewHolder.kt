/*
 * Shows a picker item as a Compose draft card: bind sets the ComposeView content to a themed
 * DraftCard built from the item, and a click on the card sends the item to clickObservable.
 */
package app.ui.picker

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.v0_2
import app.draft.DraftItem
import app.form3.PickerViewModel.PickerItemViewModel
import app.model2.SelectableTotalItem
import app.model2.ViewType
import j6.b_2
import app.ui.base.BaseViewHolder
import app.ui.binding.ComposeViewBinding
import ui.composable.draft.DraftCard
import theme.AppTheme as OAMxTheme
import androidx.compose.runtime.currentComposer
import I.k_2

class DraftTicketViewHolder(binding: ComposeViewBinding) : BaseViewHolder(binding.root) {
    private val rootView = binding.root
    private val composeView = binding.composeView


    /**
     * Casts the selectable to SelectableTotalItem, so any other type throws ClassCastException.
     * The title, subtitles, total, attachment count (converted with toInt) and thumbnail come from
     * it, and the remaining arguments are fixed values.
     */
    private fun createDraftParams(item: PickerItemViewModel): DraftItem {
        val model = item.selectable as SelectableTotalItem
        return DraftItem.TicketDraft(0, false, model.subtitle2, model.subtitle, model.title, model.total,
            model.attachmentsTotal.toInt(), model.attachmentThumbnail, false, emptyList<Any>()
        )
    }

    fun bind(item: PickerItemViewModel, clickObservable: b_2<Any>?) {
        composeView.setContent {
            OAMxTheme {
                composeView.setViewCompositionStrategy(v0_2.d_2.b)
                DraftCard.DraftCard(createDraftParams(item), null, {
                    // When clickObservable is null, the click is ignored.
                    clickObservable?.onNext(item)
                    }, null, ViewType.Draft, k_2(currentComposer), 0, 8)
            }
        }
    }
}
