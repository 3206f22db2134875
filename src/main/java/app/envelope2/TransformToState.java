/*
 * Pulls the State out of a reducer result, so that TimesheetDay can replay the latest state while
 * commands travel on a separate stream that is not replayed.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class TransformToState implements Function {
    public static final TransformToState INSTANCE = new TransformToState();

    @Override
    public Object apply(Object obj) {
        return toState((TimesheetDay.TransformResult) obj);
    }

    public final TimesheetDay.State toState(TimesheetDay.TransformResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getState();
    }
}
