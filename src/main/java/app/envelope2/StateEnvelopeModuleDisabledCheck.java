/*
 * Predicate that passes a screen State only when its envelope-module-disabled flag is set.
 * TimesheetDay uses it so that the attachment title stream fires only for such states.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

final class StateEnvelopeModuleDisabledCheck implements Predicate {
    public static final StateEnvelopeModuleDisabledCheck INSTANCE = new StateEnvelopeModuleDisabledCheck();

    @Override
    public boolean test(Object obj) {
        return isEnvelopeModuleDisabled((TimesheetDay.State) obj);
    }

    public final boolean isEnvelopeModuleDisabled(TimesheetDay.State it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isEnvelopeModuleDisabled();
    }
}
