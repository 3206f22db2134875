/*
 * Keeps only the (key, form result) pairs whose first element equals the key given at
 * construction, so that each requester's stream sees its own results; test delegates to matches.
 */
package app.history2;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;
import picker.FormContext;

final class FormResultFilter implements Predicate<Pair<? extends Integer, ? extends FormContext>> {

    final int key;

    FormResultFilter(final int key) {
        this.key = key;
    }

    public final boolean matches(final Pair<? extends Integer, ? extends FormContext> activityResult) {
        return activityResult.getFirst().intValue() == key;
    }

    @Override
    public boolean test(final Pair<? extends Integer, ? extends FormContext> t) {
        return matches(t);
    }
}
