/*
 * Static setter that the injection framework calls to give a CloneTimesheetForm its period
 * provider.
 */
package app.forms2;

import app.core.PeriodProvider;

import dagger.MembersInjector;

public abstract class CloneTimesheetFormInjector implements MembersInjector {
   public static void setCloneTimesheetUseCase(CloneTimesheetForm form, PeriodProvider cloneTimesheetUseCase) {
      form.cloneTimesheetUseCase = cloneTimesheetUseCase;
   }

}
