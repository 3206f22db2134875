/*
 * Adapter for the picker list that creates a header row or an hours row from the view type and
 * binds hours rows to duration items. Binding goes through bindItemHolder, which runs the
 * superclass binding first. For an HoursRowHolder, it then passes the item at that position and
 * clickSubject to the holder's bind.
 */
package app.ui.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.form3.PickerViewModel.ItemType
import app.form3.PickerViewModel.PickerItemViewModel
import app.model2.DurationItem
import j6.b_2
import app.ui.base.BaseViewHolder
import app.ui.binding.ListItemBinding2
import app.ui.binding.TextViewBinding
import java.text.DecimalFormat

class PickerListAdapter : BasePickerAdapter() {
    /**
     * Casts every holder to BaseViewHolder, which holds because onCreateViewHolder returns only
     * BaseViewHolder subclasses.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItemHolder(holder as BaseViewHolder, position)


    override fun bindItemHolder(holder: BaseViewHolder, position: Int) {
        super.bindItemHolder(holder, position)

        when (holder) {
            is HoursRowHolder -> {
                holder.bind(items[position] as PickerItemViewModel, clickSubject)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only the view type equal to ItemHeader's ordinal gets a header, and every other view
        // type gets an HoursRowHolder.
        return if (ItemType.ItemHeader.ordinal == viewType) ItemHeaderViewHolder(
            TextViewBinding.inflate(inflater, parent, false)
        )
        else HoursRowHolder(
            ListItemBinding2.inflate(inflater, parent, false)
        )

    }

    class HoursRowHolder(private val binding: ListItemBinding2) :
        BaseViewHolder(binding.root) {
        private val pickerValueView = binding.primaryText
        private val subtitleView = binding.secondaryText
        private val totalHoursView = binding.trailingText
        private val totalMinutesView = binding.accessoryText

        private fun onRowClick(
            clickObservable: b_2<Any>,
            item: PickerItemViewModel,
            view: View
        ) {
            clickObservable.onNext(item)
        }

        fun bind(item: PickerItemViewModel, clickObservable: b_2<Any>) {
            item.selectable.let { selectable ->
                if (selectable is DurationItem) {
                    // Pads minutes to two digits, so 5 becomes "05".
                    val decimalFormat = DecimalFormat("00")
                    pickerValueView.text = selectable.title
                    if (selectable.subtitle.isEmpty()) {
                        subtitleView.visibility = View.GONE
                    } else {
                        subtitleView.visibility = View.VISIBLE
                        subtitleView.text = selectable.subtitle
                    }
                    // Splits total minutes into whole hours and remaining minutes. For example,
                    // 135 minutes shows "2" and "15", and 65 shows "1" and "05".
                    totalHoursView.text = (selectable.minutes / 60).toString()
                    totalMinutesView.text = decimalFormat.format(selectable.minutes % 60)
                }
            }
            // Set for every item, even when the selectable is not a DurationItem.
            binding.root.setOnClickListener {
                onRowClick(clickObservable, item, it)
            }
        }
    }
}
