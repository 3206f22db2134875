/*
 * Wraps a Boolean stream value in a Pipeline.Result.BoolState through the shared INSTANCE, and
 * apply casts the input and calls toResult.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class BoolToResultR implements Function {
    public static final BoolToResultR INSTANCE = new BoolToResultR();

    BoolToResultR() {
    }

    public final Pipeline.Result.BoolState toResult(Boolean value) {
        // A null input is rejected before unboxing.
        Intrinsics.checkNotNull(value);
        boolean it = value;
        return new Pipeline.Result.BoolState(it);
    }

    @Override
    public Object apply(Object o) {
        return toResult((Boolean) o);
    }
}
