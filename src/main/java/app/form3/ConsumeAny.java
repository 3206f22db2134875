/*
 * Maps any non-null stream value to Unit and discards the value itself, so the null check in
 * consume is its only effect.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumeAny implements Function {
    public static final ConsumeAny INSTANCE = new ConsumeAny();

    public final void consume(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object apply(Object object) {
        consume(object);
        return Unit.INSTANCE;
    }
}
