/*
 * Declares creation of a time entry within a time card. A nested static bridge lets callers leave
 * date and select unset by passing a bitmask of defaulted arguments; the bridge forwards to the
 * creator's own method.
 */
package app.core;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import timeentry.TimeEntry;

import java.util.Date;

/**
 * Creates new time entries in a timecard.
 */
public interface TimeEntryCreator {
    public TimeEntry createTimeEntryInTimecard(TimeCard timeCard, Date date, Boolean select, Timesheet timesheet);

    /**
     * Default-argument bridge: bit 2 of defaults replaces date, bit 4 replaces select, each with null.
     */
    abstract class DefaultImpls {
        public static TimeEntry createTimeEntryInTimecard$default(TimeEntryCreator creator, TimeCard timeCard, Date date,
                Boolean select, Timesheet timesheet, int defaults, Object superCall) {
            // A non-null superCall always throws, so the bridge only dispatches to
            // creator.createTimeEntryInTimecard.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createTimeEntryInTimecard");
            }
            // With defaults = 6 both date and select become null; with defaults = 4 only select
            // does. timeCard and timesheet have no default bit and are always passed through.
            return creator.createTimeEntryInTimecard(timeCard, (defaults & 2) != 0 ? null : date,
                    (defaults & 4) != 0 ? null : select, timesheet);
        }
    }
}
