/*
 * Takes the Integer from the second slot of a Kotlin Pair for an RxJava stream.
 */
package app.form3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

final class ValueExtractor implements Function {
    public static final ValueExtractor INSTANCE;

    static {
        INSTANCE = new ValueExtractor();
    }

    ValueExtractor() {
        super();
    }

    public final Integer extractValue(Pair it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object value = it.getSecond();
        // A pair whose second element is null throws here rather than passing null on, and a
        // second element that is not an Integer fails at the cast.
        Intrinsics.checkNotNull(value);
        return (Integer) value;
    }

    @Override
    public Object apply(Object p1) {
        return extractValue((Pair) p1);
    }
}
