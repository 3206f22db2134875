/*
 * Static setter that stores the given PeriodProvider in the view model's cloneTimesheetUseCase
 * field.
 */
package app.timesheet.edit;

import K5.b_2;
import app.core.PeriodProvider;

public abstract class CloneTimesheetMembersInjector implements b_2 {

    public static void injectCloneUseCase(final CloneTimesheetViewModel instance, final PeriodProvider useCase) {
        instance.cloneTimesheetUseCase = useCase;
    }

}
