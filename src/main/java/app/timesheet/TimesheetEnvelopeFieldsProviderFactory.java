/*
 * Provider that builds a new TimesheetEnvelopeFieldsProvider on each get call. It first constructs
 * the provider with no arguments. It then assigns five base-mapper dependencies through
 * FormFieldMapperInjector, and finally the two envelope dependencies through
 * TimesheetEnvelopeFieldsMembersInjector.
 */
package app.timesheet;

import app.core.TimesheetService;
import app.data.contracts.FeedRepository;
import app.data.contracts.ItemProvider;
import app.forms.FormScreenProvider;
import app.forms.SyncState;
import app.forms.TimesheetRepository;
import javax.inject.Provider;

public final class TimesheetEnvelopeFieldsProviderFactory implements Provider {
    private final Provider fieldRepositoryProvider;

    /**
     * Cast to app.forms.TimesheetRepository, a different type from the
     * app.core.TimesheetRepository expected from readTimesheetUseCaseProvider; a provider wired to
     * the wrong one fails the cast in get.
     */
    private final Provider fieldTypeRepositoryProvider;

    private final Provider formDefinitionRepositoryProvider;

    private final Provider readTimesheetUseCaseProvider;

    private final Provider fieldStateUseCaseProvider;

    /**
     * Source of the items returned by createNewEntity.
     */
    private final Provider createEnvelopeUseCaseProvider;

    /**
     * Source of formatEntry, which builds the Name field for envelopes with a nonzero sequence
     * number.
     */
    private final Provider envelopeUseCaseProvider;

    public TimesheetEnvelopeFieldsProviderFactory(Provider fieldRepositoryProvider, Provider fieldTypeRepositoryProvider, Provider formDefinitionRepositoryProvider, Provider readTimesheetUseCaseProvider, Provider fieldStateUseCaseProvider, Provider createEnvelopeUseCaseProvider, Provider envelopeUseCaseProvider) {
        this.fieldRepositoryProvider = fieldRepositoryProvider;
        this.fieldTypeRepositoryProvider = fieldTypeRepositoryProvider;
        this.formDefinitionRepositoryProvider = formDefinitionRepositoryProvider;
        this.readTimesheetUseCaseProvider = readTimesheetUseCaseProvider;
        this.fieldStateUseCaseProvider = fieldStateUseCaseProvider;
        this.createEnvelopeUseCaseProvider = createEnvelopeUseCaseProvider;
        this.envelopeUseCaseProvider = envelopeUseCaseProvider;
    }

    public static TimesheetEnvelopeFieldsProviderFactory create(Provider fieldRepositoryProvider, Provider fieldTypeRepositoryProvider, Provider formDefinitionRepositoryProvider, Provider readTimesheetUseCaseProvider, Provider fieldStateUseCaseProvider, Provider createEnvelopeUseCaseProvider, Provider envelopeUseCaseProvider) {
        return new TimesheetEnvelopeFieldsProviderFactory(fieldRepositoryProvider, fieldTypeRepositoryProvider, formDefinitionRepositoryProvider, readTimesheetUseCaseProvider, fieldStateUseCaseProvider, createEnvelopeUseCaseProvider, envelopeUseCaseProvider);
    }

    public static TimesheetEnvelopeFieldsProvider newInstance() {
        return new TimesheetEnvelopeFieldsProvider();
    }

    @Override
    public TimesheetEnvelopeFieldsProvider get() {
        // The constructor may already inject through ComponentRegistry; each assignment below runs
        // afterwards and replaces that value with one from these providers.
        TimesheetEnvelopeFieldsProvider instance = newInstance();
        FormFieldMapperInjector.injectFieldRepository(instance, (SyncState) fieldRepositoryProvider.get());
        FormFieldMapperInjector.injectFieldTypeRepository(instance, (TimesheetRepository) fieldTypeRepositoryProvider.get());
        FormFieldMapperInjector.injectFormDefinitionRepository(instance, (FormScreenProvider) formDefinitionRepositoryProvider.get());
        FormFieldMapperInjector.injectReadTimesheetUseCase(instance, (app.core.TimesheetRepository) readTimesheetUseCaseProvider.get());
        FormFieldMapperInjector.injectFieldStateUseCase(instance, (TimesheetService) fieldStateUseCaseProvider.get());
        // The envelope-specific fields are set last; validateEntity and createNewEntity need them,
        // while the base mapper fields come from the five lines above.
        TimesheetEnvelopeFieldsMembersInjector.injectCreateEnvelopeUseCase(instance, (ItemProvider) createEnvelopeUseCaseProvider.get());
        TimesheetEnvelopeFieldsMembersInjector.injectEnvelopeUseCase(instance, (FeedRepository) envelopeUseCaseProvider.get());
        return instance;
    }
}
