/*
 * Reads the picked time value out of a UserValueSelected effect, the first step before it becomes
 * form field values.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;
import timeentry.TimeEntryTime;

final class TimeEntryTimeEventMapper implements Function<TimeEntryEditTimeViewModel.Effect.UserValueSelected, TimeEntryTime> {
    public static final TimeEntryTimeEventMapper INSTANCE = new TimeEntryTimeEventMapper();

    @Override
    public final TimeEntryTime apply(TimeEntryEditTimeViewModel.Effect.UserValueSelected it) {
        return it.getValue();
    }
}
