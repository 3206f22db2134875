/*
 * Flattens a ((status, tabs view model), optional tab) Pair into a Triple of the same three values
 * in that order, which resolveSelectedTab destructures.
 */
package app.envelope2;

import kotlin.Pair;
import kotlin.Triple;

final class ToCombinedState implements S5.j_2 {
    public static final ToCombinedState INSTANCE = new ToCombinedState();

    public final Triple map(Pair pair) {
        return new Triple(((Pair) pair.getFirst()).getFirst(), ((Pair) pair.getFirst()).getSecond(), pair.getSecond());
    }

    @Override
    public Object apply(Object object) {
        return this.map((Pair) object);
    }
}
