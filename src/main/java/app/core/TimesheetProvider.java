/*
 * Supplies a Timesheet through a single getter, so consumers need depend only on this type.
 */
package app.core;

import com.oracle.openair.android.model.timesheet.Timesheet;

public interface TimesheetProvider {
    public Timesheet getTimesheet();
}
