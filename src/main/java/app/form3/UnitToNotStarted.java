/*
 * Maps every Unit emission to the shared Pipeline.Result.ObjectState instance and ignores the
 * argument.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

final class UnitToNotStarted implements Function {
    public static final UnitToNotStarted INSTANCE = new UnitToNotStarted();

    UnitToNotStarted() {
    }

    public final Pipeline.Result.ObjectState toState(Unit unit) {
        return Pipeline.Result.ObjectState.INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return toState((Unit) o);
    }
}
