/*
 * Static setters that place each injected use case in the matching public field of a
 * TimeEntryHeaderViewModel. The view model's getters throw until the matching setter has run, and
 * its reducer reads these fields while handling a load.
 */
package app.timesheet2;

import app.core.CardLabelProvider;
import app.core.EntityLocalizer;
import app.core.RangeLabeler;
import app.core.TimesheetRepository;

import dagger.MembersInjector;

public abstract class TimeEntryHeaderInjector implements MembersInjector {
    
    public static void setReadResourceStringUseCase(TimeEntryHeaderViewModel instance, EntityLocalizer v) {
        instance.readResourceStringUseCase = v;
    }
    
    public static void setTimeCardTitleUseCase(TimeEntryHeaderViewModel instance, CardLabelProvider v) {
        instance.timeCardTitleUseCase = v;
    }
    
    public static void setTimesheetTitlesUseCase(TimeEntryHeaderViewModel instance, RangeLabeler v) {
        instance.timesheetTitlesUseCase = v;
    }
    
    public static void setTimesheetUseCase(TimeEntryHeaderViewModel instance, TimesheetRepository v) {
        instance.timesheetUseCase = v;
    }
}
