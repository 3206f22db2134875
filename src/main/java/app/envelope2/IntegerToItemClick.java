/*
 * Wraps each clicked position in an ItemClicked action. A null Integer fails checkNotNull, and the
 * unboxed int is stored unchanged, so position 2 becomes ItemClicked(2).
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class IntegerToItemClick implements Function {
    public static final IntegerToItemClick INSTANCE = new IntegerToItemClick();

    @Override
    public Object apply(Object obj) {
        return toItemClicked((Integer) obj);
    }

    public final TimesheetDay.Action.ItemClicked toItemClicked(Integer value) {
        Intrinsics.checkNotNull(value);
        int it = value.intValue();
        return new TimesheetDay.Action.ItemClicked(it);
    }
}
