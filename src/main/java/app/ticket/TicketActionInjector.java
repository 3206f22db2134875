/*
 * Static setters that assign TicketActionHandler's two public dependency fields directly;
 * TicketActionFactory.get calls both after it builds the handler.
 */
package app.ticket;

import app.forms.AttachmentDao;
import app.forms.DataLoader;

import K5.b_2;

public abstract class TicketActionInjector implements b_2 {
    public static void injectEnvelopeRepository(TicketActionHandler instance, AttachmentDao envelopeRepository) {
        instance.envelopeRepository = envelopeRepository;
    }

    public static void injectTicketRepository(TicketActionHandler instance, DataLoader ticketRepository) {
        instance.ticketRepository = ticketRepository;
    }
}
