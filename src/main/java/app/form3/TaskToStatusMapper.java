/*
 * Maps a Pipeline.Task to the FormStatus returned by getStatus, so an RxJava stream of tasks
 * becomes a stream of statuses.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class TaskToStatusMapper implements Function {
    public static final TaskToStatusMapper INSTANCE = new TaskToStatusMapper();

    TaskToStatusMapper() {
    }

    public final FormStatus getStatus(Pipeline.Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        return task.getStatus();
    }

    @Override
    public Object apply(Object o) {
        return getStatus((Pipeline.Task) o);
    }
}
