/*
 * Maps a TicketDraft to a TicketDraftItem and back, copying id, name, notes, date, sort order,
 * currency and cost, with dates converted through DateUtils.
 */
package draft;

import app.draft2.Draft;
import app.draft2.TicketDraftItem;
import app.model2.PropertiesHolder;
import app.util.DateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TicketDraftMapper implements DraftMapper {
    @Override
    public Draft toDraft(PropertiesHolder propertiesHolder) {
        Intrinsics.checkNotNullParameter(propertiesHolder, "draftEntity");
        // Unchecked cast: any other holder type throws ClassCastException.
        TicketDraft it = (TicketDraft) propertiesHolder;
        Double cost = it.getCost();
        // A missing cost becomes 0.0, so a round trip turns an unset cost into an explicit zero.
        return new TicketDraftItem(it.getTicketId(), null, it.getName(), it.getNotes(),
                it.getSortOrder(), it.getCurrency(), cost != null ? cost.doubleValue() : 0.0, DateUtils.toLocalDateTime(it.getDate()), 2, null);
    }

    public PropertiesHolder toEntity(Draft draftItem) {
        Intrinsics.checkNotNullParameter(draftItem, "draftItem");
        TicketDraftItem it = (TicketDraftItem) draftItem;
        TicketDraft ticketDraft = new TicketDraft(draftItem.getId());
        TicketDraft ticketDraft2 = ticketDraft;
        ticketDraft2.setName(draftItem.getName());
        ticketDraft2.setDate(DateUtils.toDate(draftItem.getDate()));
        ticketDraft2.setNotes(draftItem.getNotes());
        TicketDraftItem it2 = it;
        ticketDraft2.setCost(it2.getTotal());
        ticketDraft2.setCurrency(it2.getCurrency());
        // The item's attachment counter supplies the draft's sort order.
        ticketDraft2.setSortOrder(it2.getAttachmentCounter());
        return ticketDraft;
    }
}
