/*
 * Maps each emitted list to its first element through the shared INSTANCE.
 */
package app.form3;

import java.util.List;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FirstOfListU implements Function {
    public static final FirstOfListU INSTANCE = new FirstOfListU();

    public final Object firstOf(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // Kotlin's first throws NoSuchElementException on an empty list.
        return CollectionsKt.first(list);
    }

    @Override
    public Object apply(Object o) {
        return firstOf((List) o);
    }
}
