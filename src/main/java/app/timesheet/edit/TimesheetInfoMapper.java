/*
 * Copies six hour values from TimesheetDetails into a new HoursSummary by position: total minutes,
 * total hours, minimum and maximum hours, then their two actions.
 */
package app.timesheet.edit;

import timesheet.TimesheetDetails;
import app.timesheet2.HoursSummary;

public abstract class TimesheetInfoMapper {

    public static final HoursSummary toTimesheetInfo(TimesheetDetails details) {
        return new HoursSummary(
                details.getTotalMinutes(),
                details.getTotalHours(),
                details.getMinHours(),
                details.getMaxHours(),
                details.getMinHoursAction(),
                details.getMaxHoursAction());
    }
}
