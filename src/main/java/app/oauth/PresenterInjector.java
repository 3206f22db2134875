package app.oauth;

import app.core.ConnectionLifecycle;
import app.core.EntityHolder;
import app.core.EntityLocalizer;
import app.core.HeaderFormatter;
import app.core.RecordSource;
import app.core.SelectionProvider;
import app.core.SettingsView;
import app.core.ShareUrlManager;
import app.core.SyncCoordinator;
import app.core.SyncLifecycle;
import app.core.SyncStateProvider;
import app.core.TimeEntryInfo;
import app.core.UpdateController;
import app.data.contracts.MediaStore2;
import app.forms.PreferenceStore;
import dagger.MembersInjector;

/**
 * Dagger member-injection helpers for FormRestrictions; each method writes one field directly,
 * with no null check.
 */
public abstract class PresenterInjector implements MembersInjector {
    public static void injectPreferenceStore(FormRestrictions instance, PreferenceStore preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }

    public static void injectMediaStore(FormRestrictions instance, MediaStore2 mediaStore) {
        instance.mediaStore = mediaStore;
    }

    public static void injectRecordSource(FormRestrictions instance, RecordSource recordSource) {
        instance.recordSource = recordSource;
    }

    public static void injectConnectionLifecycle(FormRestrictions instance, ConnectionLifecycle connectionLifecycle) {
        instance.connectionLifecycle = connectionLifecycle;
    }

    public static void injectSettingsView(FormRestrictions instance, SettingsView settingsView) {
        instance.settingsView = settingsView;
    }

    public static void injectEntityHolder(FormRestrictions instance, EntityHolder entityHolder) {
        instance.entityHolder = entityHolder;
    }

    /**
     * Two ShareUrlManager bindings feed distinct fields; Dagger must tell them apart by qualifier,
     * so these two setters are not interchangeable.
     */
    public static void injectShareUrlManager(FormRestrictions instance, ShareUrlManager shareUrlManager) {
        instance.shareUrlManager = shareUrlManager;
    }

    /**
     * Shares the ShareUrlManager type with shareUrlManager above; a change to either binding's
     * qualifier must keep this field on the session instance.
     */
    public static void injectSessionShareUrlManager(FormRestrictions instance, ShareUrlManager sessionShareUrlManager) {
        instance.sessionShareUrlManager = sessionShareUrlManager;
    }

    public static void injectTimeEntryInfo(FormRestrictions instance, TimeEntryInfo timeEntryInfo) {
        instance.timeEntryInfo = timeEntryInfo;
    }

    public static void injectEntityLocalizer(FormRestrictions instance, EntityLocalizer entityLocalizer) {
        instance.entityLocalizer = entityLocalizer;
    }

    public static void injectSelectionProvider(FormRestrictions instance, SelectionProvider selectionProvider) {
        instance.selectionProvider = selectionProvider;
    }

    public static void injectUpdateController(FormRestrictions instance, UpdateController updateController) {
        instance.updateController = updateController;
    }

    public static void injectHeaderFormatter(FormRestrictions instance, HeaderFormatter headerFormatter) {
        instance.headerFormatter = headerFormatter;
    }

    public static void injectSyncLifecycle(FormRestrictions instance, SyncLifecycle syncLifecycle) {
        instance.syncLifecycle = syncLifecycle;
    }

    public static void injectSyncCoordinator(FormRestrictions instance, SyncCoordinator syncCoordinator) {
        instance.syncCoordinator = syncCoordinator;
    }

    /**
     * The sync setters follow the same rule: each type maps to exactly one field, and the injected
     * value is stored as given.
     */
    public static void injectSyncStateProvider(FormRestrictions instance, SyncStateProvider syncStateProvider) {
        instance.syncStateProvider = syncStateProvider;
    }
}
