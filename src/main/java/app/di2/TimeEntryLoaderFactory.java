/*
 * Builds TimeEntryLoader instances. get() constructs a loader, which may already register itself,
 * then sets the entry repository and the custom fields dependency from the providers, so the
 * provider values win.
 */
package app.di2;

import app.core.TimesheetRepository2;
import app.forms.ResultSource;

import javax.inject.Provider;

public final class TimeEntryLoaderFactory implements Provider<TimeEntryLoader> {
   private final Provider<ResultSource> repositoryProvider;
   private final Provider<TimesheetRepository2> useCaseProvider;

   /**
    * The first provider supplies entries and the second supplies custom fields; create() passes
    * them in that order.
    */
   public TimeEntryLoaderFactory(Provider<ResultSource> provider, Provider<TimesheetRepository2> provider2) {
      this.repositoryProvider = provider;
      this.useCaseProvider = provider2;
   }

   public static TimeEntryLoaderFactory create(Provider<ResultSource> provider, Provider<TimesheetRepository2> provider2) {
      return new TimeEntryLoaderFactory(provider, provider2);
   }

   public static TimeEntryLoader newInstance() {
      return new TimeEntryLoader();
   }

   @Override
   public TimeEntryLoader get() {
      TimeEntryLoader ret = newInstance();
      TimeEntryLoaderInjector.setTimeEntryRepository(ret, this.repositoryProvider.get());
      TimeEntryLoaderInjector.setCustomFieldsUseCase(ret, this.useCaseProvider.get());
      return ret;
   }
}
