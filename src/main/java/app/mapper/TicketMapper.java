/*
 * Copies a receipt into a new TicketDb row. Most fields go across unchanged. The rate and the
 * reference number become text, and the billable, missing-receipt and override flags become 0 or
 * 1.
 */
package app.mapper;

import app.envelope.Ticket;
import com.oracle.openair.android.db.TicketDb;

/**
 * Turns a receipt into its table row.
 */
public final class TicketMapper {

    public TicketDb map(Ticket ticket) {
        TicketDb record = new TicketDb();
        // The row id comes from the local id; the web id is set into its own column.
        record.setId(ticket.getLocalId());
        record.setWebid(ticket.getWebIdValue());
        record.setUserid(ticket.getUserId());
        record.setCustomerid(ticket.getCustomerId());
        record.setProjectid(ticket.getProjectId());
        record.setProjecttaskid(ticket.getProjectTaskId());
        record.setItemid(ticket.getItemId());
        record.setEnvelopeid(ticket.getEnvelopeId());
        record.setVendorid(ticket.getVendorId());
        record.setPayment_typeid(ticket.getPaymentTypeId());
        record.setTax_location_id(ticket.getTaxLocationId());
        record.setUser_locationid(ticket.getUserLocationId());
        record.setDescription(ticket.getDescription());
        record.setNotes(ticket.getNotes());
        record.setCity(ticket.getCity());
        record.setDate(ticket.getDate());
        record.setQuantity(ticket.getQuantity());
        record.setCost(ticket.getCost());
        record.setTotal(ticket.getTotal());
        record.setCurrency(ticket.getCurrency());
        record.setCurrency_symbol(ticket.getCurrencySymbol());
        record.setCurrency_cost(ticket.getCurrencyCost());
        Double rate = ticket.getCurrencyRate();
        // A rate of 1.25 is stored as "1.25"; a null rate stays null instead of becoming the text
        // "null".
        record.setCurrency_rate(rate != null ? String.valueOf(rate) : null);
        Integer referenceNumber = ticket.getReferenceNumber();
        record.setReference_number(referenceNumber != null ? String.valueOf(referenceNumber) : null);
        record.setStatus(ticket.getStatus());
        // The column holds the opposite flag: a billable receipt is stored with non_billable 0,
        // and a non-billable one with 1.
        record.setNon_billable(ticket.getBillable() ? 0 : 1);
        // Boolean.TRUE.equals treats a null missing-receipt flag as false, so it is stored as 0.
        record.setMissing_receipt(Boolean.TRUE.equals(ticket.getMissingReceipt()) ? 1 : 0);
        record.setExchange_rate_override(ticket.isExchangeRateOverride() ? 1 : 0);
        return record;
    }
}
