/*
 * Turns a picked time value into its list of form field values, which the view model sets on the
 * form.
 */
package app.timesheet2;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import timeentry.TimeEntryTime;

final class TimeEntryTimeValueItemsMapper implements Function<TimeEntryTime, List> {
    public static final TimeEntryTimeValueItemsMapper INSTANCE = new TimeEntryTimeValueItemsMapper();

    @Override
    public final List apply(TimeEntryTime timeEntryTimeValue) {
        return timeEntryTimeValue.toFields();
    }
}
