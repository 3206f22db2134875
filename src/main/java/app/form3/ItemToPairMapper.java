/*
 * Turns a Pipeline.Item.DisplayDialog into a Kotlin Pair of its dialog and its action.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class ItemToPairMapper implements Function {
    public static final ItemToPairMapper INSTANCE = new ItemToPairMapper();

    ItemToPairMapper() {
    }

    public final Pair toPair(Pipeline.Item.DisplayDialog item) {
        Intrinsics.checkNotNullParameter(item, "it");
        // The dialog is first and the action second, which is the order PairToResultMapper reads
        // back when it casts them to FormDialog and FormDialogAction.
        return new Pair(item.getDialog(), item.getAction());
    }

    @Override
    public Object apply(Object o) {
        return toPair((Pipeline.Item.DisplayDialog) o);
    }
}
