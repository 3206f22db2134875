/*
 * Static setters that write each injectable field of ProjectTaskResolver directly.
 * ProjectTaskResolverFactory calls them after building an instance.
 */
package app.timesheet;

import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import dagger.MembersInjector;

public abstract class ProjectTaskResolverInjector implements MembersInjector<ProjectTaskResolver> {
    public static void injectStaticDataUseCase(ProjectTaskResolver instance, TimesheetService field) {
        instance.staticDataUseCase = field;
    }

    public static void injectCustomFieldsUseCase(ProjectTaskResolver instance, TimesheetRepository2 field) {
        instance.customFieldsUseCase = field;
    }

    public static void injectReadFlagsUseCase(ProjectTaskResolver instance, TimesheetStatus field) {
        instance.readFlagsUseCase = field;
    }
}
