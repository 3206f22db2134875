/*
 * Turns an Integer from an RxJava stream into a ResetNewForm action that carries that int.
 */
package app.form3;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

final class IntBoxMapper implements Function {
    public static final IntBoxMapper INSTANCE;

    static {
        INSTANCE = new IntBoxMapper();
    }

    IntBoxMapper() {
        super();
    }

    public final FormViewModelBase.Action.ResetNewForm toIntWrapper(Integer it) {
        // Intrinsics.checkNotNull throws on a null Integer before it can be unboxed.
        Intrinsics.checkNotNull(it);
        return new FormViewModelBase.Action.ResetNewForm(it.intValue());
    }

    @Override
    public Object apply(Object p1) {
        return toIntWrapper((Integer) p1);
    }
}
