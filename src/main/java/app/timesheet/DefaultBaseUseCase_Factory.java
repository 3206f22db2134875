/*
 * Builds DefaultBaseUseCase objects for the injection graph. The five providers are stored at
 * construction. Each get() call creates a fresh instance through newInstance() and then hands it
 * one object from each provider through FormFieldMapperInjector. The providers are raw, so each
 * value is cast when it is retrieved, and a provider that returns the wrong type fails with
 * ClassCastException inside get().
 */
package app.timesheet;

import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.forms.FormScreenProvider;
import app.forms.SyncState;
import javax.inject.Provider;

public final class DefaultBaseUseCase_Factory implements Provider {
    private final Provider settingsProvider;

    private final Provider flagsProvider;

    private final Provider keyChainProvider;

    private final Provider readProvider;

    private final Provider baseProvider;

    /**
     * Argument order matters: the first to fifth providers feed, in that order, the field
     * repository, field type repository, form definition repository, read-timesheet and
     * field-state injections in get().
     */
    public DefaultBaseUseCase_Factory(Provider provider, Provider provider2, Provider provider3,
            Provider provider4, Provider provider5) {
        settingsProvider = provider;
        flagsProvider = provider2;
        keyChainProvider = provider3;
        readProvider = provider4;
        baseProvider = provider5;
    }

    public static DefaultBaseUseCase_Factory create(Provider provider, Provider provider2,
            Provider provider3, Provider provider4, Provider provider5) {
        return new DefaultBaseUseCase_Factory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Returns an instance with no dependencies set; a caller that uses this outside get() must
     * inject them itself.
     */
    public static DefaultBaseUseCase newInstance() {
        return new DefaultBaseUseCase();
    }

    @Override
    public DefaultBaseUseCase get() {
        DefaultBaseUseCase newInstance = newInstance();
        FormFieldMapperInjector.injectFieldRepository(newInstance, (SyncState) settingsProvider.get());
        FormFieldMapperInjector.injectFieldTypeRepository(newInstance, (app.forms.TimesheetRepository) flagsProvider.get());
        FormFieldMapperInjector.injectFormDefinitionRepository(newInstance, (FormScreenProvider) keyChainProvider.get());
        FormFieldMapperInjector.injectReadTimesheetUseCase(newInstance, (TimesheetRepository) readProvider.get());
        FormFieldMapperInjector.injectFieldStateUseCase(newInstance, (TimesheetService) baseProvider.get());
        return newInstance;
    }
}
