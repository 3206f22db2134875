/*
 * Creates SettingsRepositoryDelegate instances for injection. The four providers are kept from
 * construction, and each get() makes a new delegate and injects one value from each through
 * SettingsRepositoryDelegate_MembersInjector. The casts on the raw providers turn a wrongly typed
 * binding into a ClassCastException at get() time.
 */
package app.timesheet;

import app.core.Describable;
import app.core.SessionSettings;
import app.forms.EntryRecord;
import app.forms.SyncState;
import javax.inject.Provider;

public final class SettingsRepositoryDelegate_Factory implements Provider {
    private final Provider settingsRepositoryProvider;

    private final Provider keyChainValueUseCaseProvider;

    private final Provider flagsRepositoryProvider;

    private final Provider settingsUseCaseProvider;

    /**
     * Order is EntryRecord, Describable, SyncState, SessionSettings, and create takes the same
     * order.
     */
    public SettingsRepositoryDelegate_Factory(Provider provider, Provider provider2,
            Provider provider3, Provider provider4) {
        settingsRepositoryProvider = provider;
        keyChainValueUseCaseProvider = provider2;
        flagsRepositoryProvider = provider3;
        settingsUseCaseProvider = provider4;
    }

    public static SettingsRepositoryDelegate_Factory create(Provider provider, Provider provider2,
            Provider provider3, Provider provider4) {
        return new SettingsRepositoryDelegate_Factory(provider, provider2, provider3, provider4);
    }

    public static SettingsRepositoryDelegate newInstance() {
        return new SettingsRepositoryDelegate();
    }

    @Override
    public SettingsRepositoryDelegate get() {
        // The constructor may already have injected from ComponentRegistry; these calls overwrite
        // those fields with the provider values.
        SettingsRepositoryDelegate newInstance = newInstance();
        SettingsRepositoryDelegate_MembersInjector.injectSettingsRepository(newInstance, (EntryRecord) settingsRepositoryProvider.get());
        SettingsRepositoryDelegate_MembersInjector.injectKeyChainValueUseCase(newInstance, (Describable) keyChainValueUseCaseProvider.get());
        SettingsRepositoryDelegate_MembersInjector.injectFlagsRepository(newInstance, (SyncState) flagsRepositoryProvider.get());
        SettingsRepositoryDelegate_MembersInjector.injectSettingsUseCase(newInstance, (SessionSettings) settingsUseCaseProvider.get());
        return newInstance;
    }
}
