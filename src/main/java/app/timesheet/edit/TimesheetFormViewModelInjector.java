package app.timesheet.edit;

import app.core.Lifecycle;
import app.core.TimeCardUpdater;
import app.core.TimesheetRepository;
import dagger.MembersInjector;

/**
 * Static setters for the repository, secondary and tertiary use cases of TimesheetFormViewModel,
 * assigned straight to its fields.
 */
public abstract class TimesheetFormViewModelInjector implements MembersInjector<TimesheetFormViewModel> {

    public static void injectReadTimesheetUseCase(TimesheetFormViewModel instance,
            TimesheetRepository readTimesheetUseCase) {
        instance.readTimesheetUseCase = readTimesheetUseCase;
    }

    public static void injectSecondaryUseCase(TimesheetFormViewModel instance,
            TimeCardUpdater secondaryUseCase) {
        instance.secondaryUseCase = secondaryUseCase;
    }

    public static void injectTertiaryUseCase(TimesheetFormViewModel instance,
            Lifecycle tertiaryUseCase) {
        instance.tertiaryUseCase = tertiaryUseCase;
    }
}
