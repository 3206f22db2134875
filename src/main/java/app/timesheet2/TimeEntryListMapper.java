/*
 * Turns the time view model's state into a field list, namely the time value's fields, and into an
 * empty list when there is no time value or toFields gives null.
 */
package app.timesheet2;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import timeentry.TimeEntryTime;

final class TimeEntryListMapper implements Function<TimeEntryEditTimeViewModel.TimeEntryEditState, List> {
    public static final TimeEntryListMapper INSTANCE = new TimeEntryListMapper();

    @Override
    public final List apply(TimeEntryEditTimeViewModel.TimeEntryEditState it) {
        TimeEntryTime timeValue = it.getTime();
        List list;
        if (timeValue != null) {
            list = timeValue.toFields();
            if (list != null) {
                return list;
            }
        }
        list = CollectionsKt.emptyList();
        return list;
    }
}
