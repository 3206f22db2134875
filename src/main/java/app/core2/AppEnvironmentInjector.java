/*
 * Static setters for the context and settings repository fields of an AppEnvironment. Each call
 * replaces whatever value was there, including one set by the application component.
 */
package app.core2;

import android.content.Context;

import app.forms.EntryRecord;
import dagger.MembersInjector;

public abstract class AppEnvironmentInjector implements MembersInjector {

    public AppEnvironmentInjector() {
    }

    public static void injectContext(AppEnvironment instance, Context context) {
        instance.context = context;
    }

    public static void injectSettingsRepository(AppEnvironment instance, EntryRecord settingsRepository) {
        instance.settingsRepository = settingsRepository;
    }
}
