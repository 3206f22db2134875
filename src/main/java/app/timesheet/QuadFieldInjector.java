/*
 * Static setters, one per field, that fill four fields of a TimesheetProvider; the numbered names
 * follow the order QuadProviderFactory calls them in, not what the fields hold.
 */
package app.timesheet;

import app.core.TimesheetRepository;
import app.core.TimesheetStatus;
import app.forms.ProjectDao;
import dagger.MembersInjector;

public abstract class QuadFieldInjector implements MembersInjector {
   /**
    * Puts a DateRangesSelector into dateRangesUseCaseFactory; the other setters map ProjectDao,
    * TimesheetRepository and TimesheetStatus to userRepository, timesheetUseCase and
    * readFlagsUseCase.
    */
   public static void setThirdDependency(final TimesheetProvider instance, final DateRangesSelector dateRangesUseCaseFactory) {
      instance.dateRangesUseCaseFactory = dateRangesUseCaseFactory;
   }

   public static void setFourthDependency(final TimesheetProvider instance, final TimesheetStatus readFlagsUseCase) {
      instance.readFlagsUseCase = readFlagsUseCase;
   }

   public static void setSecondDependency(final TimesheetProvider instance, final TimesheetRepository timesheetUseCase) {
      instance.timesheetUseCase = timesheetUseCase;
   }

   public static void setFirstDependency(final TimesheetProvider instance, final ProjectDao userRepository) {
      instance.userRepository = userRepository;
   }
}
