/*
 * Reads the canReject flag from a ViewState, boxed. TicketFormViewModel2 feeds it to
 * FormStateCombiner as the action bar's fifth input.
 */
package app.envelope2;

final class StateToCanReject implements S5.j_2 {
    public static final StateToCanReject INSTANCE = new StateToCanReject();

    public final Boolean map(TicketFormViewModel2.ViewState state) {
        return state.isCanReject();
    }

    @Override
    public Object apply(Object object) {
        return this.map((TicketFormViewModel2.ViewState) object);
    }
}
