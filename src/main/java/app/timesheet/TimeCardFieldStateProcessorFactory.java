/*
 * Creates TimeCardFieldStateProcessor instances for dependency injection. get builds a processor
 * with the no-argument constructor, then passes one value from each of the five providers to
 * FormFieldMapperInjector in a fixed order. The provider fields are raw, so each value is cast to
 * its expected type when fetched. Each call to get yields a fresh processor with freshly fetched
 * dependencies.
 */
package app.timesheet;

import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.forms.SyncState;
import app.forms.FormScreenProvider;

import javax.inject.Provider;

public final class TimeCardFieldStateProcessorFactory implements Provider<TimeCardFieldStateProcessor> {
    private final Provider tsRepositoryProvider;
    private final Provider fieldRepositoryProvider;
    private final Provider entityRepositoryProvider;
    private final Provider dateRangeProvider;
    private final Provider settingsUseCaseProvider;

    /**
     * The forms TimesheetRepository is written with its full package because the core
     * TimesheetRepository is imported under the same simple name.
     */
    public TimeCardFieldStateProcessorFactory(final Provider<SyncState> tsRepositoryProvider, final Provider<FormScreenProvider> fieldRepositoryProvider, final Provider<app.forms.TimesheetRepository> entityRepositoryProvider, final Provider<TimesheetRepository> dateRangeProvider, final Provider<TimesheetService> settingsUseCaseProvider) {
        this.tsRepositoryProvider = tsRepositoryProvider;
        this.fieldRepositoryProvider = fieldRepositoryProvider;
        this.entityRepositoryProvider = entityRepositoryProvider;
        this.dateRangeProvider = dateRangeProvider;
        this.settingsUseCaseProvider = settingsUseCaseProvider;
    }

    /**
     * Static factory equivalent to calling the constructor.
     */
    public static TimeCardFieldStateProcessorFactory create(final Provider<SyncState> tsRepositoryProvider, final Provider<FormScreenProvider> fieldRepositoryProvider, final Provider<app.forms.TimesheetRepository> entityRepositoryProvider, final Provider<TimesheetRepository> dateRangeProvider, final Provider<TimesheetService> settingsUseCaseProvider) {
        return new TimeCardFieldStateProcessorFactory(tsRepositoryProvider, fieldRepositoryProvider, entityRepositoryProvider, dateRangeProvider, settingsUseCaseProvider);
    }

    public static TimeCardFieldStateProcessor newInstance() {
        return new TimeCardFieldStateProcessor();
    }

    @Override
    public TimeCardFieldStateProcessor get() {
        final TimeCardFieldStateProcessor instance = newInstance();
        // Mapping used here: the SyncState provider feeds injectFieldRepository, the
        // FormScreenProvider feeds injectFormDefinitionRepository, the forms TimesheetRepository
        // feeds injectFieldTypeRepository, the core TimesheetRepository feeds
        // injectReadTimesheetUseCase and the TimesheetService feeds injectFieldStateUseCase.
        FormFieldMapperInjector.injectFieldRepository(instance, (SyncState)this.tsRepositoryProvider.get());
        FormFieldMapperInjector.injectFormDefinitionRepository(instance, (FormScreenProvider)this.fieldRepositoryProvider.get());
        FormFieldMapperInjector.injectFieldTypeRepository(instance, (app.forms.TimesheetRepository)this.entityRepositoryProvider.get());
        FormFieldMapperInjector.injectReadTimesheetUseCase(instance, (app.core.TimesheetRepository)this.dateRangeProvider.get());
        FormFieldMapperInjector.injectFieldStateUseCase(instance, (app.core.TimesheetService)this.settingsUseCaseProvider.get());
        return instance;
    }
}
