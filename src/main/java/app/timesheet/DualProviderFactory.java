/*
 * Builds a new RestrictedIpChecker on every get and fills its two fields from the supplied
 * providers through DualFieldInjector.
 */
package app.timesheet;

import app.core.TimesheetStatus;
import app.forms.SwitchState;

import javax.inject.Provider;

public final class DualProviderFactory implements Provider {
   private final Provider firstProvider;
   private final Provider secondProvider;

   public DualProviderFactory(Provider firstProvider, Provider secondProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
   }

   public static DualProviderFactory create(Provider firstProvider, Provider secondProvider) {
      return new DualProviderFactory(firstProvider, secondProvider);
   }

   public static RestrictedIpChecker newInstance() {
      return new RestrictedIpChecker();
   }

   /**
    * The first provider must yield a SwitchState and the second a TimesheetStatus; any other type
    * fails with ClassCastException at the cast.
    */
   public RestrictedIpChecker get() {
      RestrictedIpChecker instance = newInstance();
      DualFieldInjector.setState(instance, (SwitchState)this.firstProvider.get());
      DualFieldInjector.setSettings(instance, (TimesheetStatus)this.secondProvider.get());
      return instance;
   }
}
