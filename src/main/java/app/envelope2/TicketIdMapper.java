/*
 * Maps a Ticket to getWebIdValue(); TicketFormViewModel pairs that id with confirmed fields and
 * saves using it as the item id.
 */
package app.envelope2;

import app.envelope.Ticket;

final class TicketIdMapper implements S5.j_2 {
    public static final TicketIdMapper INSTANCE = new TicketIdMapper();

    private TicketIdMapper() {
    }

    public final Integer a(Ticket it) {
        y6.n_2.k(it, "it");
        return it.getWebIdValue();
    }

    @Override
    public Object apply(Object value) {
        return a((Ticket) value);
    }
}
