/*
 * Builds a new FormRulesRepository on each get() and fills in its database helper, its settings
 * provider and its field resolver through the members injectors.
 */
package app.core2;

import javax.inject.Provider;

import app.core.FieldParser;
import app.forms.DatabaseMembersInjector;
import app.forms.RecordSource;

public final class FormRulesRepositoryFactory implements Provider {
    private final Provider databaseProvider;
    private final Provider fieldResolverProvider;
    private final Provider settingsProvider;

    /**
     * Order matters: the second provider is stored as the settings provider and the third as the
     * field resolver provider.
     */
    public FormRulesRepositoryFactory(Provider provider, Provider provider2, Provider provider3) {
        this.databaseProvider = provider;
        this.settingsProvider = provider2;
        this.fieldResolverProvider = provider3;
    }

    public static FormRulesRepositoryFactory create(Provider provider, Provider provider2, Provider provider3) {
        return new FormRulesRepositoryFactory(provider, provider2, provider3);
    }

    public static FormRulesRepository newInstance() {
        return new FormRulesRepository();
    }

    @Override // javax.inject.Provider
    public FormRulesRepository get() {
        FormRulesRepository newInstance = newInstance();
        DatabaseMembersInjector.injectDbHelper(newInstance, (RecordSource) this.databaseProvider.get());
        // The settings provider itself is passed on rather than a value taken from it, while the
        // database and field resolver are fetched from their providers on every get().
        DatabaseMembersInjector.injectApiFactory(newInstance, this.settingsProvider);
        FormRulesRepositoryMembersInjector.injectFieldResolver(newInstance, (FieldParser) this.fieldResolverProvider.get());
        return newInstance;
    }
}
