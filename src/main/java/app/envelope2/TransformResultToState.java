/*
 * Keeps a TransformResult's ViewState and drops its one-time commands. TicketFormViewModel2 builds
 * its states from the results with it, while ToCommands takes the other half.
 */
package app.envelope2;

final class TransformResultToState implements S5.j_2 {
    public static final TransformResultToState INSTANCE = new TransformResultToState();

    public final TicketFormViewModel2.ViewState map(TicketFormViewModel2.TransformResult result) {
        return result.getState();
    }

    @Override
    public Object apply(Object object) {
        return this.map((TicketFormViewModel2.TransformResult) object);
    }
}
