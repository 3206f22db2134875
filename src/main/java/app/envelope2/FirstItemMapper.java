/*
 * Returns the first element of a list through Kotlin's CollectionsKt.first, which throws
 * NoSuchElementException when the list is empty; apply casts its argument to List before
 * delegating.
 */
package app.envelope2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FirstItemMapper implements S5.j_2 {
    public static final FirstItemMapper INSTANCE = new FirstItemMapper();

    public FirstItemMapper() {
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
