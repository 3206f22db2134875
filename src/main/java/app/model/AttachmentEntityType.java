/*
 * Four kinds of attachment owner. toEntityType maps Envelope to EntityType.envelope and Ticket to
 * EntityType.receipt, and returns null for None and TicketDraft, so callers must handle a null
 * result.
 */
package app.model;

import com.oracle.openair.mobile.EntityType;

public enum AttachmentEntityType {
    None,
    Envelope,
    Ticket,
    TicketDraft;

    private static final kotlin.enums.EnumEntries entries = r6.b_2.a(values());

    public final EntityType toEntityType() {
        EntityType entityType;
        switch (this) {
            case Envelope:
                entityType = EntityType.envelope;
                break;
            case Ticket:
                entityType = EntityType.receipt;
                break;
            // Reached for None and TicketDraft, so callers get null rather than an exception.
            default:
                entityType = null;
                break;
        }
        return entityType;
    }

    public final boolean isTicketDraft() {
        return this == TicketDraft;
    }

}
