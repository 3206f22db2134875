/*
 * Maps a pair to a LoadData action. The first element becomes the time entry id and the second the
 * timesheet id, each read through Number.intValue.
 */
package app.timesheet2;

import kotlin.Pair;

/**
 * Turns a (timeEntryId, timesheetId) pair into a LoadData action; the order of the pair matters.
 */
final class TimeEntryHeaderLoadDataMapper implements S5.j_2 {
    public static final TimeEntryHeaderLoadDataMapper INSTANCE = new TimeEntryHeaderLoadDataMapper();
    
    TimeEntryHeaderLoadDataMapper() {
    }
    
    public final TimeEntryHeaderViewModel.Action.LoadData toLoadData(Pair it) {
        int timeEntryId = ((Number) it.getFirst()).intValue();
        int timesheetId = ((Number) it.getSecond()).intValue();
        return new TimeEntryHeaderViewModel.Action.LoadData(timeEntryId, timesheetId);
    }
    
    @Override
    public Object apply(Object o) {
        // Any input that is not a Pair fails this cast with ClassCastException.
        return toLoadData((Pair) o);
    }
}
