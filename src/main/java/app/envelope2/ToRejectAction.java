/*
 * Turns each onRejectClicked Unit into the RejectAction singleton. handleAction then chooses
 * between rejecting the whole envelope and rejecting one line.
 */
package app.envelope2;

import kotlin.Unit;

final class ToRejectAction implements S5.j_2 {
    public static final ToRejectAction INSTANCE = new ToRejectAction();

    public final TicketFormViewModel2.TicketAction.RejectAction map(Unit unit) {
        return TicketFormViewModel2.TicketAction.RejectAction.INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return this.map((Unit) object);
    }
}
