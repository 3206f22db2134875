/*
 * Extracts the values list from a Pipeline.Item.FormConfirmed for an RxJava map step; apply casts
 * the object, so only FormConfirmed items are accepted.
 */
package app.form3;

import java.util.List;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ItemToListMapper implements Function {
    public static final ItemToListMapper INSTANCE = new ItemToListMapper();

    ItemToListMapper() {
    }

    public final List getList(Pipeline.Item.FormConfirmed item) {
        Intrinsics.checkNotNullParameter(item, "it");
        return item.getValues();
    }

    @Override
    public Object apply(Object o) {
        return getList((Pipeline.Item.FormConfirmed) o);
    }
}
