/*
 * Reads the flag of a Pipeline.Task as a Boolean for an RxJava map step, and a null task fails the
 * parameter check while other types fail the cast.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class TaskToFlagMapper implements Function {
    public static final TaskToFlagMapper INSTANCE = new TaskToFlagMapper();

    TaskToFlagMapper() {
    }

    public final Boolean getFlag(Pipeline.Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        return task.getFlag();
    }

    @Override
    public Object apply(Object o) {
        return getFlag((Pipeline.Task) o);
    }
}
