/*
 * Static setters that write TimesheetFieldMapper's three injected fields directly, each a plain
 * assignment with no null check. Setting the date-ranges factory here does not recreate the data
 * source built in the constructor.
 */
package app.timesheet;

import dagger.MembersInjector;
import app.core.RangeLabeler;
import app.core.TimesheetProvider;

public abstract class TimesheetFieldMapperMembersInjector implements MembersInjector<TimesheetFieldMapper> {
   public static void injectCreateTimesheetUseCase(TimesheetFieldMapper mapper, TimesheetProvider createTimesheetUseCase) {
      mapper.createTimesheetUseCase = createTimesheetUseCase;
   }

   public static void injectDateRangesUseCaseFactory(TimesheetFieldMapper mapper, DateRangesSelector dateRangesUseCaseFactory) {
      mapper.dateRangesUseCaseFactory = dateRangesUseCaseFactory;
   }

   public static void injectReadTimesheetTitlesUseCase(TimesheetFieldMapper mapper, RangeLabeler readTimesheetTitlesUseCase) {
      mapper.readTimesheetTitlesUseCase = readTimesheetTitlesUseCase;
   }
}
