/*
 * Copies a Reject effect's entity id, form name and entity type, in that order, into a new
 * TicketFormContract.TicketReject. TicketFormViewModel2's rejects output is built from it.
 */
package app.envelope2;

final class RejectToCreatedEntity implements S5.j_2 {
    public static final RejectToCreatedEntity INSTANCE = new RejectToCreatedEntity();

    public final TicketFormContract.TicketReject map(TicketFormViewModel2.TicketEffect.Reject reject) {
        return new TicketFormContract.TicketReject(reject.getEntityId(), reject.getFormName(), reject.getEntityType());
    }

    @Override
    public Object apply(Object object) {
        return this.map((TicketFormViewModel2.TicketEffect.Reject) object);
    }
}
