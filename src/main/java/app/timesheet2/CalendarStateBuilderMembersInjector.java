/*
 * A static helper that writes the repository straight into the builder's public field.
 * CalendarStateBuilderFactory calls it after construction.
 */
package app.timesheet2;

import app.core.TimesheetRepository;
import dagger.MembersInjector;

public abstract class CalendarStateBuilderMembersInjector implements MembersInjector<CalendarStateBuilder> {
    public static void injectReadTimesheetUseCase(CalendarStateBuilder calendarStateBuilder, TimesheetRepository timesheetRepository) {
        calendarStateBuilder.readTimesheetUseCase = timesheetRepository;
    }
}
