/*
 * Static setters that write collaborators into the public fields of a TimeEntryBuilder;
 * TimeCardFormFactory calls them right after construction. Each method assigns exactly one field,
 * and several names differ from the field they write, for example injectValidator writes
 * customFieldsUseCase, so check the body before relying on a name.
 */
package app.timesheet;

import app.core.EntityLocalizer;
import app.core.ItemListProvider;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.forms.ProjectDao;
import dagger.MembersInjector;

/**
 * Abstract, so it is never instantiated; only its static methods are used.
 */
public abstract class TimeCardFormInjector implements MembersInjector {
    public static void injectValidator(final TimeEntryBuilder instance, TimesheetRepository2 customFieldsUseCase) {
        instance.customFieldsUseCase = customFieldsUseCase;
    }

    public static void injectReadFlagsUseCase(final TimeEntryBuilder instance, TimesheetStatus readFlagsUseCase) {
        instance.readFlagsUseCase = readFlagsUseCase;
    }

    public static void injectSubmitter(final TimeEntryBuilder instance, EntityLocalizer readResourceStringUseCase) {
        instance.readResourceStringUseCase = readResourceStringUseCase;
    }

    public static void injectSettingsUseCase(final TimeEntryBuilder instance, TimesheetService staticDataUseCase) {
        instance.staticDataUseCase = staticDataUseCase;
    }

    public static void injectClockUseCase(final TimeEntryBuilder instance, ItemListProvider timeCardGroupingFieldUseCase) {
        instance.timeCardGroupingFieldUseCase = timeCardGroupingFieldUseCase;
    }

    public static void injectUserRepository(final TimeEntryBuilder instance, ProjectDao userRepository) {
        instance.userRepository = userRepository;
    }
}
