/*
 * Gets the restrictions list from a FormRestrictions value, as an RxJava Function over a stream of
 * them.
 */
package app.form3;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

final class ItemToListMapper2 implements Function {
    public static final ItemToListMapper2 INSTANCE;

    static {
        INSTANCE = new ItemToListMapper2();
    }

    ItemToListMapper2() {
        super();
    }

    public final List itemsOf(FormRestrictions formRestrictions) {
        Intrinsics.checkNotNullParameter(formRestrictions, "it");
        // The argument must be non-null, because a null one is rejected before getRestrictions is
        // called.
        return formRestrictions.getRestrictions();
    }

    @Override
    public Object apply(Object p1) {
        return itemsOf((FormRestrictions) p1);
    }
}
