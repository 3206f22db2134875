/*
 * Read access to a timesheet's name, start and end dates, and start_end_month_ts string.
 */
package timesheet;

import java.util.Date;

public interface TimesheetInfo {
    Date getEnds();

    String getName();

    String getStart_end_month_ts();

    Date getStarts();
}
