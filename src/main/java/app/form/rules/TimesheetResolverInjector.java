/*
 * Static setters that write the four collaborator fields of a TimesheetFormResolver, each into the
 * public field of the same name.
 */
package app.form.rules;

import app.core.Formatter;
import app.core.RangeLabeler;
import app.core.TimesheetRepository;
import app.timesheet.DateRangesSelector;

public abstract class TimesheetResolverInjector implements K5.b_2 {
  /**
   * The TimesheetFormResolver constructor reads this factory once, so assigning it afterwards does
   * not change that resolver's timesheetSettings.
   */
  public static void setDateRangesUseCaseFactory(final TimesheetFormResolver instance, final DateRangesSelector dateRangesUseCaseFactory) {
    instance.dateRangesUseCaseFactory = dateRangesUseCaseFactory;
  }
  
  public static void setFormatterUseCase(final TimesheetFormResolver instance, final Formatter formatterUseCase) {
    instance.formatterUseCase = formatterUseCase;
  }
  
  public static void setReadTimesheetTitlesUseCase(final TimesheetFormResolver instance, final RangeLabeler readTimesheetTitlesUseCase) {
    instance.readTimesheetTitlesUseCase = readTimesheetTitlesUseCase;
  }
  
  public static void setReadTimesheetUseCase(final TimesheetFormResolver instance, final TimesheetRepository readTimesheetUseCase) {
    instance.readTimesheetUseCase = readTimesheetUseCase;
  }
}
