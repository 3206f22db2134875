/*
 * Declares one conversion from a Timesheet to a SubmitResult summary.
 */
package app.core;

import app.form.SubmitResult;
import com.oracle.openair.android.model.timesheet.Timesheet;

public interface TimesheetMapper {
    public SubmitResult buildTimesheetSummary(Timesheet source);
}
