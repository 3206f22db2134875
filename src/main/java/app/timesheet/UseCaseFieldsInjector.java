/*
 * Static setters that store a TimeCardFactory, a TimesheetStatus and an EntityLocalizer into a
 * TimeCardFormUseCase; the EntityLocalizer goes into the field named readResourceStringUseCase.
 */
package app.timesheet;

import app.core.EntityLocalizer;
import app.core.TimeCardFactory;
import app.core.TimesheetStatus;

public abstract class UseCaseFieldsInjector implements K5.b_2 {
    public static void injectTimeCardFactory(TimeCardFormUseCase holder, TimeCardFactory timeCardFactory) {
        holder.createTimeCardUseCase = timeCardFactory;
    }

    public static void injectReadFlagsUseCase(TimeCardFormUseCase holder, TimesheetStatus timesheetStatus) {
        holder.readFlagsUseCase = timesheetStatus;
    }

    public static void injectEntityLocalizer(TimeCardFormUseCase holder, EntityLocalizer entityLocalizer) {
        holder.readResourceStringUseCase = entityLocalizer;
    }
}
