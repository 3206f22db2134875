/*
 * Unwraps a Pipeline.TaskRef to the Pipeline.Task returned by getTask, so later steps such as
 * TaskToStatusMapper can read that task's state.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ItemToTaskMapper implements Function {
    public static final ItemToTaskMapper INSTANCE = new ItemToTaskMapper();

    ItemToTaskMapper() {
    }

    public final Pipeline.Task getTask(Pipeline.TaskRef reference) {
        Intrinsics.checkNotNullParameter(reference, "it");
        return reference.getTask();
    }

    @Override
    public Object apply(Object o) {
        return getTask((Pipeline.TaskRef) o);
    }
}
