/*
 * Member-injection helper that assigns the given TimesheetService to a TimeCardDateRangeMapper's
 * public staticDataUseCase field.
 */
package app.timesheet;

import app.core.TimesheetService;
import dagger.MembersInjector;

public abstract class CustomFieldInjector implements MembersInjector {
    public static void injectStaticDataUseCase(TimeCardDateRangeMapper instance, TimesheetService staticDataUseCase) {
        instance.staticDataUseCase = staticDataUseCase;
    }
}
