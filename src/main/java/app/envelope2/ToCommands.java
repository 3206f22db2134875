/*
 * Hands a TransformResult's one-time command list to P5.l_2.T. TicketFormViewModel2 derives its
 * commands from the results with it.
 */
package app.envelope2;

final class ToCommands implements S5.j_2 {
    public static final ToCommands INSTANCE = new ToCommands();

    public final P5.o_2 map(TicketFormViewModel2.TransformResult result) {
        return P5.l_2.T(result.getOneTimeCommands());
    }

    @Override
    public Object apply(Object object) {
        return this.map((TicketFormViewModel2.TransformResult) object);
    }
}
