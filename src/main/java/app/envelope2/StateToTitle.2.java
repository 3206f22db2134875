package app.envelope2;

/**
 * Pulls the form title out of a state for the title output.
 */
final class StateToTitle implements S5.j_2 {
    public static final StateToTitle INSTANCE = new StateToTitle();

    public final String map(TicketFormViewModel2.ViewState state) {
        return state.getTitle();
    }

    @Override
    public Object apply(Object object) {
        return this.map((TicketFormViewModel2.ViewState) object);
    }
}
