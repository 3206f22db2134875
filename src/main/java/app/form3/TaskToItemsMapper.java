/*
 * Reads the items list of a Pipeline.Task for an RxJava map step.
 */
package app.form3;

import java.util.List;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class TaskToItemsMapper implements Function {
    public static final TaskToItemsMapper INSTANCE = new TaskToItemsMapper();

    TaskToItemsMapper() {
    }

    public final List getItems(Pipeline.Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        List items = task.getItems();
        // Null items throw here instead of being passed on; TaskHasItemsTest rejects such tasks,
        // and tasks with empty lists too.
        Intrinsics.checkNotNull(items);
        return items;
    }

    @Override
    public Object apply(Object o) {
        return getItems((Pipeline.Task) o);
    }
}
