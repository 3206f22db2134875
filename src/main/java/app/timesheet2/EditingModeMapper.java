/*
 * Ignores the pair it receives and always answers the Refresh event, so each pair emitted upstream
 * becomes one refresh of the time view model.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

final class EditingModeMapper implements Function<Pair, TimeEntryEditTimeViewModel.Event> {
    public static final EditingModeMapper INSTANCE = new EditingModeMapper();

    @Override
    public final TimeEntryEditTimeViewModel.Event apply(Pair it) {
        return TimeEntryEditTimeViewModel.Event.Refresh.INSTANCE;
    }
}
