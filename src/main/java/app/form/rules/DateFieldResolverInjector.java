/*
 * Single static setter that writes a TimesheetRepository into the readTimesheetUseCase field of a
 * TimeEntryFieldRule.
 */
package app.form.rules;

import app.core.TimesheetRepository;

public abstract class DateFieldResolverInjector implements K5.b_2 {
  public static void setDateField(final TimeEntryFieldRule instance, final TimesheetRepository readTimesheetUseCase) {
    instance.readTimesheetUseCase = readTimesheetUseCase;
  }
}
