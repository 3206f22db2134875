/*
 * Sets the dependencies of OAuthViewModel by writing each argument directly into one field of the
 * given instance. Field names often differ from the parameter type: the PreferenceStore goes into
 * applicationRepository and the SyncLifecycle into shortCutsUseCase, so trace by the method body
 * rather than its name. The PreferenceStore here is app.forms.PreferenceStore, not the app.core
 * one that ThemeSettingViewModel uses. No method reads a field or depends on another having run,
 * and a field stays unset until its own method is called.
 */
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
 * Dagger member-injection helpers for OAuthViewModel (whose sixteen use-case fields these set,
 * one per type); each method writes one field directly, with no null check.
 */
public abstract class PresenterInjector implements MembersInjector {
    public static void injectPreferenceStore(OAuthViewModel instance, PreferenceStore preferenceStore) {
        instance.applicationRepository = preferenceStore;
    }

    public static void injectMediaStore(OAuthViewModel instance, MediaStore2 mediaStore) {
        instance.mediaStore = mediaStore;
    }

    public static void injectRecordSource(OAuthViewModel instance, RecordSource recordSource) {
        instance.companyUseCase = recordSource;
    }

    public static void injectConnectionLifecycle(OAuthViewModel instance, ConnectionLifecycle connectionLifecycle) {
        instance.dbUseCase = connectionLifecycle;
    }

    public static void injectSettingsView(OAuthViewModel instance, SettingsView settingsView) {
        instance.editSettingsUseCase = settingsView;
    }

    public static void injectEntityHolder(OAuthViewModel instance, EntityHolder entityHolder) {
        instance.loginUseCase = entityHolder;
    }

    /**
     * This writes oAuthUseCase (capital A), which is a different field from the oauthUseCase set
     * by the next method.
     */
    public static void injectShareUrlManager(OAuthViewModel instance, ShareUrlManager shareUrlManager) {
        instance.oAuthUseCase = shareUrlManager;
    }

    /**
     * The ShareUrlManager type is injected twice, once per field, so both methods must be called
     * for the view model to have both.
     */
    public static void injectSessionShareUrlManager(OAuthViewModel instance, ShareUrlManager sessionShareUrlManager) {
        instance.oauthUseCase = sessionShareUrlManager;
    }

    public static void injectTimeEntryInfo(OAuthViewModel instance, TimeEntryInfo timeEntryInfo) {
        instance.readSettingsUseCase = timeEntryInfo;
    }

    public static void injectEntityLocalizer(OAuthViewModel instance, EntityLocalizer entityLocalizer) {
        instance.readStringResourceStringUseCase = entityLocalizer;
    }

    public static void injectSelectionProvider(OAuthViewModel instance, SelectionProvider selectionProvider) {
        instance.readUserUseCase = selectionProvider;
    }

    /**
     * runSynchronizationUseCase holds an UpdateController, while synchronizationUseCase further
     * down holds a SyncStateProvider.
     */
    public static void injectUpdateController(OAuthViewModel instance, UpdateController updateController) {
        instance.runSynchronizationUseCase = updateController;
    }

    public static void injectHeaderFormatter(OAuthViewModel instance, HeaderFormatter headerFormatter) {
        instance.serverEndPointUseCase = headerFormatter;
    }

    public static void injectSyncLifecycle(OAuthViewModel instance, SyncLifecycle syncLifecycle) {
        instance.shortCutsUseCase = syncLifecycle;
    }

    public static void injectSyncCoordinator(OAuthViewModel instance, SyncCoordinator syncCoordinator) {
        instance.syncNotificationUseCase = syncCoordinator;
    }

    public static void injectSyncStateProvider(OAuthViewModel instance, SyncStateProvider syncStateProvider) {
        instance.synchronizationUseCase = syncStateProvider;
    }
}
