/*
 * Static helper that assigns the given settings repository to the public field of a
 * SettingsValueProvider.
 */
package app.timesheet;

import app.forms.EntryRecord;
import dagger.MembersInjector;

public abstract class ServiceFieldInjector implements MembersInjector {
    public static void injectSettingsRepository(final SettingsValueProvider instance, final EntryRecord settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }
}
