/*
 * Maps each Unit signal to a new Pipeline.Result.TrueState holding true, and the input is ignored.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

final class UnitToTrueMapper implements Function {
    public static final UnitToTrueMapper INSTANCE = new UnitToTrueMapper();

    UnitToTrueMapper() {
    }

    public final Pipeline.Result.TrueState toTrue(Unit unit) {
        return new Pipeline.Result.TrueState(true);
    }

    @Override
    public Object apply(Object o) {
        return toTrue((Unit) o);
    }
}
