/*
 * Static setters that write TimeEntryViewModel's dependency fields directly, one field per method.
 * The method names do not match the field names, so a maintainer must read each body to see which
 * field a method sets.
 */
package app.timesheet;

import app.core.Codec;
import app.core.ColumnSpec;
import app.core.Describable;
import app.core.EntityLocalizer;
import app.core.LifecycleBinding;
import app.core.SessionSettings;
import app.core.SettingsView;
import app.core.SyncController;
import app.core.SyncCoordinator;
import app.core.TimeEntryInfo;
import app.forms.PreferenceStore;
import dagger.MembersInjector;

public abstract class TimeEntryViewModelInjector implements MembersInjector<TimeEntryViewModel> {
    public static void injectSyncNotificationUseCase(TimeEntryViewModel instance, SyncCoordinator field) {
        // injectSyncNotificationUseCase writes syncCoordinator.
        instance.syncCoordinator = field;
    }

    public static void injectSessionUseCase(TimeEntryViewModel instance, SyncController field) {
        // injectSessionUseCase writes the syncController field, not a session field.
        instance.syncController = field;
    }

    public static void injectReadResourceStringUseCase(TimeEntryViewModel instance, EntityLocalizer field) {
        // injectReadResourceStringUseCase writes entityLocalizer.
        instance.entityLocalizer = field;
    }

    public static void injectLoggingUseCase(TimeEntryViewModel instance, TimeEntryInfo field) {
        // injectLoggingUseCase writes timeEntryInfo.
        instance.timeEntryInfo = field;
    }

    public static void injectTimeCardUseCase(TimeEntryViewModel instance, Describable field) {
        // injectTimeCardUseCase writes describable.
        instance.describable = field;
    }

    public static void injectNavigationUseCase(TimeEntryViewModel instance, LifecycleBinding field) {
        instance.lifecycleBinding = field;
    }

    public static void injectActionUseCase(TimeEntryViewModel instance, SessionSettings field) {
        // injectActionUseCase writes sessionSettings.
        instance.sessionSettings = field;
    }

    public static void injectServerUrlResolver(TimeEntryViewModel instance, Codec field) {
        // The Codec stored here is the same type that ServerUrlResolver implements.
        instance.codec = field;
    }

    public static void injectVisibilityUseCase(TimeEntryViewModel instance, SettingsView field) {
        // injectVisibilityUseCase writes settingsView.
        instance.settingsView = field;
    }

    public static void injectTimeEntryUseCase(TimeEntryViewModel instance, ColumnSpec field) {
        // injectTimeEntryUseCase writes columnSpec.
        instance.columnSpec = field;
    }

    public static void injectTimeEntryRepository(TimeEntryViewModel instance, PreferenceStore field) {
        // injectTimeEntryRepository writes preferenceStore.
        instance.preferenceStore = field;
    }
}
