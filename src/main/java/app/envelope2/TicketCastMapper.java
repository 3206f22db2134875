/*
 * Casts a PropertiesHolder to Ticket, so a holder of any other class throws ClassCastException;
 * TicketFormViewModel applies it to its entity stream.
 */
package app.envelope2;

import app.envelope.Ticket;
import app.model2.PropertiesHolder;

final class TicketCastMapper implements S5.j_2 {
    public static final TicketCastMapper INSTANCE = new TicketCastMapper();

    private TicketCastMapper() {
    }

    public final Ticket a(PropertiesHolder it) {
        y6.n_2.k(it, "it");
        return (Ticket) it;
    }

    @Override
    public Object apply(Object value) {
        return a((PropertiesHolder) value);
    }
}
