/*
 * Provider that creates a new CurrencyRateRepository on each get call and injects only the
 * database helper, resolved from baseProvider, and the API factory, for which contextProvider is
 * passed along unresolved.
 */
package app.core2;

import javax.inject.Provider;

import app.forms.DatabaseMembersInjector;
import app.forms.RecordSource;

public final class RepositoryFactory implements Provider {
    private final Provider baseProvider;
    private final Provider contextProvider;

    public RepositoryFactory(Provider baseProvider, Provider contextProvider) {
        this.baseProvider = baseProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Equivalent to the constructor; no provider is called until get runs.
     */
    public static RepositoryFactory create(Provider baseProvider, Provider contextProvider) {
        return new RepositoryFactory(baseProvider, contextProvider);
    }

    public static CurrencyRateRepository newInstance() {
        return new CurrencyRateRepository();
    }

    @Override
    public CurrencyRateRepository get() {
        CurrencyRateRepository instance = newInstance();
        DatabaseMembersInjector.injectDbHelper(instance, (RecordSource) this.baseProvider.get());
        DatabaseMembersInjector.injectApiFactory(instance, this.contextProvider);
        return instance;
    }
}
