/*
 * Builds TimeCardResolver instances. get() constructs a resolver, which may register itself with
 * the application component, then sets both repositories from the providers, so the provider
 * values win.
 */
package app.di2;

import app.core2.TimesheetRepository;

import javax.inject.Provider;

public final class TimeCardResolverFactory implements Provider<TimeCardResolver> {
   private final Provider<app.core.TimesheetRepository> readTimesheetUseCaseProvider;
   private final Provider<TimesheetRepository> timesheetRepositoryProvider;

   /**
    * The first argument feeds timesheetRepository and the second readTimesheetUseCase, the reverse
    * of the field declaration order; create() keeps the same order.
    */
   public TimeCardResolverFactory(Provider<TimesheetRepository> provider, Provider<app.core.TimesheetRepository> provider2) {
      this.timesheetRepositoryProvider = provider;
      this.readTimesheetUseCaseProvider = provider2;
   }

   public static TimeCardResolverFactory create(Provider<TimesheetRepository> provider, Provider<app.core.TimesheetRepository> provider2) {
      return new TimeCardResolverFactory(provider, provider2);
   }

   public static TimeCardResolver newInstance() {
      return new TimeCardResolver();
   }

   @Override
   public TimeCardResolver get() {
      TimeCardResolver ret = newInstance();
      TimeCardResolverInjector.setTimesheetRepository(ret, this.timesheetRepositoryProvider.get());
      TimeCardResolverInjector.setReadTimesheetUseCase(ret, this.readTimesheetUseCaseProvider.get());
      return ret;
   }
}
