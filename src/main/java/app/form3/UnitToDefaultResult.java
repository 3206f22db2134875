/*
 * Turns each Unit emission into the single shared Pipeline.Result.DoneState, ignoring the input,
 * so each call returns the same object.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

final class UnitToDefaultResult implements Function {
    public static final UnitToDefaultResult INSTANCE = new UnitToDefaultResult();

    UnitToDefaultResult() {
    }

    public final Pipeline.Result.DoneState toDefault(Unit unit) {
        return Pipeline.Result.DoneState.INSTANCE;
    }

    @Override
    public Object apply(Object o) {
        return toDefault((Unit) o);
    }
}
