/*
 * Returns true for a nonempty list and false for an empty one; test casts its argument to List
 * before delegating.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class NonEmptyPredicateF implements S5.l_2 {
    public static final NonEmptyPredicateF INSTANCE = new NonEmptyPredicateF();

    NonEmptyPredicateF() {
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
