package app.ui.picker

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.form3.PickerViewModel.PickerItemViewModel
import app.form3.PickerViewModel.ItemType
import app.model2.SelectableTicketSearchId
import app.relay.ActionRelay
import app.ui.base.BaseViewHolder
import app.ui.binding.ScheduleItemBinding
import app.ui.ext.setMargins
import com.oracle.openair.android.R

/**
 * Renders ticket rows. Nested leaves are styled as indented details, other items as top-level
 * rows.
 */
class SelectableTicketViewHolder(binding: ScheduleItemBinding) : BaseViewHolder(binding.root) {
    private val rootLayout = binding.root
    private val pickerValueView = binding.pickerValue

    private val subtitle1View = binding.pickerSubtitle1
    private val subtitle2View = binding.pickerSubtitle2
    private val subtitle3View = binding.pickerSubtitle3
    private val totalView = binding.total
    private val dateView = binding.date
    private val separatorView = binding.pickerTicketSeparator

    private fun bindTicketFields(item: SelectableTicketSearchId) {
        pickerValueView.text = item.title
        subtitle1View.text = item.subtitle
        subtitle2View.text = item.subtitle2
        subtitle3View.text = item.subtitle3
        totalView.text = item.total
        dateView.text = item.date
        // Empty strings collapse their view so that missing lines leave no gap.
        pickerValueView.visibility = if (item.title.isNotEmpty()) View.VISIBLE else View.GONE
        subtitle1View.visibility = if (item.subtitle.isNotEmpty())
            View.VISIBLE else View.GONE
        subtitle2View.visibility = if (item.subtitle2.isNotEmpty())
            View.VISIBLE else View.GONE
        subtitle3View.visibility = if (item.subtitle3.isNotEmpty())
            View.VISIBLE else View.GONE
    }

    private fun notifyItemClick(
        clickObservable: ActionRelay?,
        item: PickerItemViewModel,
        view: View
    ) {
        clickObservable?.emit(item)
    }

    fun bind(item: PickerItemViewModel, clickObservable: ActionRelay?) {
        (item.selectable as SelectableTicketSearchId).also {
            bindTicketFields(it)
        }
        rootLayout.setOnClickListener {
            notifyItemClick(clickObservable, item, it)
        }
        // The branch evaluates to the background drawable. Margins, padding and separator
        // visibility are also reset on both paths because views are recycled between the two
        // styles.
        val resource = if (item.itemType == ItemType.NestedItemLeaf) {
            separatorView.visibility = View.GONE
            rootLayout.setMargins(
                end = rootLayout.resources
                    .getDimensionPixelSize(R.dimen.spacing_horizontal_xs)
            )
            // Only the bottom padding changes. The other sides keep their current values.
            rootLayout.setPadding(
                rootLayout.paddingLeft,
                rootLayout.paddingTop,
                rootLayout.paddingRight,
                rootLayout.resources
                    .getDimensionPixelSize(R.dimen.padding_nested_item_bottom)
            )
            R.drawable.bg_over_picker_detail_item
        } else {
            separatorView.visibility = View.VISIBLE
            rootLayout.setMargins(end = 0)
            // A zero bottom padding undoes the leaf padding when a recycled view is reused for a
            // non-leaf item.
            rootLayout.setPadding(
                rootLayout.paddingLeft,
                rootLayout.paddingTop,
                rootLayout.paddingRight,
                0
            )
            R.drawable.bg_over_picker_item
        }
        rootLayout.background =
            ResourcesCompat.getDrawable(rootLayout.resources, resource, rootLayout.context.theme)
    }
}
