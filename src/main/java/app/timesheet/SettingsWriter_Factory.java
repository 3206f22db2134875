/*
 * Creates SettingsWriter instances for injection. Each get() constructs a new writer and sets its
 * EntryRecord and MessageListener from the two stored providers.
 */
package app.timesheet;

import app.core.MessageListener;
import app.forms.EntryRecord;
import javax.inject.Provider;

public final class SettingsWriter_Factory implements Provider {
    private final Provider settingsRepositoryProvider;

    private final Provider editKeyChainUseCaseProvider;

    /**
     * The first provider must supply the EntryRecord and the second the MessageListener; otherwise
     * the casts in get() fail.
     */
    public SettingsWriter_Factory(Provider provider, Provider provider2) {
        settingsRepositoryProvider = provider;
        editKeyChainUseCaseProvider = provider2;
    }

    public static SettingsWriter_Factory create(Provider provider, Provider provider2) {
        return new SettingsWriter_Factory(provider, provider2);
    }

    public static SettingsWriter newInstance() {
        return new SettingsWriter();
    }

    @Override
    public SettingsWriter get() {
        // Replaces any values the constructor took from ComponentRegistry.
        SettingsWriter newInstance = newInstance();
        SettingsWriter_MembersInjector.injectSettingsRepository(newInstance, (EntryRecord) settingsRepositoryProvider.get());
        SettingsWriter_MembersInjector.injectEditKeyChainUseCase(newInstance, (MessageListener) editKeyChainUseCaseProvider.get());
        return newInstance;
    }
}
