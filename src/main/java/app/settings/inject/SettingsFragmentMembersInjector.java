/*
 * Static setters that fill seven fields of SettingsPreferenceFragment, one field per method, each
 * storing its argument directly with no null check. Method names do not follow the fields they
 * write, so match each method by the field it assigns: injectSettingsPresenter sets
 * applicationRepository, injectSettingsController sets flagsUseCase and injectSettingsLogger sets
 * settingsRepository. The class is abstract, so only its static methods are usable.
 */
package app.settings.inject;

import app.core.LifecycleBinding;
import app.core.TimeEntryInfo;
import app.core.TimesheetStatus;
import app.forms.EntryRecord;
import app.forms.PreferenceStore;
import app.logging.LoggerFactory;
import app.tracking.ScreenModel;

import com.oracle.openair.android.settings.view.SettingsPreferenceFragment;

import dagger.MembersInjector;

public abstract class SettingsFragmentMembersInjector implements MembersInjector<SettingsPreferenceFragment> {
    public static void injectSettingsPresenter(SettingsPreferenceFragment obj, PreferenceStore applicationRepository2) {
        obj.applicationRepository = applicationRepository2;
    }

    public static void injectSettingsController(SettingsPreferenceFragment obj, TimesheetStatus flagsUseCase2) {
        obj.flagsUseCase = flagsUseCase2;
    }

    public static void injectSettingsViewModel(SettingsPreferenceFragment obj, LifecycleBinding networkUseCase2) {
        obj.networkUseCase = networkUseCase2;
    }

    public static void injectSettingsNavigator(SettingsPreferenceFragment obj, LoggerFactory perfLoggerFactory2) {
        obj.perfLoggerFactory = perfLoggerFactory2;
    }

    public static void injectSettingsStore(SettingsPreferenceFragment obj, TimeEntryInfo readSettingsUseCase2) {
        obj.readSettingsUseCase = readSettingsUseCase2;
    }

    public static void injectSettingsLogger(SettingsPreferenceFragment obj, EntryRecord settingsRepository2) {
        obj.settingsRepository = settingsRepository2;
    }

    public static void injectSettingsAnalytics(SettingsPreferenceFragment obj, ScreenModel trackingUseCase2) {
        obj.trackingUseCase = trackingUseCase2;
    }
}
