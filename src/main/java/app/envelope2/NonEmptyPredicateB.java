/*
 * Answers true only for a list with one or more elements; test casts its argument to List, so
 * other types throw ClassCastException.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NonEmptyPredicateB implements S5.l_2 {
    public static final NonEmptyPredicateB INSTANCE = new NonEmptyPredicateB();

    public NonEmptyPredicateB() {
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
