/*
 * Copies the ticket and modified flag of a contract TicketChanged into the view model's own
 * TicketChanged action. handleAction passes that action to handleTicketChanged to rebuild the
 * header and tabs.
 */
package app.envelope2;

final class ToTicketChangedAction implements S5.j_2 {
    public static final ToTicketChangedAction INSTANCE = new ToTicketChangedAction();

    public final TicketFormViewModel2.TicketAction.TicketChanged map(TicketFormContract.TicketChanged ticketChanged) {
        return new TicketFormViewModel2.TicketAction.TicketChanged(ticketChanged.getTicket(), ticketChanged.isModified());
    }

    @Override
    public Object apply(Object object) {
        return this.map((TicketFormContract.TicketChanged) object);
    }
}
