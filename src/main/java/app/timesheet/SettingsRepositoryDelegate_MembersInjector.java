/*
 * Static setters that assign SettingsRepositoryDelegate's four public dependency fields, called by
 * its factory after construction. Values are stored without checks, and a null settingsRepository
 * makes every delegate query throw.
 */
package app.timesheet;

import app.core.Describable;
import app.core.SessionSettings;
import app.forms.EntryRecord;
import app.forms.SyncState;
import dagger.MembersInjector;

public abstract class SettingsRepositoryDelegate_MembersInjector implements MembersInjector {

    public static void injectSettingsRepository(SettingsRepositoryDelegate instance, EntryRecord entryRecord) {
        instance.settingsRepository = entryRecord;
    }

    public static void injectKeyChainValueUseCase(SettingsRepositoryDelegate instance,
            Describable describable) {
        instance.keyChainValueUseCase = describable;
    }

    public static void injectFlagsRepository(SettingsRepositoryDelegate instance, SyncState syncState) {
        instance.flagsRepository = syncState;
    }

    public static void injectSettingsUseCase(SettingsRepositoryDelegate instance,
            SessionSettings sessionSettings) {
        instance.settingsUseCase = sessionSettings;
    }
}
