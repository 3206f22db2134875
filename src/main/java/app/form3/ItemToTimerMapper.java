/*
 * Reads the ControlState of a Pipeline.Task as an RxJava Function whose apply casts the input to
 * Pipeline.Task, and a null task fails the parameter check.
 */
package app.form3;

import app.history2.ControlState;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ItemToTimerMapper implements Function {
    public static final ItemToTimerMapper INSTANCE = new ItemToTimerMapper();

    ItemToTimerMapper() {
    }

    public final ControlState getTimer(Pipeline.Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        return task.getControlState();
    }

    @Override
    public Object apply(Object o) {
        return getTimer((Pipeline.Task) o);
    }
}
