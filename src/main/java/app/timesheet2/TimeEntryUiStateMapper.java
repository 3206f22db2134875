/*
 * Reduces the time view model's state to a (loggedIn, time input view state) pair; the view model
 * disables the Time tab for (true, HoursMinutesPicker).
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

final class TimeEntryUiStateMapper implements Function<TimeEntryEditTimeViewModel.TimeEntryEditState, Pair> {
    public static final TimeEntryUiStateMapper INSTANCE = new TimeEntryUiStateMapper();

    @Override
    public final Pair apply(TimeEntryEditTimeViewModel.TimeEntryEditState it) {
        return new Pair(it.getLoggedIn(), it.getTimeInputViewState());
    }
}
