/*
 * Static helper that writes a PeriodProvider into a TimesheetClone's public cloneTimesheetUseCase
 * field as part of Dagger member injection.
 */
package app.model2;

import app.core.PeriodProvider;
import dagger.MembersInjector;

public abstract class TimesheetCloneMembersInjector implements MembersInjector<TimesheetClone> {
    public static void injectCloneTimesheetUseCase(TimesheetClone instance, PeriodProvider value) {
        instance.cloneTimesheetUseCase = value;
    }
}
