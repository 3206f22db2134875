package app.timesheet.edit;

import app.core.FilterFactory;
import dagger.MembersInjector;

/**
 * Sets headerUseCase on a TimesheetHeaderViewModel.
 */
public abstract class TimesheetHeaderViewModelInjector implements MembersInjector<TimesheetHeaderViewModel> {

    public static void injectHeaderUseCase(TimesheetHeaderViewModel instance,
            FilterFactory headerUseCase) {
        instance.headerUseCase = headerUseCase;
    }
}
