/*
 * Passes only the (key, index, item) triples whose first element equals the key given at
 * construction, so that each selectable stream from FormResultSource sees its own results; test
 * delegates to matches.
 */
package app.history2;

import io.reactivex.rxjava3.functions.Predicate;
import app.model2.Selectable;
import kotlin.Triple;

final class SelectableResultFilter implements Predicate<Triple<? extends Integer, ? extends Integer, ? extends Selectable>> {

    final int key;

    SelectableResultFilter(final int key) {
        this.key = key;
    }

    public final boolean matches(final Triple<? extends Integer, ? extends Integer, ? extends Selectable> activityResult) {
        return activityResult.getFirst().intValue() == key;
    }

    @Override
    public boolean test(final Triple<? extends Integer, ? extends Integer, ? extends Selectable> t) {
        return matches(t);
    }
}
