/*
 * Fills a TimeCardResolver's two repository fields by direct assignment; the setters take
 * repository types of the same simple name from two packages, app.core2 and app.core.
 */
package app.di2;

import app.core2.TimesheetRepository;

import dagger.MembersInjector;

/**
 * Static field setters used by TimeCardResolverFactory after construction.
 */
public abstract class TimeCardResolverInjector implements MembersInjector<TimeCardResolver> {
   public static void setTimesheetRepository(TimeCardResolver ret, TimesheetRepository timesheetRepository) {
      ret.timesheetRepository = timesheetRepository;
   }

   public static void setReadTimesheetUseCase(TimeCardResolver ret, app.core.TimesheetRepository readTimesheetUseCase) {
      ret.readTimesheetUseCase = readTimesheetUseCase;
   }
}
