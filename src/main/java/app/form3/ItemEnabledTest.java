/*
 * Maps a Pipeline.Item.Authenticate to its enabled flag, boxed as a Boolean so it can pass through
 * an RxJava Function.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ItemEnabledTest implements Function {
    public static final ItemEnabledTest INSTANCE = new ItemEnabledTest();

    ItemEnabledTest() {
    }

    public final Boolean isEnabled(Pipeline.Item.Authenticate item) {
        Intrinsics.checkNotNullParameter(item, "it");
        return item.isEnabled();
    }

    @Override
    public Object apply(Object o) {
        // Any other item type fails this cast.
        return isEnabled((Pipeline.Item.Authenticate) o);
    }
}
