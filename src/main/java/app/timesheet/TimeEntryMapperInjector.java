/*
 * Static setters that write each dependency field of TimeCardBuilder directly. The method names
 * follow the provider names, while the fields they write have other names, as each body shows.
 */
package app.timesheet;

import app.core.ApprovalHandler;
import app.core.ItemListProvider;
import app.core.TimeEntryCreator;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.core.TimesheetTextFormatter;
import dagger.MembersInjector;

public abstract class TimeEntryMapperInjector implements MembersInjector<TimeCardBuilder> {
    public static void injectCustomFieldsUseCase(TimeCardBuilder instance, TimesheetRepository2 field) {
        instance.customFieldsUseCase = field;
    }

    public static void injectSettingsUseCase(TimeCardBuilder instance, TimesheetTextFormatter field) {
        // The settings formatter is stored in defaultPerRowUseCase.
        instance.defaultPerRowUseCase = field;
    }

    public static void injectReadFlagsUseCase(TimeCardBuilder instance, TimesheetStatus field) {
        // The read-flags status is stored in gridUseCase.
        instance.gridUseCase = field;
    }

    public static void injectStaticDataUseCase(TimeCardBuilder instance, TimesheetService field) {
        // The static-data service is stored in projectUseCase.
        instance.projectUseCase = field;
    }

    public static void injectTimeCardGroupingFieldUseCase(TimeCardBuilder instance, ItemListProvider field) {
        instance.timeCardGroupingFieldUseCase = field;
    }

    public static void injectReadCardUseCase(TimeCardBuilder instance, TimeEntryCreator field) {
        // The time-entry creator is stored in timeEntryUseCase.
        instance.timeEntryUseCase = field;
    }

    public static void injectDefaultsUseCase(TimeCardBuilder instance, ApprovalHandler field) {
        // The approval handler is stored in createTimeCardItemUseCase.
        instance.createTimeCardItemUseCase = field;
    }
}
