/*
 * Builds a new TimesheetProvider on every get and fills its four fields from four positional
 * providers through QuadFieldInjector, calling each provider once per get.
 */
package app.timesheet;

import app.core.TimesheetRepository;
import app.core.TimesheetStatus;
import app.forms.ProjectDao;

import javax.inject.Provider;

public final class QuadProviderFactory implements Provider {
   private final Provider firstProvider;
   private final Provider secondProvider;
   private final Provider thirdProvider;
   private final Provider fourthProvider;

   public QuadProviderFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
      this.fourthProvider = fourthProvider;
   }

   public static QuadProviderFactory create(Provider firstProvider, Provider secondProvider, Provider thirdProvider, Provider fourthProvider) {
      return new QuadProviderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
   }

   /**
    * Leaves all four fields unset; only get fills them.
    */
   public static TimesheetProvider newInstance() {
      return new TimesheetProvider();
   }

   /**
    * Provider order is fixed: first ProjectDao, second TimesheetRepository, third
    * DateRangesSelector, fourth TimesheetStatus. A provider yielding another type fails with
    * ClassCastException at its cast.
    */
   public TimesheetProvider get() {
      TimesheetProvider instance = newInstance();
      QuadFieldInjector.setFirstDependency(instance, (ProjectDao)this.firstProvider.get());
      QuadFieldInjector.setSecondDependency(instance, (TimesheetRepository)this.secondProvider.get());
      QuadFieldInjector.setThirdDependency(instance, (DateRangesSelector)this.thirdProvider.get());
      QuadFieldInjector.setFourthDependency(instance, (TimesheetStatus)this.fourthProvider.get());
      return instance;
   }
}
