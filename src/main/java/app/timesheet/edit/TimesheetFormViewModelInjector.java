/*
 * Assigns three EditTimesheetViewModel fields directly, one per method, in any order.
 */
package app.timesheet.edit;

import app.core.Lifecycle;
import app.core.TimeCardUpdater;
import app.core.TimesheetRepository;
import dagger.MembersInjector;

/**
 * Static setters for the repository, secondary and tertiary use cases of EditTimesheetViewModel,
 * assigned straight to its fields.
 */
public abstract class TimesheetFormViewModelInjector implements MembersInjector<EditTimesheetViewModel> {

    public static void injectReadTimesheetUseCase(EditTimesheetViewModel instance,
            TimesheetRepository readTimesheetUseCase) {
        instance.readTimesheetUseCase = readTimesheetUseCase;
    }

    /**
     * The secondary use case lands in the field timesheetUseCase, not in a field named after the
     * method.
     */
    public static void injectSecondaryUseCase(EditTimesheetViewModel instance,
            TimeCardUpdater secondaryUseCase) {
        instance.timesheetUseCase = secondaryUseCase;
    }

    /**
     * The tertiary use case, a Lifecycle, lands in userReviewUseCase.
     */
    public static void injectTertiaryUseCase(EditTimesheetViewModel instance,
            Lifecycle tertiaryUseCase) {
        instance.userReviewUseCase = tertiaryUseCase;
    }
}
