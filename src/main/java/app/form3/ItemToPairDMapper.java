/*
 * Splits a Pipeline.Item.ForceValueWithConfirmDialog into a Kotlin Pair of its field and its
 * value.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class ItemToPairDMapper implements Function {
    public static final ItemToPairDMapper INSTANCE = new ItemToPairDMapper();

    ItemToPairDMapper() {
    }

    public final Pair toPair(Pipeline.Item.ForceValueWithConfirmDialog item) {
        Intrinsics.checkNotNullParameter(item, "it");
        // The field comes first and the value second, and code that reads the pair through
        // component1 and component2 depends on this order.
        return new Pair(item.getField(), item.getValue());
    }

    @Override
    public Object apply(Object o) {
        return toPair((Pipeline.Item.ForceValueWithConfirmDialog) o);
    }
}
