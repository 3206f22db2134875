/*
 * Pairs a time value with a batch of entries to edit. apply wraps both in an ApplyWaitingValues
 * event, and timeEntries, which also feeds the form reset, pulls each entry's time entry out of
 * the batch.
 */
package app.timesheet2;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import timeentry.TimeEntryTime;

final class TimeEntryEditDataMapper implements Function<TimeEntryTime, TimeEntryEditTimeViewModel.Event.ApplyWaitingValues> {
    final List timeEntryEditData;

    TimeEntryEditDataMapper(List list) {
        this.timeEntryEditData = list;
    }

    @Override
    public final TimeEntryEditTimeViewModel.Event.ApplyWaitingValues apply(TimeEntryTime timeValue) {
        return new TimeEntryEditTimeViewModel.Event.ApplyWaitingValues(timeValue, timeEntries(this.timeEntryEditData));
    }

    /** The time entries of a batch, in the batch order. */
    static List timeEntries(List timeEntryEditData) {
        // Capacity is the batch size when the batch is a collection, otherwise 10; any element
        // that is not TimeEntryEditData throws ClassCastException.
        ArrayList timeEntries = new ArrayList(CollectionsKt.collectionSizeOrDefault(timeEntryEditData, 10));
        for (TimeEntryEditData timeEntryCell : (Iterable<TimeEntryEditData>) timeEntryEditData) {
            timeEntries.add(timeEntryCell.getTimeEntry());
        }
        return timeEntries;
    }
}
