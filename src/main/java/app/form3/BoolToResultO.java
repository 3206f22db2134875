/*
 * Wraps a Boolean stream value in a Pipeline.Result.BoolFlag, and apply, when RxJava calls it,
 * casts the object and delegates to toResult.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class BoolToResultO implements Function {
    public static final BoolToResultO INSTANCE = new BoolToResultO();

    BoolToResultO() {
    }

    public final Pipeline.Result.BoolFlag toResult(Boolean value) {
        // Null is rejected here, before the value is unboxed.
        Intrinsics.checkNotNull(value);
        boolean it = value;
        return new Pipeline.Result.BoolFlag(it);
    }

    @Override
    public Object apply(Object o) {
        return toResult((Boolean) o);
    }
}
