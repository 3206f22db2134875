/*
 * Static setters that a provider calls to fill two fields of a RestrictedIpChecker: a SwitchState
 * into restrictedIpRepository and a TimesheetStatus into readFlagsUseCase.
 */
package app.timesheet;

import app.core.TimesheetStatus;
import app.forms.SwitchState;
import dagger.MembersInjector;

public abstract class DualFieldInjector implements MembersInjector {
   public static void setSettings(final RestrictedIpChecker instance, final TimesheetStatus settings) {
      instance.readFlagsUseCase= settings;
   }

   public static void setState(final RestrictedIpChecker instance, final SwitchState state) {
      instance.restrictedIpRepository = state;
   }
}
