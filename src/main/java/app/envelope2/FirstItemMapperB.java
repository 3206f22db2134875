/*
 * Returns element zero of a list via CollectionsKt.first; an empty list throws
 * NoSuchElementException and a non-list argument to apply throws ClassCastException.
 */
package app.envelope2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FirstItemMapperB implements S5.j_2 {
    public static final FirstItemMapperB INSTANCE = new FirstItemMapperB();

    public FirstItemMapperB() {
    }

    public final Object first(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.first(it);
    }

    @Override
    public Object apply(Object obj) {
        return first((List) obj);
    }
}
