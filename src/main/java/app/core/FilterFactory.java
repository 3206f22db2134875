/*
 * Declares building a TimesheetDetails from a TimesheetOverview period.
 */
package app.core;

import timesheet.TimesheetDetails;
import timesheet.TimesheetOverview;

public interface FilterFactory {
    TimesheetDetails createFilter(TimesheetOverview period);
}
