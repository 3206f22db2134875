/*
 * test is true only for ViewStates whose header details are set. The initial state gives false,
 * and so does a load that found no envelope or ticket.
 */
package app.envelope2;

final class StateHasHeaderDetails implements S5.l_2 {
    public static final StateHasHeaderDetails INSTANCE = new StateHasHeaderDetails();

    public final boolean check(TicketFormViewModel2.ViewState state) {
        return state.getHeaderDetails() != null;
    }

    @Override
    public boolean test(Object object) {
        return this.check((TicketFormViewModel2.ViewState) object);
    }
}
