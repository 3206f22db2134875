/*
 * Turns each popUpConfirmed Unit into the CreateAnotherAction singleton. handleAction answers it
 * with a CreateAnotherTicket effect carrying the current ticket id.
 */
package app.envelope2;

import kotlin.Unit;

final class ToCreateAnotherRequested implements S5.j_2 {
    public static final ToCreateAnotherRequested INSTANCE = new ToCreateAnotherRequested();

    public final TicketFormViewModel2.TicketAction.CreateAnotherAction map(Unit unit) {
        return TicketFormViewModel2.TicketAction.CreateAnotherAction.INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return this.map((Unit) object);
    }
}
