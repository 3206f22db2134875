/*
 * Provider that builds a TimeCardFormUseCase and fills its dependencies from eight wrapped
 * providers. The first five values go through FormFieldMapperInjector into the fields that
 * TimeCardFormUseCase inherits from BaseFormFieldMapper. The last three go through
 * UseCaseFieldsInjector. Each get call creates a new instance and calls every provider once.
 */
package app.timesheet;

import app.core.TimeCardFactory;
import app.core.EntityLocalizer;
import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.forms.FormScreenProvider;
import app.forms.SyncState;

import javax.inject.Provider;

public final class FieldMapperFactory implements Provider {
    /**
     * There is one provider per dependency, and the constructor and create take them in this field
     * order. Swapping two arguments hands the wrong value to an injector, and where the types
     * differ, the cast in get throws ClassCastException.
     */
    private final Provider syncStateProvider;

    private final Provider timesheetRepositoryProvider;

    private final Provider formDefinitionRepositoryProvider;

    private final Provider readTimesheetUseCaseProvider;

    private final Provider fieldStateUseCaseProvider;

    private final Provider timeCardFactoryProvider;

    private final Provider readFlagsUseCaseProvider;

    private final Provider entityLocalizerProvider;

    public FieldMapperFactory(Provider syncStateProvider, Provider timesheetRepositoryProvider, Provider formDefinitionRepositoryProvider, Provider readTimesheetUseCaseProvider, Provider fieldStateUseCaseProvider, Provider timeCardFactoryProvider, Provider readFlagsUseCaseProvider, Provider entityLocalizerProvider) {
        this.syncStateProvider = syncStateProvider;
        this.timesheetRepositoryProvider = timesheetRepositoryProvider;
        this.formDefinitionRepositoryProvider = formDefinitionRepositoryProvider;
        this.readTimesheetUseCaseProvider = readTimesheetUseCaseProvider;
        this.fieldStateUseCaseProvider = fieldStateUseCaseProvider;
        this.timeCardFactoryProvider = timeCardFactoryProvider;
        this.readFlagsUseCaseProvider = readFlagsUseCaseProvider;
        this.entityLocalizerProvider = entityLocalizerProvider;
    }

    /**
     * Positional factory: provider through provider8 map, in order, to sync state, timesheet
     * repository, form definitions, read timesheet, field state, time card factory, read flags and
     * entity localizer.
     */
    public static FieldMapperFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8) {
        return new FieldMapperFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static TimeCardFormUseCase newInstance() {
        return new TimeCardFormUseCase();
    }

    @Override // javax.inject.Provider
    public TimeCardFormUseCase get() {
        // The instance is built without dependencies and then each is set. The BaseFormFieldMapper
        // getters throw if a value they read is missing, so every injection must run before the
        // instance is used.
        TimeCardFormUseCase timeCardFormUseCaseNewInstance = newInstance();
        FormFieldMapperInjector.injectFieldRepository(timeCardFormUseCaseNewInstance, (SyncState) syncStateProvider.get());
        // timesheetRepositoryProvider yields the app.forms TimesheetRepository, stored as
        // fieldTypeRepository, while readTimesheetUseCaseProvider below yields the app.core one.
        FormFieldMapperInjector.injectFieldTypeRepository(timeCardFormUseCaseNewInstance, (app.forms.TimesheetRepository) timesheetRepositoryProvider.get());
        FormFieldMapperInjector.injectFormDefinitionRepository(timeCardFormUseCaseNewInstance, (FormScreenProvider) formDefinitionRepositoryProvider.get());
        FormFieldMapperInjector.injectReadTimesheetUseCase(timeCardFormUseCaseNewInstance, (TimesheetRepository) readTimesheetUseCaseProvider.get());
        FormFieldMapperInjector.injectFieldStateUseCase(timeCardFormUseCaseNewInstance, (TimesheetService) fieldStateUseCaseProvider.get());
        UseCaseFieldsInjector.injectTimeCardFactory(timeCardFormUseCaseNewInstance, (TimeCardFactory) timeCardFactoryProvider.get());
        UseCaseFieldsInjector.injectReadFlagsUseCase(timeCardFormUseCaseNewInstance, (TimesheetStatus) readFlagsUseCaseProvider.get());
        UseCaseFieldsInjector.injectEntityLocalizer(timeCardFormUseCaseNewInstance, (EntityLocalizer) entityLocalizerProvider.get());
        return timeCardFormUseCaseNewInstance;
    }
}
