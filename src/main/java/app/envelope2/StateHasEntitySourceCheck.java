/*
 * Passes a State only when an entity source has been chosen, so StateToEntitySource can assume the
 * source is non-null. Initial and refreshed states carry null and are dropped.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class StateHasEntitySourceCheck implements Predicate {
    public static final StateHasEntitySourceCheck INSTANCE = new StateHasEntitySourceCheck();

    @Override
    public boolean test(Object obj) {
        return hasEntitySource((TimesheetDay.State) obj);
    }

    public final boolean hasEntitySource(TimesheetDay.State it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getEntitySource() != null;
    }
}
