/*
 * Reads the header details from a ViewState. TicketFormViewModel2 applies it after
 * StateHasHeaderDetails, whose test is false for states whose header details are null.
 */
package app.envelope2;

import app.envelope.TicketHeaderDetails;

final class StateToHeaderDetails implements S5.j_2 {
    public static final StateToHeaderDetails INSTANCE = new StateToHeaderDetails();

    public final TicketHeaderDetails map(TicketFormViewModel2.ViewState state) {
        return state.getHeaderDetails();
    }

    @Override
    public Object apply(Object object) {
        return this.map((TicketFormViewModel2.ViewState) object);
    }
}
