/*
 * Coordinates one sync run for the screen: it checks whether a run may start (network, server
 * address, auth token), turns step callbacks into a rounded progress value, records the first
 * error and maps it to a message or a new login attempt, and applies a stored sync window when the
 * run ends. The AtomicInteger syncState is the shared error gate. Zero means no error. onError
 * stores the first nonzero code, and after that onError, hasPending, attachEntity and the
 * finishing work in stop all skip. Collaborators arrive in the public fields and are read through
 * getters that throw while a field is unset. The connectivity subscription made by runInBackground
 * is kept until stop.
 */
package app.sync3;

import android.util.Log;

import androidx.lifecycle.i_2;
import androidx.lifecycle.z_2;

import app.attachment.NotificationCenter;

import app.log.SyncLog;
import app.common.TokenState;

import app.logging.LoggerFactory;

import app.model.EntityCode;
import app.model.EntryOrigin;
import app.model.MinMaxMetrics;
import app.model.UiEvent;

import app.model2.LoginData;
import app.model2.LoginMethod;
import app.model2.Reducer;

import app.scheduling.DependencyHolder;

import app.util.LogTag;

import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.db.TimeDb;

import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class SyncDelegate implements app.notify.SyncController {

    /**
     * These fields are public so the members injector can assign them directly; code here reads
     * them through the getters below, which throw while a field is still null.
     */
    public app.forms.PreferenceStore applicationRepository;
    public app.core.SettingsView editSettingUseCase;
    public app.core.TimesheetStatus userRepository;
    public Reducer loginDataFactory;
    public app.forms.RecordView loginStateUseCase;
    public app.core.LifecycleBinding networkUseCase;
    public app.core.ShareUrlManager oAuthUseCase;
    public LoggerFactory perfLoggerFactory;
    public app.attachment.PeriodicSyncScheduler preferenceStore;
    public app.core.EntityListView persistentSyncErrorUseCase;
    public app.core.TimeEntryInfo readSettingUseCase;
    public app.core.TimeEntryInfo readSettingsUseCase;
    public app.core.EntityLocalizer resourceStringUseCase;
    public app.core.SyncController restrictedIpUseCase;
    public app.core.UpdateController runSynchronizationUseCase;
    public app.core.HeaderFormatter serverEndPointUseCase;
    public app.core.SyncStateProvider sessionUseCase;
    public app.core.SyncCoordinator syncNotificationUseCase;
    public app.forms.EntityDataSource synchronizationRepository;
    public K5.a_2 trackingRepository;

    /**
     * Built in the constructor from the perf logger factory under the tag SyncDelegate.
     */
    private SyncLog syncPerfTracker;
    private Q5.b_2 syncSubscription;
    /**
     * Running progress sum: updateRange resets it to 0 at the start step, caps it at the end
     * step's code and rounds it before each send.
     */
    private double syncProgress;

    /**
     * Date and timezone saved by putPreference; stop applies them only when the run ends with
     * syncState still 0.
     */
    private Pair<String, String> pendingSyncWindow;

    /**
     * Resolved on the first getTimeDb call through TimeDbProvider and reused after that; isEnabled
     * copes with a null result.
     */
    private final Lazy timeDbLazy = LazyKt.lazy(TimeDbProvider.INSTANCE);

    /**
     * Error gate returned by getCounter: 0 while no error is recorded, otherwise the first code
     * passed to onError, or 1 after connectivity is lost.
     */
    private AtomicInteger syncState = new AtomicInteger(0);

    public SyncDelegate() {
        // The injected fields are filled only when the application component exists; otherwise
        // they stay null, and the getPerfLoggerFactory call on the next line throws.
        app.injection3.AppComponent2 koinApplication = OpenAirApplication.koinApplication;
        if (koinApplication != null) {
            koinApplication.inject(this);
        }
        this.syncPerfTracker = this.getPerfLoggerFactory().createLogger("SyncDelegate");
    }

    /**
     * A null title or null details become empty strings before the titled message is sent.
     */
    private final void reportError(String error, String details) {
        NotificationCenter.Companion.sendTitledMessage(error == null ? "" : error, details == null ? "" : details);
    }

    /**
     * Returns false after reporting an error when the token refresh failed or did not happen;
     * otherwise the result is whether a session token exists. A failed refresh whose message
     * equals one localized string is reported with code 400 and a second string as its
     * description. Any other failure uses code 408, and an empty message is replaced by a default
     * string. A refresh that did not happen uses code 2, which makes onError start a login
     * attempt. If syncState already holds an error, none of these reports has any effect.
     */
    private final boolean isAuthValid() {
        TokenState authStatus = this.getOAuthUseCase().getDeviceInfo();
        if (authStatus.getResult() == app.model2.TokenRefreshResult.TOKEN_REFRESH_FAILED) {
            if (Intrinsics.areEqual(authStatus.getMessage(), this.getResourceStringUseCase().getTitleById(2131952226))) {
                onError(authStatus.getMessage(), app.forms.ActionHandler.OperationKind.oaAuth, 400, this.getResourceStringUseCase().getTitleById(2131952227));
            } else {
                String errorMessage = authStatus.getMessage();
                String description = errorMessage.length() == 0
                        ? this.getResourceStringUseCase().getTitleById(2131951671)
                        : errorMessage;
                // Code 408 makes onError send only the title and then return.
                onErrorCode(description, app.forms.ActionHandler.OperationKind.oaAuth, 408);
            }
            return false;
        }
        if (authStatus.getResult() == app.model2.TokenRefreshResult.TOKEN_NOT_REFRESHED) {
            onErrorCode("", app.forms.ActionHandler.OperationKind.oaAuth, 2);
            return false;
        }
        return this.getOAuthUseCase().getSessionToken() != null;
    }

    private final TimeDb getTimeDb() {
        return (TimeDb) timeDbLazy.getValue();
    }

    /**
     * Code 413 picks one message resource and any other code picks another. Both are reported as
     * an oaAuth 401, so onError takes its sign-in branch when isRequiredField is true.
     */
    private final void handleUnauthorizedError(int code) {
        int messageRes = code == 413 ? 2131952221 : 2131952223;
        onErrorCode("" + this.getResourceStringUseCase().getTitleById(messageRes), app.forms.ActionHandler.OperationKind.oaAuth, 401);
    }

    private final void onSyncErrorRecorded(String error, int code) {
    }

    /**
     * True only when the login data built from the stored login method has a non-empty account id
     * and the endpoint formatter returns a non-empty name from that id, the server and the login
     * method. A null or empty account id gives false without calling the formatter.
     */
    private final boolean canResolveServer() {
        LoginData loginData = this.getLoginDataFactory().reduce(this.getReadSettingUseCase().getFormat());
        String accountId = loginData.getAccountId();
        CharSequence serverName = null;
        if (accountId != null && accountId.length() != 0) {
            serverName = this.getServerEndPointUseCase().formatHeader(accountId, loginData.getServer(), this, loginData.getLoginMethod());
        }
        return !(serverName == null || serverName.length() == 0);
    }

    /**
     * Acts only while no error is recorded. It calls onStepStarted, then updateRange with position
     * and size 0: the start step resets progress to 0, and any other step adds the full 3 points.
     */
    @Override
    public void attachEntity(app.sync2.SyncStep step) {
        Intrinsics.checkNotNullParameter(step, "step");
        if (this.getCounter().get() == 0) {
            this.onStepStarted(step);
            this.updateRange(step, 0, 0);
        }
    }

    @Override
    public void putPreference(String date, String timezone) {
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(timezone, "timezone");
        // Only stores the window; stop applies it after the run.
        this.pendingSyncWindow = new Pair<>(date, timezone);
    }

    @Override
    public void clearAll() {
        NotificationCenter.Companion.sendMessage(new app.model2.SyncState.End(""), false);
    }

    /**
     * Emits the sync-start notification and hides the edit setting. It then sends a start message
     * when isEnabled is true, or otherwise passes partialSyncMinSeconds to the tracking listener's
     * onItemEdit.
     */
    @Override
    public void reset() {
        this.getSyncNotificationUseCase().getOutput().getSyncStartNotification().h(Unit.INSTANCE);
        this.getEditSettingUseCase().setVisible(false);

        if (this.isEnabled()) {
            NotificationCenter.Companion.sendStartMessage(this.getResourceStringUseCase().getTitleById(2131952391));
        } else {
            app.callbacks.EntityListener listener = (app.callbacks.EntityListener) this.getTrackingRepository().get();
            listener.onItemEdit(UiEvent.partialSyncMinSeconds);
        }
    }

    /**
     * Tells the tracking listener first, then turns auto sync on, runs the update and disables the
     * run-synchronization use case, in that order.
     */
    @Override
    public void start() {
        Log.d("LimitReached", "The limit was reached, starting full sync.");
        app.callbacks.EntityListener listener = (app.callbacks.EntityListener) this.getTrackingRepository().get();
        listener.onItemSelected(UiEvent.partialSyncMinSeconds);
        this.getEditSettingUseCase().setAutoSyncEnabled(true);
        this.getRunSynchronizationUseCase().runUpdate();
        this.getRunSynchronizationUseCase().setEnabled(false);
    }

    @Override
    public void setId(Integer errorCode) {
        // isResumed comes from a lifecycle state check against RESUMED. The tracking call below
        // runs for every code, but everything after it runs only when isResumed is true.
        boolean isResumed = z_2.u.a().B().b().b(i_2.b_2.RESUMED);
        app.callbacks.EntityListener listener = (app.callbacks.EntityListener) this.getTrackingRepository().get();
        listener.onItemSelected(UiEvent.partialSyncMinSeconds);
        if (isResumed) {
            this.getEditSettingUseCase().setTitle("");
            this.getEditSettingUseCase().setAutoSyncEnabled(false);
            this.getEditSettingUseCase().setSelectable(false);
            // For 417, the OAuth cache is cleared and the restricted-IP use case is stopped before
            // the titled 417 error is reported below.
            if (errorCode != null && errorCode == 417) {
                this.getOAuthUseCase().clearCache();
                this.getRestrictedIpUseCase().stopSync();
            }

            if ((errorCode != null && errorCode == 416) || (errorCode != null && errorCode == 413)) {
                handleUnauthorizedError(errorCode);
            } else if (errorCode != null && errorCode == 417) {
                this.onError(
                        this.getResourceStringUseCase().getTitleById(2131952225),
                        app.forms.ActionHandler.OperationKind.oaAuth,
                        errorCode,
                        this.getResourceStringUseCase().getTitleById(2131952227));
            } else {
                // A null code or any code other than 413, 416 and 417 lands here. A new login
                // attempt starts only for the OAuth login method or a signed-in user, and it
                // passes two empty strings after the format.
                if (this.getReadSettingUseCase().getFormat() == LoginMethod.LOGIN_OAUTH || this.getApplicationRepository().isSignedIn()) {
                    OpenAirApplication application = OpenAirApplication.Companion.getInstance();
                    application.onLoginAttempt(
                            this.getReadSettingUseCase().getLabel(),
                            this.getReadSettingUseCase().getDisplayName(),
                            this.getReadSettingUseCase().getFormat(),
                            "",
                            "");
                }
            }
        }
    }

    @Override
    public boolean isEnabled() {
        // Returns false only when the time database exists, has a last update and isEditable2 is
        // false. A missing database or a null last update gives true.
        if (this.getTimeDb() != null) {
            TimeDb db = this.getTimeDb();
            Intrinsics.checkNotNull(db);
            if (db.getLast_update() != null) {
                if (!this.getReadSettingUseCase().isEditable2()) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean isActive() {
        return this.getNetworkUseCase().isActive();
    }

    @Override
    public boolean containsEntity(app.sync2.SyncStep step) {
        Intrinsics.checkNotNullParameter(step, "step");
        return true;
    }

    @Override
    public void stop() {
        Log.d(LogTag.getTag(this), "onSyncFinished() called");

        // The subscription kept by runInBackground gets its a() call whenever one exists, but the
        // finishing steps below run only while syncState is 0.
        Q5.b_2 subscription = this.syncSubscription;
        if (subscription != null) {
            subscription.a();
        }

        if (this.getCounter().get() == 0) {
            Pair<String, String> window = this.pendingSyncWindow;
            if (window != null) {
                // When enabled, the window goes to updateValue. Otherwise the tracking listener
                // first receives the min/max partial-sync pair, and the window then goes to
                // setPair.
                if (this.isEnabled()) {
                    this.getSynchronizationRepository().updateValue(
                            window.getFirst(),
                            window.getSecond());
                } else {
                    MinMaxMetrics selection = new MinMaxMetrics(UiEvent.partialSyncMinSeconds, UiEvent.partialSyncMaxSeconds);
                    app.callbacks.EntityListener listener = (app.callbacks.EntityListener) this.getTrackingRepository().get();
                    listener.onItemRemoved(selection);
                    this.getSynchronizationRepository().setPair(window.getFirst(), window.getSecond());
                }
            }

            this.getEditSettingUseCase().setAutoSyncEnabled(false);
            this.getEditSettingUseCase().setSelectable(false);
            this.getEditSettingUseCase().setVisible(true);

            // With syncState still 0, this reaches updateRange(end, 0, 0), which adds 3 points and
            // caps progress at the end code before the end message goes out.
            this.attachEntity(app.sync2.SyncStep.end);
            NotificationCenter.Companion.sendMessage(new app.model2.SyncState.End(""), false);
            this.getPersistentSyncErrorUseCase().clearView();
            this.getRunSynchronizationUseCase().setEnabled(false);
        }
    }

    @Override
    public boolean isReady() {
        // The checks run in this order and stop at the first false. isAuthValid, which can record
        // an error, therefore runs only when no error is recorded, the network is active, the
        // restricted-IP use case is not complete and the server name resolves.
        return this.hasPending() && this.canResolveServer() && this.isAuthValid();
    }

    @Override
    public void onError(
            String error,
            app.forms.ActionHandler.OperationKind operationKind,
            int code,
            String description) {
        // Only the first error is handled; once syncState is nonzero, every later call returns
        // here.
        if (this.getCounter().get() != 0) {
            return;
        }

        this.onSyncErrorRecorded(error == null ? "SyncDelegate syncing error" : error, code);
        // A code of 0 is stored as 0, which leaves the gate open, so a later error can still be
        // recorded.
        this.getCounter().set(code);

        app.callbacks.EntityListener listener = (app.callbacks.EntityListener) this.getTrackingRepository().get();
        listener.onItemSelected(UiEvent.partialSyncMinSeconds);

        // Code 1 with isEnabled clears the highlight and filter settings, then falls through to
        // the final report with title and description.
        if (code == 1 && this.isEnabled()) {
            this.getEditSettingUseCase().setHighlighted(false);
            this.getEditSettingUseCase().setFilterEnabled(false);
        }

        // Code 2 starts a new login attempt and reports nothing.
        if (code == 2) {
            OpenAirApplication application = OpenAirApplication.Companion.getInstance();
            application.onLoginAttempt(
                    this.getReadSettingUseCase().getLabel(),
                    this.getReadSettingUseCase().getDisplayName(),
                    this.getReadSettingUseCase().getFormat(),
                    "",
                    "");
            return;
        }

        if (code == 408 || code == 504) {
            this.reportError(error, null);
            return;
        }

        // An oaAuth 401 with isRequiredField sends the title, resets title, selectable and
        // auto-sync, and starts a login attempt only for OAuth or a signed-in user.
        if (operationKind == app.forms.ActionHandler.OperationKind.oaAuth
                && code == 401
                && this.getReadSettingUseCase().isRequiredField()) {
            this.reportError(error, null);

            OpenAirApplication application = OpenAirApplication.Companion.getInstance();
            this.getEditSettingUseCase().setTitle("");
            this.getEditSettingUseCase().setSelectable(false);
            this.getEditSettingUseCase().setAutoSyncEnabled(false);
            if (this.getReadSettingUseCase().getFormat() == LoginMethod.LOGIN_OAUTH
                    || this.getApplicationRepository().isSignedIn()) {
                application.onLoginAttempt(
                        this.getReadSettingUseCase().getLabel(),
                        this.getReadSettingUseCase().getDisplayName(),
                        this.getReadSettingUseCase().getFormat(),
                        "",
                        "");
            }
            return;
        }

        // Any other code, including 1, sends the title together with the description.
        this.reportError(error, description);
    }

    @Override
    public void onErrorCode(
            String error,
            app.forms.ActionHandler.OperationKind operationKind,
            int code) {
        // Same as onError with an empty description.
        this.onError(error, operationKind, code, "");
    }

    @Override
    public void refresh() {
        // Runs the global refresh hooks before starting the sync notification use case.
        app.di.RefreshHooks.INSTANCE.onRefresh();
        this.getSyncNotificationUseCase().start();
    }

    @Override
    public void dismissAll() {
        NotificationCenter.Companion.sendMessage(new app.model2.SyncState.End(""), false);
    }

    /**
     * Called by attachEntity just before updateRange; it only checks that the step is not null.
     */
    public void onStepStarted(app.sync2.SyncStep step) {
        Intrinsics.checkNotNullParameter(step, "step");
    }

    public final app.forms.PreferenceStore getApplicationRepository() {
        app.forms.PreferenceStore service = this.applicationRepository;
        if (service != null) {
            return service;
        }
        // Intrinsics.throwUninitializedPropertyAccessException always throws, so this getter and
        // the ones below never return null; the trailing return is not reached.
        Intrinsics.throwUninitializedPropertyAccessException("applicationRepository");
        return null;
    }

    public final app.core.SettingsView getEditSettingUseCase() {
        app.core.SettingsView context = this.editSettingUseCase;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("editSettingUseCase");
        return null;
    }

    public final Reducer getLoginDataFactory() {
        Reducer store = this.loginDataFactory;
        if (store != null) {
            return store;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginDataFactory");
        return null;
    }

    public final app.core.LifecycleBinding getNetworkUseCase() {
        app.core.LifecycleBinding scheduler = this.networkUseCase;
        if (scheduler != null) {
            return scheduler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("networkUseCase");
        return null;
    }

    public final app.core.ShareUrlManager getOAuthUseCase() {
        app.core.ShareUrlManager errorReporter = this.oAuthUseCase;
        if (errorReporter != null) {
            return errorReporter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("oAuthUseCase");
        return null;
    }

    public final LoggerFactory getPerfLoggerFactory() {
        LoggerFactory perfLogger = this.perfLoggerFactory;
        if (perfLogger != null) {
            return perfLogger;
        }
        Intrinsics.throwUninitializedPropertyAccessException("perfLoggerFactory");
        return null;
    }

    public final app.core.EntityListView getPersistentSyncErrorUseCase() {
        app.core.EntityListView errorReporter = this.persistentSyncErrorUseCase;
        if (errorReporter != null) {
            return errorReporter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("persistentSynchronizationErrorUseCase");
        return null;
    }

    public final app.core.TimeEntryInfo getReadSettingUseCase() {
        app.core.TimeEntryInfo resource = this.readSettingUseCase;
        if (resource != null) {
            return resource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readSettingUseCase");
        return null;
    }

    public final app.core.TimeEntryInfo getReadSettingsUseCase() {
        app.core.TimeEntryInfo settings = this.readSettingsUseCase;
        if (settings != null) {
            return settings;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readSettingsUseCase");
        return null;
    }

    public final app.core.EntityLocalizer getResourceStringUseCase() {
        app.core.EntityLocalizer resourcesHandler = this.resourceStringUseCase;
        if (resourcesHandler != null) {
            return resourcesHandler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourceStringUseCase");
        return null;
    }

    public final app.core.SyncController getRestrictedIpUseCase() {
        app.core.SyncController providerClient = this.restrictedIpUseCase;
        if (providerClient != null) {
            return providerClient;
        }
        Intrinsics.throwUninitializedPropertyAccessException("restrictedIpUseCase");
        return null;
    }

    public final app.core.UpdateController getRunSynchronizationUseCase() {
        app.core.UpdateController synchronizationRepository = this.runSynchronizationUseCase;
        if (synchronizationRepository != null) {
            return synchronizationRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("runSynchronizationUseCase");
        return null;
    }

    @Override
    public Date getServerTime(EntityCode module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // Reads the synchronization repository's date for the given module.
        return this.getSynchronizationRepository().getDateFor(module);
    }

    public final app.core.HeaderFormatter getServerEndPointUseCase() {
        app.core.HeaderFormatter resourceIdResolver = this.serverEndPointUseCase;
        if (resourceIdResolver != null) {
            return resourceIdResolver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("serverEndPointUseCase");
        return null;
    }

    @Override
    public boolean hasPending() {
        // True only when no error is recorded, the network use case reports active and the
        // restricted-IP use case is not complete.
        return this.getCounter().get() == 0 && this.isActive() && !this.getRestrictedIpUseCase().isComplete();
    }

    public final app.core.SyncCoordinator getSyncNotificationUseCase() {
        app.core.SyncCoordinator syncNotification = this.syncNotificationUseCase;
        if (syncNotification != null) {
            return syncNotification;
        }
        Intrinsics.throwUninitializedPropertyAccessException("syncNotificationUseCase");
        return null;
    }

    @Override
    public void flush() {
    }

    public final app.forms.EntityDataSource getSynchronizationRepository() {
        app.forms.EntityDataSource synchronizationService = this.synchronizationRepository;
        if (synchronizationService != null) {
            return synchronizationService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("synchronizationRepository");
        return null;
    }

    @Override
    public void load() {
        // Refreshes first, then triggers the new-current-user input of the notification use case.
        this.refresh();
        app.rx.DisposableExtensions.trigger(this.getSyncNotificationUseCase().getInput().getNewCurrentUser());
    }

    public final K5.a_2 getTrackingRepository() {
        K5.a_2 binding = this.trackingRepository;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackingRepository");
        return null;
    }

    @Override
    public void register(EntryOrigin module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // Pushes the module into the background-synchronization output.
        this.getSyncNotificationUseCase().getOutput().getBackgroundSynchronization().h(module);
    }

    @Override
    public void updateRange(app.sync2.SyncStep step, int position, int size) {
        Intrinsics.checkNotNullParameter(step, "step");
        Log.d("SyncDelegate", "Sync step ended: " + step.name());

        // Each step adds up to 3 points, scaled by position / size; the total is capped at the end step's code.
        if (step == app.sync2.SyncStep.start) {
            this.syncProgress = 0.0;
        } else if (size == 0) {
            this.syncProgress += (double) 3;
        } else {
            // Example: position 5 of size 10 gives 10/5 = 2 and adds 1.5. Position 20 of size 10
            // gives 0.5, which is raised to 1, so it adds 3. Position 0 with a positive size
            // divides to infinity and adds 0.
            this.syncProgress += 3.0
                    / Math.max(1.0, (double) size / (double) position);
        }

        if (this.syncProgress > app.sync2.SyncStep.end.getCode()) {
            this.syncProgress = app.sync2.SyncStep.end.getCode();
        }

        // Sends the progress rounded to the nearest int, together with the current isEnabled
        // value.
        NotificationCenter.Companion.sendProgressMessage(MathKt.roundToInt(this.syncProgress), this.isEnabled());
    }

    @Override
    public void runInBackground(final Function0 fallback) {
        Intrinsics.checkNotNullParameter(fallback, "fallback");
        // Subscribes to the network use case's state stream on the main scheduler from
        // DependencyHolder and keeps the result so stop can call a() on it. Only a false value
        // does anything. The message is a localized format filled with the read-settings label,
        // followed by the sanitized class name with the text No connectivity.
        this.syncSubscription = this.getNetworkUseCase().getStateStream()
                .q0(DependencyHolder.Companion.getInstance().getMainScheduler())
                .m0(new S5.e_2() {
                    @Override
                    public void a(Object value) {
                        handleConnectivity(((Boolean) value).booleanValue());
                    }

                    public final void handleConnectivity(boolean isConnected) {
                        if (!isConnected) {
                            app.attachment.AppPreferences.Companion prefs =
                                    app.attachment.AppPreferences.Companion;
                            String message = String.format(
                                    prefs.getStringResource(2131952230),
                                    Arrays.copyOf(new Object[]{getReadSettingsUseCase().getLabel()}, 1));
                            Intrinsics.checkNotNullExpressionValue(message, "format(...)");
                            util.InputSanitizer objectFormatter = util.InputSanitizer.INSTANCE;
                            String className = SyncDelegate.this.getClass().getName();
                            Intrinsics.checkNotNullExpressionValue(className, "getName(...)");
                            message = message + objectFormatter.sanitize(className, "No connectivity");
                            // Reported as code 1 with a localized description. onError ignores the
                            // call if another error is already stored.
                            onError(
                                    message,
                                    app.forms.ActionHandler.OperationKind.oaUndefined,
                                    1,
                                    prefs.getStringResource(2131951966));
                            // Sets 1 even when onError returned early, so any earlier code is
                            // replaced before the fallback runs.
                            getCounter().set(1);
                            fallback.invoke();
                        }
                    }
                });
    }

    @Override
    public AtomicInteger getCounter() {
        // syncState is never reassigned in this class, so every caller shares the same gate object
        // and can change it.
        return this.syncState;
    }
}
