/*
 * Binds a ticket total picker item into a card row and switches the row between an expanded header
 * look and a collapsed look. bind handles only SelectableTicketTotal, filling texts and counters
 * through bindTicketTexts and showing card icons unless the ticket reports attachments. It also
 * sends clicks to clickObservable and styles the root by item.isExpanded. defaultBackground is
 * captured once so the collapsed branch can restore it after an expanded bind replaced it.
 */
package app.ui.picker

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.form3.PickerViewModel.PickerItemViewModel
import app.model2.SelectableTotalItem
import app.model2.SelectableTicketTotal
import j6.b_2
import app.ui.base.BaseViewHolder
import app.ui.binding.ListItemBinding3
import app.ui.ext.ViewExtKt
import com.oracle.openair.android.R

class TicketSearchViewHolder(binding: ListItemBinding3) : BaseViewHolder(binding.root) {
    private val rootView = binding.root
    /**
     * Read at construction, before any bind changes the background.
     */
    private val defaultBackground = binding.root.background
    private val pickerValueView = binding.value
    private val subtitle1View = binding.icon
    private val subtitle2View = binding.label
    private val subtitle3View = binding.summary
    private val totalView = binding.labelBadge
    private val ticketsCountView = binding.summaryPanel.titleView
    private val attachmentsCountView = binding.infoPanel.label
    private val ticketCounterLayout = binding.summaryPanel.contentLayout
    private val attachmentsLayout = binding.infoPanel.labelContainer
    private val cardIconsLayout = binding.content

    private fun bindTicketTexts(ticket: SelectableTicketTotal) {
        // Each subtitle and the title are hidden when their text is empty.
        subtitle1View.visibility = if (ticket.subtitle.isNotEmpty())
            View.VISIBLE else View.GONE
        subtitle2View.visibility = if (ticket.subtitle2.isNotEmpty())
            View.VISIBLE else View.GONE
        subtitle3View.visibility = if (ticket.subtitle3.isNotEmpty())
            View.VISIBLE else View.GONE
        pickerValueView.let {
            it.visibility = if (ticket.title.isNotEmpty()) View.VISIBLE else View.GONE
            it.text = ticket.title
        }
        subtitle1View.text = ticket.subtitle
        subtitle2View.text = ticket.subtitle2
        subtitle3View.text = ticket.subtitle3
        totalView.text = ticket.total
        ticketsCountView.text = ticket.ticketsTotal
        attachmentsCountView.text = ticket.attachmentsTotal
        // A counter layout is enabled only for a non-zero count. For example, an attachments total
        // of 0 disables attachmentsLayout, while 3 enables it.
        attachmentsLayout.isEnabled = ticket.attachmentsTotal.toInt() != 0
        ticketCounterLayout.isEnabled = ticket.ticketsTotal.toInt() != 0
    }

    private fun notifyItemClick(
        clickObservable: b_2<Any>?,
        item: PickerItemViewModel,
        view: View
    ) {
        clickObservable?.onNext(item)
    }

    fun bind(item: PickerItemViewModel, clickObservable: b_2<Any>?) {
        // An item that is neither SelectableTicketTotal nor SelectableTotalItem returns before
        // anything is bound, so the holder keeps its previous content.
        val ticket = item.selectable.takeIf { it is SelectableTicketTotal } ?: item.selectable.takeIf {
            it is SelectableTotalItem
        } ?: return
        if (ticket is SelectableTicketTotal) {
            bindTicketTexts(ticket)
            cardIconsLayout.visibility =
                if (ticket.hasAttachments == true) View.GONE else View.VISIBLE
            rootView.setOnClickListener {
                notifyItemClick(clickObservable, item, it)
            }
            if (item.isExpanded) {
                // Expanded rows set that margin to 0, call setStateSelected(false) and take the
                // header background. refreshDrawableState then asks the view to update its
                // drawable state.
                rootView.apply {
                    ViewExtKt.setMargins(this, null, null, 0, null)
                    setStateSelected(false)
                    background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.bg_over_header_item,
                        context.theme
                    )
                    refreshDrawableState()
                }
            } else {
                rootView.apply {
                    // Collapsed rows restore the spacing_horizontal_xs margin and the captured
                    // default background, then apply item.selected through setStates.
                    ViewExtKt.setMargins(this, null, null, resources.getDimensionPixelSize(R.dimen.spacing_horizontal_xs), null)
                    background = defaultBackground
                    setStates(item.selected, false)
                }
            }
        }
    }

}
