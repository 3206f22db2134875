/*
 * Passes (section, tab) pairs unless the tab is Time, so selecting the Time tab sends no refresh
 * to the time view model.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;

final class ReadOnlyFilter implements Predicate<Pair> {
    public static final ReadOnlyFilter INSTANCE = new ReadOnlyFilter();

    @Override
    public final boolean test(Pair it) {
        return it.getSecond() != TimeEntryTab.Time;
    }
}
