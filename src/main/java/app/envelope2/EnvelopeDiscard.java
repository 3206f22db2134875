/*
 * Turns each non-null value into Kotlin's Unit, so the existing-envelope stream emits only a
 * signal; discard checks for null and stores nothing.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class EnvelopeDiscard implements Function {
    public static final EnvelopeDiscard INSTANCE = new EnvelopeDiscard();

    public final void discard(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object apply(Object obj) {
        discard(obj);
        return Unit.INSTANCE;
    }
}
