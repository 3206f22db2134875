/*
 * Maps a Pipeline.Task to its done flag, boxed as a Boolean so it can pass through an RxJava
 * Function; apply casts the input to Pipeline.Task.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class TaskToDoneMapper implements Function {
    public static final TaskToDoneMapper INSTANCE = new TaskToDoneMapper();

    TaskToDoneMapper() {
    }

    public final Boolean isDone(Pipeline.Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        return task.isDone();
    }

    @Override
    public Object apply(Object o) {
        return isDone((Pipeline.Task) o);
    }
}
