/*
 * Maps a Boolean from an RxJava stream to a Pipeline.Result.BoolValue through the shared INSTANCE,
 * whose apply casts the input and calls toResult.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class BoolToResultMapper implements Function {
    public static final BoolToResultMapper INSTANCE = new BoolToResultMapper();

    BoolToResultMapper() {
    }

    public final Pipeline.Result.BoolValue toResult(Boolean value) {
        // A null input fails here, before the value is unboxed.
        Intrinsics.checkNotNull(value);
        boolean booleanValue = value;
        return new Pipeline.Result.BoolValue(booleanValue);
    }

    @Override
    public Object apply(Object o) {
        return toResult((Boolean) o);
    }
}
