/*
 * Static setter that the injection framework calls to give a TimesheetForm its status provider.
 */
package app.forms2;

import app.core.TimesheetStatus;

import dagger.MembersInjector;

public abstract class TimesheetFormInjector implements MembersInjector {
   public static void injectFlagsUseCase(TimesheetForm form, TimesheetStatus flagsUseCase) {
      form.flagsUseCase = flagsUseCase;
   }

}
