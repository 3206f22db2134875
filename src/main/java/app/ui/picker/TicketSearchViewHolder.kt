package app.ui.picker

import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.form3.PickerViewModel.PickerItemViewModel
import app.model2.SelectableDraftSearchId
import app.model2.SelectableEnvelopeSearchId
import app.relay.ActionRelay
import app.ui.base.BaseViewHolder
import app.ui.binding.ListItemBinding3
import app.ui.ext.setMargins
import com.oracle.openair.android.R

/**
 * Binds envelope search results. Draft selectables are accepted by the type filter but leave the
 * row unbound.
 */
class TicketSearchViewHolder(binding: ListItemBinding3) : BaseViewHolder(binding.root) {
    private val rootView = binding.root
    private val pickerValueView = binding.pickerValue
    private val subtitle1View = binding.pickerSubtitle1
    private val subtitle2View = binding.pickerSubtitle2
    private val subtitle3View = binding.pickerSubtitle3
    private val totalView = binding.total
    private val ticketsCountView = binding.actionPanel.textTotalTickets
    private val attachmentsCountView = binding.infoPanel.textTotalAttachments
    private val ticketCounterLayout = binding.actionPanel.ticketCounterLayout
    private val attachmentsLayout = binding.infoPanel.totalAttachmentsLayout
    private val cardIconsLayout = binding.cardIcons

    private fun bindTicketTexts(ticket: SelectableEnvelopeSearchId) {
        // Empty subtitles are collapsed so they take no vertical space in the card.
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
        // toInt throws on non-numeric totals. A count of zero disables its panel, so "0" tickets
        // gives a disabled ticket counter.
        attachmentsLayout.isEnabled = ticket.attachmentsTotal.toInt() != 0
        ticketCounterLayout.isEnabled = ticket.ticketsTotal.toInt() != 0
    }

    private fun notifyItemClick(
        clickObservable: ActionRelay?,
        item: PickerItemViewModel,
        view: View
    ) {
        clickObservable?.emit(item)
    }

    fun bind(item: PickerItemViewModel, clickObservable: ActionRelay?) {
        // Any other selectable type returns early, leaving whatever the recycled view showed
        // before.
        val ticket = item.selectable.takeIf { it is SelectableEnvelopeSearchId } ?: item.selectable.takeIf {
            it is SelectableDraftSearchId
        } ?: return
        if (ticket is SelectableEnvelopeSearchId) {
            bindTicketTexts(ticket)
            // The icons row is hidden when attachments exist and shown for null or false.
            cardIconsLayout.visibility =
                if (ticket.hasAttachments == true) View.GONE else View.VISIBLE
            rootView.setOnClickListener {
                notifyItemClick(clickObservable, item, it)
            }
            // Expanded items render as a header with no end margin and no selection. Collapsed
            // items get an inset and their selection state.
            if (item.isExpanded) {
                rootView.apply {
                    setMargins(end = 0)
                    setStateSelected(false)
                    background = ResourcesCompat.getDrawable(
                        context.resources,
                        R.drawable.bg_over_header_item,
                        context.theme
                    )
                    // Forces the new background to pick up the current state after the selection
                    // was cleared.
                    refreshDrawableState()
                }
            } else {
                rootView.apply {
                    setMargins(end = resources.getDimensionPixelSize(R.dimen.spacing_horizontal_xs))
                    setStates(item.isSelected, false)
                }
            }
        }
    }

}
