/*
 * One static setter that assigns the FilterFactory passed as headerUseCase to the view model's
 * public field, with no null check.
 */
package app.timesheet.edit;

import app.core.FilterFactory;
import dagger.MembersInjector;

/**
 * Sets readTimesheetDetailsUseCase on a TimesheetHeaderViewModel.
 */
public abstract class TimesheetHeaderViewModelInjector implements MembersInjector<TimesheetHeaderViewModel> {

    public static void injectHeaderUseCase(TimesheetHeaderViewModel instance,
            FilterFactory headerUseCase) {
        instance.readTimesheetDetailsUseCase = headerUseCase;
    }
}
