/*
 * Reads the envelope status from a ViewState. TicketFormViewModel2 pairs it with the tabs view
 * model so that resolveSelectedTab can handle the Await case.
 */
package app.envelope2;

import app.model2.StatusFlag;

final class StateToEnvelopeStatus implements S5.j_2 {
    public static final StateToEnvelopeStatus INSTANCE = new StateToEnvelopeStatus();

    public final StatusFlag map(TicketFormViewModel2.ViewState state) {
        return state.getEnvelopeStatus();
    }

    @Override
    public Object apply(Object object) {
        return this.map((TicketFormViewModel2.ViewState) object);
    }
}
