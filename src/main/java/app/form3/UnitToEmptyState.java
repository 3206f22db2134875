/*
 * Replaces every Unit signal with the shared Pipeline.Result.EmptyState instance, and the argument
 * is never read.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

final class UnitToEmptyState implements Function {
    public static final UnitToEmptyState INSTANCE = new UnitToEmptyState();

    UnitToEmptyState() {
    }

    public final Pipeline.Result.EmptyState toEmptyState(Unit unit) {
        return Pipeline.Result.EmptyState.INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return toEmptyState((Unit) o);
    }
}
