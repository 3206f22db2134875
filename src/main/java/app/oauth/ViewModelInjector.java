/*
 * Member-injection helpers for ThemeSettingViewModel. Each method writes one of its two injected
 * fields, and the matching getters throw until these methods have run.
 */
package app.oauth;

import app.core.EntityLocalizer;
import app.core.PreferenceStore;
import dagger.MembersInjector;

public abstract class ViewModelInjector implements MembersInjector {
    public static void injectResourceStringUseCase(ThemeSettingViewModel instance, EntityLocalizer resourceStringUseCase) {
        instance.resourceStringUseCase = resourceStringUseCase;
    }

    public static void injectSharedPreferencesUseCase(ThemeSettingViewModel instance, PreferenceStore sharedPreferencesUseCase) {
        instance.sharedPreferencesUseCase = sharedPreferencesUseCase;
    }
}
