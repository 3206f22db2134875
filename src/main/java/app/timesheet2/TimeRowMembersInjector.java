/*
 * Writes a TimeEntryCreator into TimeRowViewModel's public field, which recalculate requires to be
 * set first.
 */
package app.timesheet2;

import app.core.TimeEntryCreator;
import dagger.MembersInjector;

public abstract class TimeRowMembersInjector implements MembersInjector {
   public static void injectCreateTimeEntryUseCase(TimeRowViewModel instance, TimeEntryCreator createTimeEntryUseCase) {
      instance.createTimeEntryUseCase = createTimeEntryUseCase;
   }
}
