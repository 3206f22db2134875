/*
 * Static setters that write SettingsWriter's two dependency fields directly, called by its
 * factory; null is stored unchecked.
 */
package app.timesheet;

import app.core.MessageListener;
import app.forms.EntryRecord;
import dagger.MembersInjector;

public abstract class SettingsWriter_MembersInjector implements MembersInjector {

    public static void injectSettingsRepository(SettingsWriter instance, EntryRecord entryRecord) {
        instance.settingsRepository = entryRecord;
    }

    public static void injectEditKeyChainUseCase(SettingsWriter instance, MessageListener messageListener) {
        instance.editKeyChainUseCase = messageListener;
    }
}
