/*
 * RxJava predicate that passes a Kotlin Pair only when its first element, read as a Boolean, is
 * true.
 */
package app.form3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Predicate;

final class HasValueFilter implements Predicate {
    public static final HasValueFilter INSTANCE;

    static {
        INSTANCE = new HasValueFilter();
    }

    HasValueFilter() {
        super();
    }

    public final boolean hasValue(Pair pair2) {
        // Intrinsics.checkNotNullParameter rejects a null pair at once, and a first element that
        // is not a Boolean fails at the cast.
        Intrinsics.checkNotNullParameter(pair2, "it");
        return ((Boolean) pair2.getFirst()).booleanValue();
    }

    @Override
    public boolean test(Object p1) {
        return hasValue((Pair) p1);
    }
}
