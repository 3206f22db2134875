/*
 * Builds a new LoginFormPresenter on each get call. It constructs the presenter, passes five
 * dependencies into base-class members through FormFieldMapperInjector, and then sets the session
 * store and login use case through LoginFormInjector. Seven providers, bound by constructor
 * position, supply those values, and each is queried once per get.
 */
package app.login;

import app.core.EntityHolder;
import app.core.TimesheetService;
import app.forms.FormScreenProvider;
import app.forms.ProjectDao;
import app.forms.SyncState;
import app.forms.TimesheetRepository;
import app.timesheet.FormFieldMapperInjector;

import javax.inject.Provider;

public final class LoginFormPresenterFactory implements Provider {
    private final Provider fieldStateProvider;
    private final Provider fieldsMapperProvider;
    private final Provider formInjectorProvider;
    private final Provider loginUseCaseProvider;
    private final Provider mapperProvider;
    private final Provider sessionStoreProvider;
    private final Provider settingsProvider;

    /**
     * Position decides the wiring, whatever the field names suggest: the first provider feeds
     * injectFieldRepository, the second the field type repository and the third the form
     * definition repository. The fourth feeds the read-timesheet use case, the fifth the field
     * state use case, the sixth the session store and the seventh the login use case.
     */
    public LoginFormPresenterFactory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        this.settingsProvider = provider;
        this.mapperProvider = provider2;
        this.fieldsMapperProvider = provider3;
        this.fieldStateProvider = provider4;
        this.formInjectorProvider = provider5;
        this.sessionStoreProvider = provider6;
        this.loginUseCaseProvider = provider7;
    }

    public static LoginFormPresenterFactory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7) {
        return new LoginFormPresenterFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    public static LoginFormPresenter newPresenter() {
        // The constructor may already inject from ComponentRegistry; the setters in get then
        // overwrite those fields.
        return new LoginFormPresenter();
    }

    @Override
    public LoginFormPresenter get() {
        LoginFormPresenter newPresenter = newPresenter();
        // Each cast throws ClassCastException if its provider yields another type.
        FormFieldMapperInjector.injectFieldRepository(newPresenter, (SyncState) this.settingsProvider.get());
        FormFieldMapperInjector.injectFieldTypeRepository(newPresenter, (TimesheetRepository) this.mapperProvider.get());
        FormFieldMapperInjector.injectFormDefinitionRepository(newPresenter, (FormScreenProvider) this.fieldsMapperProvider.get());
        FormFieldMapperInjector.injectReadTimesheetUseCase(newPresenter, (app.core.TimesheetRepository) this.fieldStateProvider.get());
        FormFieldMapperInjector.injectFieldStateUseCase(newPresenter, (TimesheetService) this.formInjectorProvider.get());
        LoginFormInjector.setSessionStore(newPresenter, (ProjectDao) this.sessionStoreProvider.get());
        LoginFormInjector.setLoginUseCase(newPresenter, (EntityHolder) this.loginUseCaseProvider.get());
        return newPresenter;
    }
}
