/*
 * Provider that builds a new SettingsValueProvider on each get and then hands it, with the
 * repository from its provider, to ServiceFieldInjector.injectSettingsRepository.
 */
package app.timesheet;

import app.forms.EntryRecord;
import javax.inject.Provider;

public final class SettingsValueProviderFactory implements Provider {
    private final Provider<EntryRecord> settingsRepositoryProvider;

    public SettingsValueProviderFactory(Provider<EntryRecord> settingsRepositoryProvider2) {
        this.settingsRepositoryProvider = settingsRepositoryProvider2;
    }

    public static SettingsValueProviderFactory create(Provider<EntryRecord> settingsRepositoryProvider2) {
        return new SettingsValueProviderFactory(settingsRepositoryProvider2);
    }

    public static SettingsValueProvider newInstance() {
        return new SettingsValueProvider();
    }

    @Override
    public SettingsValueProvider get() {
        // This happens after the no-argument constructor has run, so the constructor's registry
        // injection comes first.
        SettingsValueProvider instance = newInstance();
        ServiceFieldInjector.injectSettingsRepository(instance, (EntryRecord) this.settingsRepositoryProvider.get());
        return instance;
    }
}
