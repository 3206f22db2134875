/*
 * Maps a Pipeline.Task to its paused flag as a Boolean through the shared INSTANCE, for an RxJava
 * map step whose apply casts the input first.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class TaskToPausedMapper implements Function {
    public static final TaskToPausedMapper INSTANCE = new TaskToPausedMapper();

    TaskToPausedMapper() {
    }

    public final Boolean isPaused(Pipeline.Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        return task.isPaused();
    }

    @Override
    public Object apply(Object o) {
        return isPaused((Pipeline.Task) o);
    }
}
