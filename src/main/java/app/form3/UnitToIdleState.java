/*
 * Maps each Unit signal to the shared Pipeline.Result.IdleState instance, and the input value is
 * not read.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

final class UnitToIdleState implements Function {
    public static final UnitToIdleState INSTANCE = new UnitToIdleState();

    UnitToIdleState() {
    }

    public final Pipeline.Result.IdleState toIdleState(Unit unit) {
        return Pipeline.Result.IdleState.INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return toIdleState((Unit) o);
    }
}
