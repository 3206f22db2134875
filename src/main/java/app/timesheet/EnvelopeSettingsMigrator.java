/*
 * Runs one-time settings upgrades when an existing installation is older than the value from
 * getMode, and seeds feature-discovery preferences on a fresh install. migrate is the entry point.
 * It reads the stored version from applicationRepository and clears the selection. For an update
 * it records the old version and calls migrateFrom, which applies each step whose threshold the
 * old version is below, in ascending threshold order. Whatever the case, it finally stores the
 * getMode value as the tab index. Every collaborator is a public field filled by injection, and
 * each getter refuses to hand back a null field.
 */
package app.timesheet;

import app.core.ApplicationUpgradeUseCase;
import app.core.SettingsView;
import app.core.ShareUrlManager;
import app.forms.CompletionListener;
import app.forms.PreferenceStore;
import app.model.ProtocolVersion;
import app.model2.FeatureDiscovery;
import y6.Intrinsics;

public final class EnvelopeSettingsMigrator implements ApplicationUpgradeUseCase {

    public PreferenceStore applicationRepository;

    public SettingsView editSettingsUseCase;

    public ShareUrlManager oauthUseCase;

    public CompletionListener dbRepository;

    public app.core.PreferenceStore sharedPreferenceUseCase;

    /**
     * Each check compares the old version against a ProtocolVersion code, so an install several
     * releases behind gets every step it crossed. Example: a version at or above V_4_0_0 but below
     * V_4_0_2 skips migrateToV300 and migrateToV400. It then runs migrateToV402, the
     * setEditable(true) range step, migrateToV440 and migrateToV512, and skips the
     * setEnabled(true) range step.
     */
    private final void migrateFrom(int version) {
        if (version < ProtocolVersion.V_3_0_0.getCode()) {
            migrateToV300();
        }
        if (version < ProtocolVersion.V_4_0_0.getCode()) {
            migrateToV400();
        }
        if (version < ProtocolVersion.V_4_0_2.getCode()) {
            migrateToV402();
        }
        // This step is bounded on both sides, so it only fires for installs that were already at
        // or past V_4_0_0 and below V_4_3_0; a version below V_4_0_0 fails the left comparison.
        if (ProtocolVersion.V_4_0_0.getCode() <= version && version < ProtocolVersion.V_4_3_0.getCode()) {
            getEditSettingsUseCase().setEditable(true);
        }
        if (version < ProtocolVersion.V_4_4_0.getCode()) {
            migrateToV440();
        }
        // Bounded the same way: only versions from V_4_4_0 up to but not including V_4_5_0 get
        // setEnabled(true); older versions run migrateToV440 above instead.
        if (ProtocolVersion.V_4_4_0.getCode() <= version && version < ProtocolVersion.V_4_5_0.getCode()) {
            getEditSettingsUseCase().setEnabled(true);
        }
        if (version < ProtocolVersion.V_5_1_0.getCode()) {
            migrateToV512();
        }
    }

    private final void migrateToV300() {
        getEditSettingsUseCase().setAutoSyncEnabled(true);
    }

    /**
     * Unlike the other steps, this one also calls onComplete on dbRepository, between refreshing
     * the settings and re-enabling auto-sync.
     */
    private final void migrateToV400() {
        getEditSettingsUseCase().refresh();
        getDbRepository().onComplete();
        getEditSettingsUseCase().setAutoSyncEnabled(true);
    }

    private final void migrateToV402() {
        getEditSettingsUseCase().setAutoSyncEnabled(true);
    }

    private final void migrateToV440() {
        getOauthUseCase().clearCache();
        getEditSettingsUseCase().setSelectable(true);
    }

    private final void migrateToV512() {
        getEditSettingsUseCase().setEditable(true);
    }

    @Override
    public void migrate() {
        // A stored version of 0 marks a new installation; an update needs a nonzero version below
        // getMode. Example: stored 3 with getMode 5 is an update, while stored 5 is neither, so
        // only clearSelection and setTabIndex run.
        var version = getApplicationRepository().getVersion();
        var newInstallation = version == 0;
        var isUpdate = !newInstallation && version < getApplicationRepository().getMode();
        // Runs on every call, before any migration step and for new installs too.
        getEditSettingsUseCase().clearSelection();
        if (isUpdate) {
            // Receives the old version before migrateFrom changes any settings.
            getEditSettingsUseCase().setColumnCount(version);
            migrateFrom(version);
        }
        if (newInstallation) {
            // Only on a new installation: each FeatureDiscovery entry's version is written under
            // that entry's key, and no migration step runs.
            for (var df : FeatureDiscovery.values()) {
                getSharedPreferenceUseCase().putInt(df.getKey(), df.getVersion());
            }
        }
        // Runs last in every case (new install, update or neither), after any migration has
        // finished.
        getEditSettingsUseCase().setTabIndex(getApplicationRepository().getMode());
    }

    /**
     * Same pattern in every getter: return the injected field if set, otherwise pass the field
     * name to Intrinsics.throwUninitializedPropertyAccessException before the trailing return
     * null.
     */
    public final PreferenceStore getApplicationRepository() {
        var preferenceStore = this.applicationRepository;
        if (preferenceStore != null) return preferenceStore;
        Intrinsics.throwUninitializedPropertyAccessException("applicationRepository");
        return null;
    }

    public final CompletionListener getDbRepository() {
        var dbCleaner = this.dbRepository;
        if (dbCleaner != null) return dbCleaner;
        Intrinsics.throwUninitializedPropertyAccessException("dbRepository");
        return null;
    }

    public final SettingsView getEditSettingsUseCase() {
        var settingsView = this.editSettingsUseCase;
        if (settingsView != null) return settingsView;
        Intrinsics.throwUninitializedPropertyAccessException("editSettingsUseCase");
        return null;
    }

    public final ShareUrlManager getOauthUseCase() {
        var shareUrlManager = this.oauthUseCase;
        if (shareUrlManager != null) return shareUrlManager;
        Intrinsics.throwUninitializedPropertyAccessException("oauthUseCase");
        return null;
    }

    public final app.core.PreferenceStore getSharedPreferenceUseCase() {
        var preferenceStore = this.sharedPreferenceUseCase;
        if (preferenceStore != null) return preferenceStore;
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferenceUseCase");
        return null;
    }
}
