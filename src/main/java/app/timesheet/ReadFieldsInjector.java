/*
 * Static setters that store an EntityLocalizer and a TimesheetRepository into the public fields of
 * a DateRangeFormatter, one dependency per call.
 */
package app.timesheet;

import app.core.EntityLocalizer;
import app.core.TimesheetRepository;

public abstract class ReadFieldsInjector implements K5.b_2 {
    public static void injectDateRangeUseCase(DateRangeFormatter holder, EntityLocalizer entityLocalizer) {
        holder.dateRangeUseCase = entityLocalizer;
    }

    public static void injectReadTimesheetUseCase(DateRangeFormatter holder, TimesheetRepository timesheetRepository) {
        holder.readTimesheetUseCase = timesheetRepository;
    }
}
