/*
 * Turns a (key, index, item) triple into an (index, item) pair; FormResultSource uses the one
 * shared INSTANCE after filtering by key.
 */
package app.history2;

import io.reactivex.rxjava3.functions.Function;
import app.model2.Selectable;
import kotlin.Pair;
import kotlin.Triple;

final class SelectableResultMapper implements Function<Triple<? extends Integer, ? extends Integer, ? extends Selectable>, Pair<? extends Integer, ? extends Selectable>> {

    public static final SelectableResultMapper INSTANCE = new SelectableResultMapper();

    public final Pair<Integer, Selectable> toResult(final Triple<? extends Integer, ? extends Integer, ? extends Selectable> activityResult) {
        // The key is dropped because the filter has already matched it; for example, (7, 2, item)
        // becomes (2, item).
        return new Pair(activityResult.getSecond(), activityResult.getThird());
    }

    @Override
    public Pair<? extends Integer, ? extends Selectable> apply(final Triple<? extends Integer, ? extends Integer, ? extends Selectable> t) {
        return toResult(t);
    }
}
