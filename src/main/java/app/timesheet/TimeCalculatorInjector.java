/*
 * A single static setter that writes TimeCalculator's timesheetRepository field directly.
 */
package app.timesheet;

import app.forms.TimesheetDao;
import dagger.MembersInjector;

public abstract class TimeCalculatorInjector implements MembersInjector<TimeCalculator> {
    public static void injectTimesheetRepository(TimeCalculator instance, TimesheetDao field) {
        instance.timesheetRepository = field;
    }
}
