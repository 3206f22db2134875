/*
 * Static helpers that each write one dependency into a field of an EnvelopeSettingsMigrator;
 * ComposedPresenterFactory.get calls all five on a freshly created instance. Two of them take
 * different PreferenceStore types, one from app.forms and one from app.core.
 */
package app.timesheet;

import app.core.SettingsView;
import app.core.ShareUrlManager;
import app.forms.CompletionListener;
import app.forms.PreferenceStore;
import dagger.MembersInjector;

public abstract class ComposedMembersInjector implements MembersInjector {
    public static void injectFirstUseCase(EnvelopeSettingsMigrator envelopeSettingsMigrator, PreferenceStore preferenceStore) {
        // The app.forms PreferenceStore goes into applicationRepository, while the fifth helper
        // stores the app.core type in the separate sharedPreferenceUseCase field.
        envelopeSettingsMigrator.applicationRepository = preferenceStore;
    }

    public static void injectFourthUseCase(EnvelopeSettingsMigrator envelopeSettingsMigrator, CompletionListener completionListener) {
        envelopeSettingsMigrator.dbRepository = completionListener;
    }

    public static void injectSecondUseCase(EnvelopeSettingsMigrator envelopeSettingsMigrator, SettingsView settingsView) {
        envelopeSettingsMigrator.editSettingsUseCase = settingsView;
    }

    public static void injectThirdUseCase(EnvelopeSettingsMigrator envelopeSettingsMigrator, ShareUrlManager shareUrlManager) {
        envelopeSettingsMigrator.oauthUseCase = shareUrlManager;
    }

    public static void injectFifthUseCase(EnvelopeSettingsMigrator envelopeSettingsMigrator, app.core.PreferenceStore preferenceStore) {
        envelopeSettingsMigrator.sharedPreferenceUseCase = preferenceStore;
    }
}
