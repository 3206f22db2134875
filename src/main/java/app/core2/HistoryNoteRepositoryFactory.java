/*
 * Creates a new HistoryNoteRepository on each get() and gives it a database helper and the
 * settings provider, the same wiring as FormRulesRepositoryFactory but without a field resolver.
 */
package app.core2;

import javax.inject.Provider;

import app.forms.DatabaseMembersInjector;
import app.forms.RecordSource;

public final class HistoryNoteRepositoryFactory implements Provider {
    private final Provider databaseProvider;
    private final Provider settingsProvider;

    public HistoryNoteRepositoryFactory(Provider provider, Provider provider2) {
        this.databaseProvider = provider;
        this.settingsProvider = provider2;
    }

    public static HistoryNoteRepositoryFactory create(Provider provider, Provider provider2) {
        return new HistoryNoteRepositoryFactory(provider, provider2);
    }

    public static HistoryNoteRepository newInstance() {
        return new HistoryNoteRepository();
    }

    @Override // javax.inject.Provider
    public HistoryNoteRepository get() {
        HistoryNoteRepository newInstance = newInstance();
        // The database provider is asked for a value on every call, while the settings provider
        // itself is handed over.
        DatabaseMembersInjector.injectDbHelper(newInstance, (RecordSource) this.databaseProvider.get());
        DatabaseMembersInjector.injectApiFactory(newInstance, this.settingsProvider);
        return newInstance;
    }
}
