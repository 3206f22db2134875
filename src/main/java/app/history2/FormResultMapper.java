/*
 * Drops the key from a (key, form result) pair and returns the form result; FormResultSource
 * applies the one shared INSTANCE right after its key filter.
 */
package app.history2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import picker.FormContext;

final class FormResultMapper implements Function<Pair<? extends Integer, ? extends FormContext>, FormContext> {

    public static final FormResultMapper INSTANCE = new FormResultMapper();

    public final FormContext toFormResult(final Pair<? extends Integer, ? extends FormContext> activityResult) {
        return activityResult.getSecond();
    }

    @Override
    public FormContext apply(final Pair<? extends Integer, ? extends FormContext> t) {
        return toFormResult(t);
    }
}
