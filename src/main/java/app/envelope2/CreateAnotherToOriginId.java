/*
 * Takes the origin ticket id out of a CreateAnotherTicket effect and boxes it as an Integer.
 * TicketFormViewModel2 builds its createAnother output with it, carrying the ticketId that
 * handleAction stored.
 */
package app.envelope2;

final class CreateAnotherToOriginId implements S5.j_2 {
    public static final CreateAnotherToOriginId INSTANCE = new CreateAnotherToOriginId();

    public final Integer map(TicketFormViewModel2.TicketEffect.CreateAnotherTicket createAnotherTicket) {
        return createAnotherTicket.getOriginTicketId();
    }

    @Override
    public Object apply(Object object) {
        return this.map((TicketFormViewModel2.TicketEffect.CreateAnotherTicket) object);
    }
}
