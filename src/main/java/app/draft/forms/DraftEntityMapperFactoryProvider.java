/*
 * Builds DraftEntityMapperFactory instances for dependency injection from two mapper providers,
 * one for time entry drafts and one for ticket drafts.
 */
package app.draft.forms;

import draft.DraftMapper;

import javax.inject.Provider;

public final class DraftEntityMapperFactoryProvider implements Provider {
   private final Provider ticketMapperProvider;
   private final Provider timeEntryMapperProvider;

   public DraftEntityMapperFactoryProvider(Provider timeEntryMapperProvider, Provider ticketMapperProvider) {
      this.timeEntryMapperProvider = timeEntryMapperProvider;
      this.ticketMapperProvider = ticketMapperProvider;
   }

   public static DraftEntityMapperFactoryProvider create(Provider timeEntryMapperProvider, Provider ticketMapperProvider) {
      return new DraftEntityMapperFactoryProvider(timeEntryMapperProvider, ticketMapperProvider);
   }

   public static DraftEntityMapperFactory newInstance(DraftMapper timeEntryMapper, DraftMapper ticketMapper) {
      return new DraftEntityMapperFactory(timeEntryMapper, ticketMapper);
   }

   @Override
   public DraftEntityMapperFactory get() {
      // Both providers are asked again on each call and a new factory is built each time; the time
      // entry mapper is fetched first.
      return newInstance((DraftMapper)this.timeEntryMapperProvider.get(), (DraftMapper)this.ticketMapperProvider.get());
   }
}
