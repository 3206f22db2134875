/*
 * Copies an envelope into a new EnvelopeDb row, one setter per field, with no lookups or checks,
 * so the result is ready to save. Only the waiting count is changed on the way, and only when it
 * is null.
 */
package app.mapper;

import app.envelope.Envelope;
import com.oracle.openair.android.db.EnvelopeDb;

/**
 * Turns an envelope into its table row.
 */
public final class EnvelopeMapper {

    public EnvelopeDb map(Envelope envelope) {
        EnvelopeDb record = new EnvelopeDb();
        record.setId(envelope.getId());
        record.setWebid(envelope.getWebIdValue());
        record.setUserid(envelope.getUserId());
        record.setCustomerid(envelope.getCustomerId());
        record.setProjectid(envelope.getProjectId());
        record.setTax_location_id(envelope.getTaxLocationId());
        record.setAttachmentid(envelope.getAttachmentId());
        record.setName(envelope.getName());
        record.setNotes(envelope.getNotes());
        // The envelope's description is stored in the trip_reason column, so code reading the row
        // back must look there.
        record.setTrip_reason(envelope.getDescription());
        record.setCurrency(envelope.getCurrency());
        record.setCreated(envelope.getCreated());
        record.setDate(envelope.getDate());
        record.setDate_start(envelope.getStartDate());
        record.setDate_end(envelope.getEndDate());
        record.setAdvance(envelope.getAdvance());
        // The reference number goes into the plain number column.
        record.setNumber(envelope.getReferenceNumber());
        record.setStatus(envelope.getStatus());
        record.setTotal(envelope.getTotal());
        record.setTotal_to_reimburse(envelope.getTotalToReimburse());
        Integer waiting = envelope.getWaiting();
        // A null waiting count is stored as 0.
        record.setWaiting(waiting != null ? waiting : 0);
        return record;
    }
}
