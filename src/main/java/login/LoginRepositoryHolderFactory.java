/*
 * Provider that builds a LoginRepositoryHolder and then sets its repository from the wrapped
 * provider.
 */
package login;

import app.forms.DataStatus;

import javax.inject.Provider;

public final class LoginRepositoryHolderFactory implements Provider {
    private final Provider loginRepositoryProvider;

    public LoginRepositoryHolderFactory(Provider provider) {
        this.loginRepositoryProvider = provider;
    }

    public static LoginRepositoryHolderFactory create(Provider provider) {
        return new LoginRepositoryHolderFactory(provider);
    }

    public static LoginRepositoryHolder newInstance() {
        return new LoginRepositoryHolder();
    }

    @Override
    public LoginRepositoryHolder get() {
        LoginRepositoryHolder loginRepositoryHolderNewInstance = newInstance();
        // The constructor may already have injected a repository from the registry. This
        // assignment comes after it, so the provider's value is the one kept. The raw Provider
        // result is cast, so a value that is not a DataStatus fails here with ClassCastException.
        LoginRepositoryInjector.injectLoginRepository(loginRepositoryHolderNewInstance, (DataStatus) this.loginRepositoryProvider.get());
        return loginRepositoryHolderNewInstance;
    }
}
