/*
 * Wraps an Integer stream value in a Pipeline.Result.IntValue, and apply casts the object and
 * calls toResult.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class IntToResultMapper implements Function {
    public static final IntToResultMapper INSTANCE = new IntToResultMapper();

    IntToResultMapper() {
    }

    public final Pipeline.Result.IntValue toResult(Integer value) {
        // A null Integer is rejected here, before unboxing.
        Intrinsics.checkNotNull(value);
        int intValue = value;
        return new Pipeline.Result.IntValue(intValue);
    }

    @Override
    public Object apply(Object o) {
        return toResult((Integer) o);
    }
}
