/*
 * Reads the text of a Pipeline.Item.TextItem for an RxJava map step; apply casts its input, so it
 * expects only TextItem values like those FilterItemsH selects.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ItemToStringMapper implements Function {
    public static final ItemToStringMapper INSTANCE = new ItemToStringMapper();

    ItemToStringMapper() {
    }

    public final String getText(Pipeline.Item.TextItem text) {
        Intrinsics.checkNotNullParameter(text, "it");
        return text.getText();
    }

    @Override
    public Object apply(Object o) {
        return getText((Pipeline.Item.TextItem) o);
    }
}
