/*
 * Supplies TimesheetFieldMapper instances. get() constructs one, fills the BaseFormFieldMapper
 * members through FormFieldMapperInjector, then fills the timesheet members through
 * TimesheetFieldMapperMembersInjector, taking each value from its own provider. Each call builds a
 * new mapper and calls all eight providers once.
 */
package app.timesheet;

import javax.inject.Provider;

import app.forms.FormScreenProvider;
import app.forms.SyncState;
import app.core.RangeLabeler;
import app.core.TimesheetProvider;
import app.forms.TimesheetRepository;
import app.core.TimesheetService;

/**
 * Keeps eight providers, two of them typed FormScreenProvider; each is read only inside get().
 */
public final class TimesheetFieldMapperFactory implements Provider<TimesheetFieldMapper> {
   private final Provider<SyncState> syncStateProvider;
   private final Provider<FormScreenProvider> formDefinitionRepositoryProvider;
   private final Provider<FormScreenProvider> formScreenProvider;
   private final Provider<TimesheetRepository> timesheetRepositoryProvider;
   private final Provider<TimesheetService> timesheetServiceProvider;
   private final Provider<RangeLabeler> readTimesheetTitlesUseCaseProvider;
   private final Provider<TimesheetProvider> createTimesheetUseCaseProvider;
   private final Provider<DateRangesSelector> dateRangesUseCaseFactoryProvider;

   public TimesheetFieldMapperFactory(Provider<SyncState> syncStateProvider, Provider<FormScreenProvider> formDefinitionRepositoryProvider, Provider<FormScreenProvider> formScreenProvider, Provider<TimesheetRepository> timesheetRepositoryProvider, Provider<TimesheetService> timesheetServiceProvider, Provider<RangeLabeler> readTimesheetTitlesUseCaseProvider, Provider<TimesheetProvider> createTimesheetUseCaseProvider, Provider<DateRangesSelector> dateRangesUseCaseFactoryProvider) {
      this.syncStateProvider = syncStateProvider;
      this.formDefinitionRepositoryProvider = formDefinitionRepositoryProvider;
      this.formScreenProvider = formScreenProvider;
      this.timesheetRepositoryProvider = timesheetRepositoryProvider;
      this.timesheetServiceProvider = timesheetServiceProvider;
      this.readTimesheetTitlesUseCaseProvider = readTimesheetTitlesUseCaseProvider;
      this.createTimesheetUseCaseProvider = createTimesheetUseCaseProvider;
      this.dateRangesUseCaseFactoryProvider = dateRangesUseCaseFactoryProvider;
   }

   public static TimesheetFieldMapperFactory create(Provider<SyncState> syncStateProvider, Provider<FormScreenProvider> formDefinitionRepositoryProvider, Provider<FormScreenProvider> formScreenProvider, Provider<TimesheetRepository> timesheetRepositoryProvider, Provider<TimesheetService> timesheetServiceProvider, Provider<RangeLabeler> readTimesheetTitlesUseCaseProvider, Provider<TimesheetProvider> createTimesheetUseCaseProvider, Provider<DateRangesSelector> dateRangesUseCaseFactoryProvider) {
      return new TimesheetFieldMapperFactory(syncStateProvider, formDefinitionRepositoryProvider, formScreenProvider, timesheetRepositoryProvider, timesheetServiceProvider, readTimesheetTitlesUseCaseProvider, createTimesheetUseCaseProvider, dateRangesUseCaseFactoryProvider);
   }

   /**
    * Construction already runs the registry injection and creates the date-range data source, so
    * newInstance alone throws when the registry is absent.
    */
   public static TimesheetFieldMapper newInstance() {
      return new TimesheetFieldMapper();
   }

   @Override
   public TimesheetFieldMapper get() {
      // The mapper's date-range data source is fixed at this point; the factory injected at the
      // end of get() does not rebuild it.
      TimesheetFieldMapper mapper = newInstance();
      // Base-class members are set first, then the timesheet-specific ones below.
      FormFieldMapperInjector.injectFieldRepository(mapper, (SyncState) this.syncStateProvider.get());
      FormFieldMapperInjector.injectFormDefinitionRepository(mapper, (FormScreenProvider) this.formDefinitionRepositoryProvider.get());
      FormFieldMapperInjector.injectReadTimesheetUseCase(mapper, (app.core.TimesheetRepository) this.formScreenProvider.get());
      FormFieldMapperInjector.injectFieldTypeRepository(mapper, (TimesheetRepository) this.timesheetRepositoryProvider.get());
      FormFieldMapperInjector.injectFieldStateUseCase(mapper, (TimesheetService) this.timesheetServiceProvider.get());
      // These three values replace any that the registry set during construction.
      TimesheetFieldMapperMembersInjector.injectReadTimesheetTitlesUseCase(mapper, (RangeLabeler) this.readTimesheetTitlesUseCaseProvider.get());
      TimesheetFieldMapperMembersInjector.injectCreateTimesheetUseCase(mapper, (TimesheetProvider) this.createTimesheetUseCaseProvider.get());
      TimesheetFieldMapperMembersInjector.injectDateRangesUseCaseFactory(mapper, (DateRangesSelector) this.dateRangesUseCaseFactoryProvider.get());
      return mapper;
   }
}
