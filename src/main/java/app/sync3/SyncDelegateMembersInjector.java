/*
 * Dagger members-injection helpers for SyncDelegate. Each static setter writes one dependency
 * straight into the matching public field, and SyncDelegate's getters read it from there. The
 * setters do no null checks, so a null argument leaves the getter for that field throwing. The
 * setters do not depend on one another and can run in any order, but each must run before its
 * getter is used.
 */
package app.sync3;

import app.logging.LoggerFactory;

import app.model2.Reducer;

/**
 * Abstract and stateless: every member is a static setter that takes the target instance first and
 * the dependency second.
 */
public abstract class SyncDelegateMembersInjector implements dagger.MembersInjector {

    /**
     * Store that onError and setId ask, through isSignedIn, whether to start a login attempt.
     */
    public static void setApplicationRepository(
            SyncDelegate instance,
            app.forms.PreferenceStore applicationRepository) {
        instance.applicationRepository = applicationRepository;
    }

    /**
     * Settings view whose title, visibility, selectable, highlight, filter and auto-sync flags are
     * changed by reset, start, stop, setId and onError.
     */
    public static void setEditSettingUseCase(
            SyncDelegate instance,
            app.core.SettingsView editSettingUseCase) {
        instance.editSettingUseCase = editSettingUseCase;
    }

    /**
     * Reducer that canResolveServer uses to turn the stored login method into login data.
     */
    public static void setLoginDataFactory(
            SyncDelegate instance,
            Reducer loginDataFactory) {
        instance.loginDataFactory = loginDataFactory;
    }

    public static void setLoginStateUseCase(
            SyncDelegate instance,
            app.forms.RecordView loginStateUseCase) {
        instance.loginStateUseCase = loginStateUseCase;
    }

    /**
     * Source of both isActive and the state stream that runInBackground subscribes to.
     */
    public static void setNetworkUseCase(
            SyncDelegate instance,
            app.core.LifecycleBinding networkUseCase) {
        instance.networkUseCase = networkUseCase;
    }

    /**
     * Supplies the token state and session token for isAuthValid; setId clears its cache on code
     * 417.
     */
    public static void setOAuthUseCase(
            SyncDelegate instance,
            app.core.ShareUrlManager oAuthUseCase) {
        instance.oAuthUseCase = oAuthUseCase;
    }

    /**
     * Must be in place when the SyncDelegate constructor calls createLogger, or the getter throws
     * there.
     */
    public static void setPerfLoggerFactory(
            SyncDelegate instance,
            LoggerFactory perfLoggerFactory) {
        instance.perfLoggerFactory = perfLoggerFactory;
    }

    public static void setPreferenceStore(
            SyncDelegate instance,
            app.attachment.PeriodicSyncScheduler preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }

    public static void setPersistentSyncErrorUseCase(
            SyncDelegate instance,
            app.core.EntityListView persistentSyncErrorUseCase) {
        instance.persistentSyncErrorUseCase = persistentSyncErrorUseCase;
    }

    public static void setReadSettingUseCase(
            SyncDelegate instance,
            app.core.TimeEntryInfo readSettingUseCase) {
        instance.readSettingUseCase = readSettingUseCase;
    }

    /**
     * Same type as readSettingUseCase but a separate field; SyncDelegate reads this one only for
     * the label in the no-connectivity message.
     */
    public static void setReadSettingsUseCase(
            SyncDelegate instance,
            app.core.TimeEntryInfo readSettingsUseCase) {
        instance.readSettingsUseCase = readSettingsUseCase;
    }

    public static void setResourceStringUseCase(
            SyncDelegate instance,
            app.core.EntityLocalizer resourceStringUseCase) {
        instance.resourceStringUseCase = resourceStringUseCase;
    }

    public static void setRestrictedIpUseCase(
            SyncDelegate instance,
            app.core.SyncController restrictedIpUseCase) {
        instance.restrictedIpUseCase = restrictedIpUseCase;
    }

    public static void setRunSynchronizationUseCase(
            SyncDelegate instance,
            app.core.UpdateController runSynchronizationUseCase) {
        instance.runSynchronizationUseCase = runSynchronizationUseCase;
    }

    public static void setServerEndPointUseCase(
            SyncDelegate instance,
            app.core.HeaderFormatter serverEndPointUseCase) {
        instance.serverEndPointUseCase = serverEndPointUseCase;
    }

    public static void setSyncNotificationUseCase(
            SyncDelegate instance,
            app.core.SyncCoordinator syncNotificationUseCase) {
        instance.syncNotificationUseCase = syncNotificationUseCase;
    }

    public static void setSynchronizationRepository(
            SyncDelegate instance,
            app.forms.EntityDataSource synchronizationRepository) {
        instance.synchronizationRepository = synchronizationRepository;
    }

    public static void setSessionUseCase(
            SyncDelegate instance,
            app.core.SyncStateProvider sessionUseCase) {
        instance.sessionUseCase = sessionUseCase;
    }

    /**
     * SyncDelegate casts the result of this object's get() to EntityListener for every tracking
     * call.
     */
    public static void setTrackingRepository(
            SyncDelegate instance,
            K5.a_2 trackingRepository) {
        instance.trackingRepository = trackingRepository;
    }

    public static void setUserRepository(
            SyncDelegate instance,
            app.core.TimesheetStatus userRepository) {
        instance.userRepository = userRepository;
    }
}
