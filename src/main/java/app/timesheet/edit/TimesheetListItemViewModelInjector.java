/*
 * Single static setter for TimesheetListItemViewModel's public readTimesheetUseCase field,
 * assigned without checks.
 */
package app.timesheet.edit;

import app.core.TimesheetRepository;
import dagger.MembersInjector;

public abstract class TimesheetListItemViewModelInjector implements MembersInjector<TimesheetListItemViewModel> {

    public static void injectReadTimesheetUseCase(TimesheetListItemViewModel instance,
            TimesheetRepository readTimesheetUseCase) {
        instance.readTimesheetUseCase = readTimesheetUseCase;
    }
}
