/*
 * Wraps a Boolean in a Pipeline.Result.BoolWrapper through the shared INSTANCE.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;

final class BoolToResultU implements Function {
    public static final BoolToResultU INSTANCE = new BoolToResultU();

    BoolToResultU() {
    }

    public final Pipeline.Result.BoolWrapper toResult(boolean value) {
        return new Pipeline.Result.BoolWrapper(value);
    }

    @Override
    public Object apply(Object o) {
        // The cast Boolean is unboxed to call toResult, so a null input throws here.
        return toResult((Boolean) o);
    }
}
