/*
 * Static setters that fill a TimeCardViewModel's collaborator fields, one field per method.
 * Several write to a field whose name differs from the setter's name: setPendingOperationUseCase
 * fills timeEntryUseCase, setTimeEntryUseCase fills readFlagsUseCase, and setCanDeleteUseCase
 * fills readResourceStringUseCase. In the same way, setReadTimesheetUseCase fills timeCardUseCase
 * and setSaveUseCase fills timesheetUseCase. Find a field through the setter's body, not its name.
 */
package app.timesheet2;

import app.core.CalendarSource;
import app.core.EntityLocalizer;
import app.core.TimeCardStateProvider;
import app.core.TimeEntryCreator;
import app.core.TimesheetRepository;
import app.core.TimesheetStatus;
import app.core.TimesheetSyncPlanner;
import app.core.TimesheetTextFormatter;

/**
 * Abstract with only static members, so it is never instantiated.
 */
public abstract class ViewStateFieldInjector implements K5.b_2 {
    public static void setCalendarUseCase(TimeCardViewModel instance, CalendarSource calendarUseCase) {
        instance.calendarUseCase = calendarUseCase;
    }
    
    public static void setCreateTimeEntryUseCase(TimeCardViewModel instance, TimeEntryCreator createTimeEntryUseCase) {
        instance.createTimeEntryUseCase = createTimeEntryUseCase;
    }
    
    public static void setPendingOperationUseCase(TimeCardViewModel instance, TimesheetTextFormatter pendingOperationUseCase) {
        instance.timeEntryUseCase = pendingOperationUseCase;
    }
    
    public static void setTimeEntryUseCase(TimeCardViewModel instance, TimesheetStatus timeEntryUseCase) {
        instance.readFlagsUseCase = timeEntryUseCase;
    }
    
    public static void setCanDeleteUseCase(TimeCardViewModel instance, EntityLocalizer canDeleteUseCase) {
        instance.readResourceStringUseCase = canDeleteUseCase;
    }
    
    public static void setReadTimesheetUseCase(TimeCardViewModel instance, TimesheetRepository readTimesheetUseCase) {
        instance.timeCardUseCase = readTimesheetUseCase;
    }
    
    public static void setSaveUseCase(TimeCardViewModel instance, TimesheetSyncPlanner saveUseCase) {
        instance.timesheetUseCase = saveUseCase;
    }
    
    public static void setTimeCardDateRestrictionUseCase(TimeCardViewModel instance, TimeCardStateProvider timeCardDateRestrictionUseCase) {
        instance.timeCardDateRestrictionUseCase = timeCardDateRestrictionUseCase;
    }
    
    public static void setTimeRowsViewModelFactory(TimeCardViewModel instance, CalendarStateBuilder timeRowsViewModelFactory) {
        instance.timeRowsViewModelFactory = timeRowsViewModelFactory;
    }
}
