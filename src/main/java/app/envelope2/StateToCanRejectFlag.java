/*
 * Reads the canReject flag from a ViewState, boxed, exactly as StateToCanReject does.
 * TicketFormViewModel2 uses this one for its canRejectFlags output.
 */
package app.envelope2;

final class StateToCanRejectFlag implements S5.j_2 {
    public static final StateToCanRejectFlag INSTANCE = new StateToCanRejectFlag();

    public final Boolean map(TicketFormViewModel2.ViewState state) {
        return state.isCanReject();
    }

    @Override
    public Object apply(Object object) {
        return this.map((TicketFormViewModel2.ViewState) object);
    }
}
