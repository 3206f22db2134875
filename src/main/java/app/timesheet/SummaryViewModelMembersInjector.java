/*
 * Static setters that write the timeentryRepository and timesheetRepository fields of
 * TimesheetStatusUseCase directly after construction.
 */
package app.timesheet;

import app.forms.ResultSource;
import app.forms.TimesheetDao;
import dagger.MembersInjector;

public abstract class SummaryViewModelMembersInjector implements MembersInjector<TimesheetStatusUseCase> {
    public static void injectTimeentryRepository(TimesheetStatusUseCase instance, ResultSource timeentryRepository) {
        instance.timeentryRepository = timeentryRepository;
    }

    public static void injectTimesheetRepository(TimesheetStatusUseCase instance, TimesheetDao timesheetRepository) {
        instance.timesheetRepository = timesheetRepository;
    }
}
