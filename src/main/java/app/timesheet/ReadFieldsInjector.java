package app.timesheet;

import app.core.EntityLocalizer;
import app.core.TimesheetRepository;

/**
 * Static setters that write the public fields of a TimesheetDisplayUseCase; types are assigned
 * across as declared.
 */
public abstract class ReadFieldsInjector implements K5.b_2 {
    public static void setRepository(TimesheetDisplayUseCase holder, EntityLocalizer entityLocalizer) {
        holder.repository = entityLocalizer;
    }

    public static void setUseCase(TimesheetDisplayUseCase holder, TimesheetRepository timesheetRepository) {
        holder.useCase = timesheetRepository;
    }
}
