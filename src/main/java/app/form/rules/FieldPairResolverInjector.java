/*
 * Two static setters that fill a TimeEntryDateRule: the TimesheetRepository goes to
 * readTimesheetUseCase, and the Mapper passed to setFieldValueUseCase goes to
 * timeEntryDateRestrictionUseCase.
 */
package app.form.rules;

import app.core.Mapper;
import app.core.TimesheetRepository;

public abstract class FieldPairResolverInjector implements K5.b_2 {
  public static void setReadTimesheetUseCase(final TimeEntryDateRule instance, final TimesheetRepository readTimesheetUseCase) {
    instance.readTimesheetUseCase = readTimesheetUseCase;
  }
  
  public static void setFieldValueUseCase(final TimeEntryDateRule instance, final Mapper timeEntryDateRestrictionUseCase) {
    instance.timeEntryDateRestrictionUseCase = timeEntryDateRestrictionUseCase;
  }
}
