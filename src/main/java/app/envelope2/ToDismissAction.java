/*
 * Turns each discardConfirmed Unit into the DismissAction singleton. handleAction answers it with
 * the Dismiss effect and leaves the state unchanged.
 */
package app.envelope2;

import kotlin.Unit;

final class ToDismissAction implements S5.j_2 {
    public static final ToDismissAction INSTANCE = new ToDismissAction();

    public final TicketFormViewModel2.TicketAction.DismissAction map(Unit unit) {
        return TicketFormViewModel2.TicketAction.DismissAction.INSTANCE;
    }

    @Override
    public Object apply(Object object) {
        return this.map((Unit) object);
    }
}
