/*
 * Keeps only the Pipeline.Item.FormConfirmed entries of a list, in their original order, in a new
 * ArrayList that ItemToListMapper's cast can accept element by element.
 */
package app.form3;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class FilterItemsE implements Function {
    public static final FilterItemsE INSTANCE = new FilterItemsE();

    public final List filterItemsE(List items) {
        Intrinsics.checkNotNullParameter(items, "allItems");
        ArrayList arrayList = new ArrayList();
        // Nulls are skipped by instanceof, and with no matches the caller receives an empty list,
        // never null.
        for (Object item : items) {
            if (item instanceof Pipeline.Item.FormConfirmed) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    @Override
    public Object apply(Object o) {
        return filterItemsE((List) o);
    }
}
