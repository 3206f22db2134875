/*
 * Writes dependencies directly into TimesheetSettings fields: a ProjectDao into userRepository and
 * a SyncCoordinator into syncNotificationUseCase.
 */
package app.core2;

import app.core.SyncCoordinator;
import app.forms.ProjectDao;

import dagger.MembersInjector;

public abstract class ViewModelMembersInjector implements MembersInjector {
    public static void injectFormMapper(TimesheetSettings timesheetSettings, ProjectDao projectDao) {
        timesheetSettings.userRepository = projectDao;
    }

    public static void injectResolver(TimesheetSettings timesheetSettings, SyncCoordinator syncCoordinator) {
        timesheetSettings.syncNotificationUseCase = syncCoordinator;
    }
}
