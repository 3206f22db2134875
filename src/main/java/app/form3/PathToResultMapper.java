/*
 * Wraps a SubmitResult.Failure in a Pipeline.Result.PathState, for use as an RxJava Function.
 */
package app.form3;

import app.form.SubmitResult;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class PathToResultMapper implements Function {
    public static final PathToResultMapper INSTANCE = new PathToResultMapper();

    PathToResultMapper() {
    }

    public final Pipeline.Result.PathState toResult(SubmitResult.Failure failure) {
        // A null failure is rejected here, and the cast in apply also rejects any SubmitResult
        // that is not a Failure.
        Intrinsics.checkNotNull(failure);
        return new Pipeline.Result.PathState(failure);
    }

    @Override
    public Object apply(Object o) {
        return toResult((SubmitResult.Failure) o);
    }
}
