/*
 * Static setters for the four public dependency fields of TimesheetSaveUseCase, called by its
 * factory after construction. They assign without checks, so a null value is noticed only when the
 * matching getter throws during a save.
 */
package app.timesheet;

import app.core.TimesheetRepository;
import app.forms.Labeler;
import app.forms.SyncState;
import app.forms.TimesheetDao;
import dagger.MembersInjector;

public abstract class TimesheetSaveUseCase_MembersInjector implements MembersInjector {

    public static void injectTimesheetRepository(TimesheetSaveUseCase instance, TimesheetDao timesheetDao) {
        instance.timesheetRepository = timesheetDao;
    }

    public static void injectFlagsRepository(TimesheetSaveUseCase instance, SyncState syncState) {
        instance.flagsRepository = syncState;
    }

    public static void injectReadTimesheetUseCase(TimesheetSaveUseCase instance,
            TimesheetRepository timesheetRepository) {
        instance.readTimesheetUseCase = timesheetRepository;
    }

    public static void injectStringRepository(TimesheetSaveUseCase instance, Labeler labeler) {
        instance.stringRepository = labeler;
    }
}
