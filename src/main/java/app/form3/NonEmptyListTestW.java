/*
 * RxJava Predicate that drops empty lists from a stream and passes every other list unchanged.
 */
package app.form3;

import java.util.List;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class NonEmptyListTestW implements Predicate {
    public static final NonEmptyListTestW INSTANCE = new NonEmptyListTestW();

    public final boolean isNotEmpty(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // A null list fails the parameter check here, and a list of nulls is treated as non-empty.
        return !list.isEmpty();
    }

    @Override
    public boolean test(Object o) {
        return isNotEmpty((List) o);
    }
}
