/*
 * Maps each Unit signal to a new Pipeline.Result.NotStartedState that carries
 * FormStatus.NotStarted, ignoring the input.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

final class UnitToPending implements Function {
    public static final UnitToPending INSTANCE = new UnitToPending();

    UnitToPending() {
    }

    public final Pipeline.Result.NotStartedState toPending(Unit unit) {
        // A fresh object is built on every call, unlike the shared INSTANCE results used by the
        // other Unit mappers.
        return new Pipeline.Result.NotStartedState(FormStatus.NotStarted);
    }

    @Override
    public Object apply(Object o) {
        return toPending((Unit) o);
    }
}
