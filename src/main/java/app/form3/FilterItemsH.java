/*
 * Keeps only the Pipeline.Item.TextItem entries of a list, in their original order, in a new
 * ArrayList, which matches what ItemToStringMapper's cast expects.
 */
package app.form3;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FilterItemsH implements Function {
    public static final FilterItemsH INSTANCE = new FilterItemsH();

    public final List filterItemsH(List items) {
        Intrinsics.checkNotNullParameter(items, "allItems");
        ArrayList arrayList = new ArrayList();
        // Null elements are skipped, and an input with no text items gives an empty list rather
        // than null.
        for (Object item : items) {
            if (item instanceof Pipeline.Item.TextItem) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    @Override
    public Object apply(Object o) {
        return filterItemsH((List) o);
    }
}
