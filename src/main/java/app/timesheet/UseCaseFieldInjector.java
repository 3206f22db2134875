/*
 * Static setters that assign each of eight dependencies to the matching public field of a
 * TimesheetOverviewMapper, one field per method, with no null checks.
 */
package app.timesheet;

import app.core.CalendarSource;
import app.core.EntityLocalizer;
import app.core.FieldValueProvider;
import app.core.RangeLabeler;
import app.core.SelectionProvider;
import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import dagger.MembersInjector;

public abstract class UseCaseFieldInjector implements MembersInjector {
    public static void injectCalendarUseCase(TimesheetOverviewMapper instance, CalendarSource calendarUseCase) {
        instance.calendarUseCase = calendarUseCase;
    }

    public static void injectFlagsUseCase(TimesheetOverviewMapper instance, TimesheetStatus flagsUseCase) {
        instance.flagsUseCase = flagsUseCase;
    }

    public static void injectDayStatusUseCase(TimesheetOverviewMapper instance, EntityLocalizer dayStatusUseCase) {
        instance.dayStatusUseCase = dayStatusUseCase;
    }

    public static void injectReadTimesheetUseCase(TimesheetOverviewMapper instance, TimesheetRepository readTimesheetUseCase) {
        instance.readTimesheetUseCase = readTimesheetUseCase;
    }

    public static void injectReadUserUseCase(TimesheetOverviewMapper instance, SelectionProvider readUserUseCase) {
        instance.readUserUseCase = readUserUseCase;
    }

    /**
     * This sets a TimesheetService field named staticDataUseCase, the same type and name that
     * CustomFieldInjector sets on TimeCardDateRangeMapper.
     */
    public static void injectStaticDataUseCase(TimesheetOverviewMapper instance, TimesheetService staticDataUseCase) {
        instance.staticDataUseCase = staticDataUseCase;
    }

    /**
     * timesheetTitlesUseCase takes a RangeLabeler, the interface DateRangeFormatter implements, so
     * a DateRangeFormatter can be passed here.
     */
    public static void injectTimesheetTitlesUseCase(TimesheetOverviewMapper instance, RangeLabeler timesheetTitlesUseCase) {
        instance.timesheetTitlesUseCase = timesheetTitlesUseCase;
    }

    public static void injectTotalUseCase(TimesheetOverviewMapper instance, FieldValueProvider totalUseCase) {
        instance.totalUseCase = totalUseCase;
    }
}
