/*
 * Answers true exactly when a list holds at least one element; test casts its argument to List,
 * and a null list fails the parameter check.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class NonEmptyPredicate implements S5.l_2 {
    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate();

    NonEmptyPredicate() {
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
