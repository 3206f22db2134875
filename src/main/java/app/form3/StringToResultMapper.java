package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class StringToResultMapper implements Function {
    public static final StringToResultMapper INSTANCE = new StringToResultMapper();

    StringToResultMapper() {
    }

    /**
     * Wraps a non-null String as a StringState result; a null input fails the null check.
     */
    public final Pipeline.Result.StringState toResult(String value) {
        Intrinsics.checkNotNull(value);
        return new Pipeline.Result.StringState(value);
    }

    @Override
    public Object apply(Object o) {
        return toResult((String) o);
    }
}
