package app.timesheet2;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import timeentry.TimeEntryTime;

/**
 * Pairs one time value with the entries of a batch, in the batch order.
 */
final class TimeEntryEditDataMapper implements Function<TimeEntryTime, TimeEntryEditTimeViewModel.Event.ApplyWaitingValues> {
    final List timeEntryEditData;

    TimeEntryEditDataMapper(List list) {
        this.timeEntryEditData = list;
    }

    @Override
    public final TimeEntryEditTimeViewModel.Event.ApplyWaitingValues apply(TimeEntryTime timeValue) {
        Iterable iterable = this.timeEntryEditData;
        ArrayList timeEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Each element is cast to TimeEntryCell. Any other type throws a ClassCastException.
        for (TimeEntryEditData timeEntryCell : (Iterable<TimeEntryEditData>) iterable) {
            timeEntries.add(timeEntryCell.getTimeEntry());
        }
        return new TimeEntryEditTimeViewModel.Event.ApplyWaitingValues(timeValue, timeEntries);
    }
}
