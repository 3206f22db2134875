/*
 * Single static setter for TimesheetListViewModel's public readTimesheetUseCase field. Both list
 * builders need it set first.
 */
package app.timesheet.edit;

import app.core.TimesheetRepository;
import dagger.MembersInjector;

public abstract class TimesheetListViewModelInjector implements MembersInjector<TimesheetListViewModel> {

    public static void injectReadTimesheetUseCase(TimesheetListViewModel instance,
            TimesheetRepository readTimesheetUseCase) {
        instance.readTimesheetUseCase = readTimesheetUseCase;
    }
}
