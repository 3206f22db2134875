/*
 * Static setters that assign dependencies to the public fields of a FormRestrictionStep, one field
 * per method. Parameter names often differ from the field and type they fill, so the target field
 * and parameter type decide where a value goes.
 */
package app.timesheet;

import app.core.EntryProvider;
import app.core.EntityLocalizer;
import app.core.TimeEntryInfo;
import app.core.TimesheetMapper;
import app.core.TimesheetProvider;
import app.core.TimesheetRepository;
import app.core.TimesheetRepository2;
import app.core.TimesheetStatus;
import app.forms.ResultSource;
import dagger.MembersInjector;

public abstract class FormUseCaseInjector implements MembersInjector {
    public static void injectTimesheetProvider(FormRestrictionStep instance, TimesheetProvider timesheetProvider) {
        instance.timesheetProvider = timesheetProvider;
    }

    /**
     * The timesheetUseCase parameter fills timesheetRepository2.
     */
    public static void injectTimesheetRepository2(FormRestrictionStep instance, TimesheetRepository2 timesheetUseCase) {
        instance.timesheetRepository2 = timesheetUseCase;
    }

    /**
     * The timesheetRangeUseCase parameter fills dateRangesSelector.
     */
    public static void injectDateRangesSelector(FormRestrictionStep instance, DateRangesSelector timesheetRangeUseCase) {
        instance.dateRangesSelector = timesheetRangeUseCase;
    }

    /**
     * The readFlagsUseCase parameter fills timesheetStatus, and dayStatusUseCase below fills
     * entityLocalizer.
     */
    public static void injectTimesheetStatus(FormRestrictionStep instance, TimesheetStatus readFlagsUseCase) {
        instance.timesheetStatus = readFlagsUseCase;
    }

    public static void injectEntityLocalizer(FormRestrictionStep instance, EntityLocalizer dayStatusUseCase) {
        instance.entityLocalizer = dayStatusUseCase;
    }

    public static void injectTimeEntryInfo(FormRestrictionStep instance, TimeEntryInfo readUserInfo) {
        instance.timeEntryInfo = readUserInfo;
    }

    /**
     * This method and injectTimesheetRepository both name their parameter entryRepository. This
     * one takes an EntryProvider for entryProvider, and the other takes an app.core
     * TimesheetRepository for timesheetRepository.
     */
    public static void injectEntryProvider(FormRestrictionStep instance, EntryProvider entryRepository) {
        instance.entryProvider = entryRepository;
    }

    public static void injectTimesheetRepository(FormRestrictionStep instance, TimesheetRepository entryRepository) {
        instance.timesheetRepository = entryRepository;
    }

    /**
     * The projectTaskRepository parameter is a TimesheetMapper and fills timesheetMapper;
     * processingUseCase below fills resultSource.
     */
    public static void injectTimesheetMapper(FormRestrictionStep instance, TimesheetMapper projectTaskRepository) {
        instance.timesheetMapper = projectTaskRepository;
    }

    public static void injectResultSource(FormRestrictionStep instance, ResultSource processingUseCase) {
        instance.resultSource = processingUseCase;
    }
}
