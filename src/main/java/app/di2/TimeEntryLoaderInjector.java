/*
 * Static setters that write TimeEntryLoader's two dependencies into its public fields;
 * TimeEntryLoaderFactory calls both right after construction.
 */
package app.di2;

import app.core.TimesheetRepository2;
import app.forms.ResultSource;

import dagger.MembersInjector;

public abstract class TimeEntryLoaderInjector implements MembersInjector<TimeEntryLoader> {
   public static void setCustomFieldsUseCase(TimeEntryLoader ret, TimesheetRepository2 customFieldsUseCase) {
      ret.customFieldsUseCase = customFieldsUseCase;
   }

   public static void setTimeEntryRepository(TimeEntryLoader ret, ResultSource timeEntryRepository) {
      ret.timeEntryRepository = timeEntryRepository;
   }
}
