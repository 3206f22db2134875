/*
 * Binds a report summary picker item into a schedule-style row and styles the row either as a
 * nested leaf or as a regular item. bind casts the selectable to ReportSummaryItem and fills the
 * texts through bindTicketFields. It then sends clicks to clickObservable and sets the separator,
 * margin, bottom padding and background from the item type.
 */
package app.ui.picker

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.form3.PickerViewModel.PickerItemViewModel
import app.form3.PickerViewModel.ItemType
import app.model2.ReportSummaryItem
import j6.b_2
import app.ui.base.BaseViewHolder
import app.ui.binding.ScheduleItemBinding
import app.ui.ext.ViewExtKt
import com.oracle.openair.android.R

class SelectableTicketViewHolder(binding: ScheduleItemBinding) : BaseViewHolder(binding.root) {
    private val rootLayout = binding.root
    private val pickerValueView = binding.titleText

    private val subtitle1View = binding.subtitleText
    private val subtitle2View = binding.detailText
    private val subtitle3View = binding.statusText
    private val totalView = binding.valueText
    private val dateView = binding.timeText
    private val separatorView = binding.divider

    /**
     * The title and the three subtitles are hidden when empty, while total and date stay visible
     * even when empty.
     */
    private fun bindTicketFields(item: ReportSummaryItem) {
        pickerValueView.text = item.title
        subtitle1View.text = item.subtitle
        subtitle2View.text = item.subtitle2
        subtitle3View.text = item.subtitle3
        totalView.text = item.total
        dateView.text = item.date
        pickerValueView.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
        subtitle1View.visibility = if (item.subtitle.isNotEmpty())
            View.VISIBLE else View.GONE
        subtitle2View.visibility = if (item.subtitle2.isNotEmpty())
            View.VISIBLE else View.GONE
        subtitle3View.visibility = if (item.subtitle3.isNotEmpty())
            View.VISIBLE else View.GONE
    }

    private fun notifyItemClick(
        clickObservable: b_2<Any>?,
        item: PickerItemViewModel,
        view: View
    ) {
        clickObservable?.onNext(item)
    }

    fun bind(item: PickerItemViewModel, clickObservable: b_2<Any>?) {
        (item.selectable as ReportSummaryItem).also {
            bindTicketFields(it)
        }
        rootLayout.setOnClickListener {
            notifyItemClick(clickObservable, item, it)
        }
        // Both branches set the separator visibility, margin, bottom padding and background, so a
        // recycled holder never keeps the other style. Leaf items hide the separator, get a
        // spacing_horizontal_xs margin and padding_nested_item_bottom bottom padding, and use the
        // detail background.
        val resource = if (item.itemType == ItemType.NestedItemLeaf) {
            separatorView.visibility = View.GONE
            ViewExtKt.setMargins(rootLayout, null, null,
                rootLayout.resources
                    .getDimensionPixelSize(R.dimen.spacing_horizontal_xs), null
            )
            rootLayout.setPadding(
                rootLayout.paddingLeft,
                rootLayout.paddingTop,
                rootLayout.paddingRight,
                rootLayout.resources
                    .getDimensionPixelSize(R.dimen.padding_nested_item_bottom)
            )
            R.drawable.bg_over_picker_detail_item
        } else {
            // Regular items show the separator and reset that margin and the bottom padding to 0.
            separatorView.visibility = View.VISIBLE
            ViewExtKt.setMargins(rootLayout, null, null, 0, null)
            rootLayout.setPadding(
                rootLayout.paddingLeft,
                rootLayout.paddingTop,
                rootLayout.paddingRight,
                0
            )
            R.drawable.bg_over_picker_item
        }
        // The drawable is resolved against the row's context theme, so any theme attributes it
        // uses follow the current theme.
        rootLayout.background =
            ResourcesCompat.getDrawable(rootLayout.resources, resource, rootLayout.context.theme)
    }
}
