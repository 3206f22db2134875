/*
 * Reports whether a list has any element, true for size one or more; test casts its argument to
 * List before checking.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NonEmptyPredicateD implements S5.l_2 {
    public static final NonEmptyPredicateD INSTANCE = new NonEmptyPredicateD();

    public NonEmptyPredicateD() {
    }

    public final boolean isNonEmpty(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !it.isEmpty();
    }

    @Override
    public boolean test(Object obj) {
        return isNonEmpty((List) obj);
    }
}
