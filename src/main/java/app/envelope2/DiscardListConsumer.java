/*
 * Accepts any non-null value, does nothing with it and returns Unit.INSTANCE, so every input
 * becomes the same Unit object; a null argument is rejected by the parameter check.
 */
package app.envelope2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DiscardListConsumer implements S5.j_2 {
    public static final DiscardListConsumer INSTANCE = new DiscardListConsumer();

    public DiscardListConsumer() {
    }

    public final void consume(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object apply(Object obj) {
        consume(obj);
        return Unit.INSTANCE;
    }
}
