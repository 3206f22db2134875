/*
 * Orders time entries by ascending local id. buildWeeks relies on this order to decide which entry
 * lands in which row.
 */
package app.timesheet2;

import kotlin.comparisons.ComparisonsKt;
import timeentry.TimeEntry;

import java.util.Comparator;

public final class EntryOrderComparator implements Comparator<TimeEntry> {
    @Override
    public final int compare(TimeEntry timeEntry, TimeEntry timeEntry2) {
        return ComparisonsKt.compareValues(timeEntry.getLocalId(), timeEntry2.getLocalId());
    }
}
