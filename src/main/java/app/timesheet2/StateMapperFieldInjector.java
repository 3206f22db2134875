/*
 * Static setters that each store one collaborator in a public field of a TimeCardStateMapper2
 * instance, with no checks and no return value. They must run before the mapper builds a row,
 * because the mapper's getters throw while their field is still null. A later call replaces the
 * earlier value.
 */
package app.timesheet2;

import app.core.CalendarSource;
import app.core.CardLabelProvider;
import app.core.LifecycleBinding;
import app.core.SyncCoordinator;
import app.core.TimeCardComparator;
import app.core.TimeCardStateProvider;
import app.core.TimeEntryCreator;
import app.core.TimesheetRepository;
import app.core.TimesheetStatus;

/**
 * Abstract and has only static members, so it is used through its setters and never instantiated.
 */
public abstract class StateMapperFieldInjector implements K5.b_2 {
    public static void setCalendarUseCase(TimeCardStateMapper2 instance, CalendarSource calendarUseCase) {
        instance.calendarUseCase = calendarUseCase;
    }
    
    public static void setCreateTimeEntryUseCase(TimeCardStateMapper2 instance, TimeEntryCreator createTimeEntryUseCase) {
        instance.createTimeEntryUseCase = createTimeEntryUseCase;
    }
    
    public static void setNetworkUseCase(TimeCardStateMapper2 instance, LifecycleBinding networkUseCase) {
        instance.networkUseCase = networkUseCase;
    }
    
    public static void setTimeEntryUseCase(TimeCardStateMapper2 instance, TimesheetStatus timeEntryUseCase) {
        instance.timeEntryUseCase = timeEntryUseCase;
    }
    
    public static void setReadTimesheetUseCase(TimeCardStateMapper2 instance, TimesheetRepository readTimesheetUseCase) {
        instance.readTimesheetUseCase = readTimesheetUseCase;
    }
    
    public static void setTimeRowsUseCase(TimeCardStateMapper2 instance, SyncCoordinator timeRowsUseCase) {
        instance.timeRowsUseCase = timeRowsUseCase;
    }
    
    public static void setTimeCardDateRestrictionUseCase(TimeCardStateMapper2 instance, TimeCardStateProvider timeCardDateRestrictionUseCase) {
        instance.timeCardDateRestrictionUseCase = timeCardDateRestrictionUseCase;
    }
    
    /**
     * Writes the field timeCardUseCase, whose name differs from this setter's name.
     */
    public static void setTimeCardNameUseCase(TimeCardStateMapper2 instance, TimeCardComparator timeCardUseCase) {
        instance.timeCardUseCase = timeCardUseCase;
    }
    
    /**
     * The tag errors from this factory help decide whether a card row is laid out Collapsed or
     * Full.
     */
    public static void setTimeCardTagsFactory(TimeCardStateMapper2 instance, CustomFieldErrorMapper timeCardTagsFactory) {
        instance.timeCardTagsFactory = timeCardTagsFactory;
    }
    
    public static void setTimeRowsViewModelFactory(TimeCardStateMapper2 instance, CalendarStateBuilder timeRowsViewModelFactory) {
        instance.timeRowsViewModelFactory = timeRowsViewModelFactory;
    }
    
    /**
     * createTimeRow reads both the card title and the card subtitle from this provider.
     */
    public static void setTitlesUseCase(TimeCardStateMapper2 instance, CardLabelProvider titlesUseCase) {
        instance.titlesUseCase = titlesUseCase;
    }
}
