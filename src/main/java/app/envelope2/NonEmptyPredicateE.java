/*
 * Answers true exactly when a list of field states is nonempty; test casts its argument to List,
 * and null fails the check.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class NonEmptyPredicateE implements S5.l_2 {
    public static final NonEmptyPredicateE INSTANCE = new NonEmptyPredicateE();

    NonEmptyPredicateE() {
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
