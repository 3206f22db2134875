/*
 * RxJava Predicate that passes a Pipeline.Task only when its items collection is present and
 * non-empty.
 */
package app.form3;

import java.util.Collection;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class TaskHasItemsTest implements Predicate {
    public static final TaskHasItemsTest INSTANCE = new TaskHasItemsTest();

    TaskHasItemsTest() {
    }

    public final boolean hasItems(Pipeline.Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        Collection items = task.getItems();
        // Null items and an empty collection both give false, so TaskToItemsMapper, which throws
        // on null items, does not throw on tasks that pass here.
        return !(items == null || items.isEmpty());
    }

    @Override
    public boolean test(Object o) {
        return hasItems((Pipeline.Task) o);
    }
}
