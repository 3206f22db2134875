/*
 * Builds a LoadData action from an (envelope id, ticket id) Pair, in that order. Both parts are
 * read as Number, so a null part throws a NullPointerException.
 */
package app.envelope2;

import kotlin.Pair;

final class ToLoadDataAction implements S5.j_2 {
    public static final ToLoadDataAction INSTANCE = new ToLoadDataAction();

    public final TicketFormViewModel2.TicketAction.LoadData map(Pair pair) {
        return new TicketFormViewModel2.TicketAction.LoadData(((Number) pair.getFirst()).intValue(), ((Number) pair.getSecond()).intValue());
    }

    @Override
    public Object apply(Object object) {
        return this.map((Pair) object);
    }
}
