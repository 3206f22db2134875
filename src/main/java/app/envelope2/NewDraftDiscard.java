/*
 * Turns each non-null value into Kotlin's Unit, so the new-draft stream emits only a signal;
 * discard checks for null and stores nothing.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class NewDraftDiscard implements Function {
    public static final NewDraftDiscard INSTANCE = new NewDraftDiscard();

    public final void discard(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object apply(Object obj) {
        discard(obj);
        return Unit.INSTANCE;
    }
}
