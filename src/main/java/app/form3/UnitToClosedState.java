/*
 * Maps each Unit signal to the shared Pipeline.Result.ClosedState instance; the input is ignored,
 * so every emission yields the same object.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

final class UnitToClosedState implements Function {
    public static final UnitToClosedState INSTANCE = new UnitToClosedState();

    UnitToClosedState() {
    }

    public final Pipeline.Result.ClosedState toClosedState(Unit unit) {
        return Pipeline.Result.ClosedState.INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return toClosedState((Unit) o);
    }
}
