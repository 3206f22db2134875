/*
 * Static setters write the calendar and total providers into a view model's public fields. Its
 * reducer reads these fields, so they must be set before events are reduced.
 */
package app.timesheet.week;

import dagger.MembersInjector;

import app.core.CalendarSource;
import app.core.FieldValueProvider;

public abstract class TimesheetViewModelInjector implements MembersInjector<TimesheetWeekViewModel> {

  public static void injectCalendarUseCase(TimesheetWeekViewModel target, CalendarSource instance) {
    target.calendarUseCase = instance;
  }

  public static void injectTotalUseCase(TimesheetWeekViewModel target, FieldValueProvider instance) {
    target.totalUseCase = instance;
  }
}
