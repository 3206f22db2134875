/*
 * apply casts its untyped argument to TicketFormViewModel2.ViewState, so any other type throws
 * ClassCastException, and returns that state's getTitle. INSTANCE is one shared instance that
 * holds no state.
 */
package app.envelope2;

/**
 * Pulls the form title out of a state for the title output.
 */
final class TicketFormTitleMapper implements S5.j_2 {
    public static final TicketFormTitleMapper INSTANCE = new TicketFormTitleMapper();

    public final String map(TicketFormViewModel2.ViewState state) {
        return state.getTitle();
    }

    @Override
    public Object apply(Object object) {
        return this.map((TicketFormViewModel2.ViewState) object);
    }
}
