/*
 * Turns each ticketJustCreated Unit into the SaveAction singleton. handleAction answers it with
 * the saved pop-up unless the envelope status is Await.
 */
package app.envelope2;

import kotlin.Unit;

final class ToSaveRequested implements S5.j_2 {
    public static final ToSaveRequested INSTANCE = new ToSaveRequested();

    public final TicketFormViewModel2.TicketAction.SaveAction map(Unit unit) {
        return TicketFormViewModel2.TicketAction.SaveAction.INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return this.map((Unit) object);
    }
}
