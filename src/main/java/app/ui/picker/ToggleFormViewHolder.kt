/*
 * Draws a picker row from the time card state carried in the item's otherData, which must be a
 * TimeCardPickerItemState or the cast throws. Each bind replaces the ComposeView's content, so a
 * reused holder shows only its newest item. A tap sends that item to clickObservable, or does
 * nothing when clickObservable is null.
 */
package app.ui.picker

import androidx.compose.runtime.currentComposer
import app.form3.PickerViewModel.PickerItemViewModel
import app.oauth.TimeCardPickerItemState
import app.ui.base.BaseViewHolder
import app.ui.binding.ComposeViewBinding
import I.k_2
import j6.b_2
import theme.AppTheme
import widgets.TimeCardLayout

/**
 * Time card picker row: draws the item's time card state (weeks, title, subtitle, tags) with the
 * time card picker layout; a tap reports the item to the adapter's click subject.
 */
class ToggleFormViewHolder(binding: ComposeViewBinding) : BaseViewHolder(binding.root) {
    private val composeView = binding.composeView

    fun bind(item: PickerItemViewModel, clickObservable: b_2<Any>?) {
        val state = item.otherData as TimeCardPickerItemState
        composeView.setContent {
            AppTheme {
                TimeCardLayout.drawPickerItemLayout(
                    state.items, state.title, state.subtitle, state.tags,
                    { clickObservable?.onNext(item) }, k_2(currentComposer), 0
                )
            }
        }
    }
}
