/*
 * Stream predicate that passes a list only when it holds at least one element, which guards the
 * first-item step that follows it in TimesheetDay.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EnvelopeNonEmptyCheck implements Predicate {
    public static final EnvelopeNonEmptyCheck INSTANCE = new EnvelopeNonEmptyCheck();

    @Override
    public boolean test(Object obj) {
        return isNotEmpty((List) obj);
    }

    public final boolean isNotEmpty(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return !it.isEmpty();
    }
}
