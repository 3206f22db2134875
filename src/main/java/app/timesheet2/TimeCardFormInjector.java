/*
 * Static setters that store each injected use case in the matching public field of a
 * TimeCardFormViewModel2. The view model's getters throw while a field is still null, so the
 * setters have to run before any of those getters is called.
 */
package app.timesheet2;

import app.core.RangeLabeler;
import app.core.TimeCardComparator;
import app.core.TimeCardFactory;
import app.core.TimeCardUpdater;
import app.core.TimesheetRepository;
import app.core.TimesheetSyncPlanner;

import dagger.MembersInjector;

public abstract class TimeCardFormInjector implements MembersInjector {
    
    public static void setCreateTimeCardUseCase(TimeCardFormViewModel2 instance, TimeCardFactory v) {
        instance.createTimeCardUseCase = v;
    }
    
    public static void setTimesheetTitlesUseCase(TimeCardFormViewModel2 instance, RangeLabeler v) {
        instance.timesheetTitlesUseCase = v;
    }
    
    public static void setReadTimesheetUseCase(TimeCardFormViewModel2 instance, TimesheetRepository v) {
        instance.readTimesheetUseCase = v;
    }
    
    /**
     * Setter names follow the field names, not the types: storeTimeCardUseCase takes a
     * TimesheetSyncPlanner and timesheetUsecase takes a TimeCardUpdater.
     */
    public static void setStoreTimeCardUseCase(TimeCardFormViewModel2 instance, TimesheetSyncPlanner v) {
        instance.storeTimeCardUseCase = v;
    }
    
    public static void setTimeCardFormUseCase(TimeCardFormViewModel2 instance, TimeCardComparator v) {
        instance.timeCardFormUseCase = v;
    }
    
    public static void setTimesheetUsecase(TimeCardFormViewModel2 instance, TimeCardUpdater v) {
        instance.timesheetUsecase = v;
    }
}
