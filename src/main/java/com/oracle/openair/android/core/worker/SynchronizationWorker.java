/*
 * Runs a synchronization request described by its input data: SYNC_TYPE picks the action through
 * RefreshReason, and IS_PERIODIC marks periodic requests. An update refreshes the session provider
 * from AppComponent2 and runs SyncManager.startSync when the session is valid. On completion it
 * turns auto sync off, notifies all entities and schedules the daily ParametersTrackingWorker;
 * without a valid session it turns auto sync on instead. A whatsNew request only refreshes data.
 */
package com.oracle.openair.android.core.worker;

import app.timesheet.SettingsWriter;
import timesheet.SessionProvider;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.core.SessionSettings;
import app.injection3.AppComponent2;
import app.model2.RefreshReason;
import app.model2.SyncState;
import app.notify.Notifier;
import app.sync3.SyncManager;

import com.oracle.openair.android.OpenAirApplication;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * On background - allow one time and periodic synchronization request
 * On foreground - allow one time request and skip the periodic request
 */
public final class SynchronizationWorker extends Worker {

    private final String tag;

    public SynchronizationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        tag = "SynchronizationWorker";
    }

    /**
     * True only while the process lifecycle is RESUMED, the highest Lifecycle state, so an app
     * that is started but not resumed counts as background.
     */
    private boolean isForeground() {
        return ProcessLifecycleOwner.Companion.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    @Override
    public Result doWork() {

        // A missing SYNC_TYPE is null and is mapped to an empty string below. A missing
        // IS_PERIODIC counts as a one-time request.
        String syncType = getInputData().getString("SYNC_TYPE");
        boolean isPeriodic = getInputData().getBoolean("IS_PERIODIC", false);

        // This check runs before SYNC_TYPE is mapped, so a periodic request in the foreground
        // fails whatever its type. A one-time request runs in either state.
        if (isForeground() && isPeriodic) {
            Log.d(tag, "Automatic update skipped due to application on foreground");
            Result result = Result.failure();
            Intrinsics.checkNotNullExpressionValue(result, "failure(...)");
            return result;
        }

        switch (RefreshReason.Companion.fromValue(syncType == null ? "" : syncType)) {
            case update:
                Log.d(tag, "Periodic update on background or one time update");

                AppComponent2 appComponent = OpenAirApplication.koinApplication;
                SessionProvider sessionProvider;
                if (appComponent != null) {
                    sessionProvider = appComponent.getSessionProvider();
                } else {
                    sessionProvider = null;
                }

                if (sessionProvider != null) {
                    sessionProvider.refresh();
                }

                if (sessionProvider != null) {
                    SessionSettings session = sessionProvider.getSessionSettings();
                    if (session != null && session.isValid()) {
                        int responseCode = new SyncManager().startSync();
                        // A startSync code of 1 asks WorkManager to retry later and skips the
                        // settings and notification steps; any other code counts as a completed
                        // sync.
                        if (responseCode == 1) {
                            Result result = Result.retry();
                            Intrinsics.checkNotNullExpressionValue(result, "retry(...)");
                            return result;
                        }
                        new SettingsWriter().setAutoSyncEnabled(false);
                        Notifier.companion.getInstance().notifyAllEntities();
                        // The settings it reads are synced now; they are reported once a day.
                        WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork("ParametersTracking Periodic request", ExistingPeriodicWorkPolicy.KEEP,
                                new PeriodicWorkRequest.Builder(ParametersTrackingWorker.class, 1, TimeUnit.DAYS).build());
                        // KEEP leaves an already enqueued tracking request under that name on its
                        // schedule, so repeated syncs do not restart the one-day period.
                        break;
                    }
                }

                // No provider or no valid session
                if (!OpenAirApplication.Companion.getInstance().getSynchronizationRepository().isRunning() && isForeground()) {
                    // The idle state is pushed only when no synchronization is running and the app
                    // is in the foreground.
                    OpenAirApplication.Companion.getInstance().getSyncNotificationUseCase().onSyncNotification(SyncState.Idle.INSTANCE);
                }
                // Reached with no provider, no settings or an invalid session. Auto sync is turned
                // on here, the opposite of the completed path, and the job still succeeds.
                new SettingsWriter().setAutoSyncEnabled(true);

                break;
            case whatsNew:
                Log.d(tag, "Whats new update on background");
                new SyncManager().refreshData();
                break;
            // Any RefreshReason other than update and whatsNew fails without syncing.
            default:
                Log.d(tag, "Unsupported synchronization type");
                Result result = Result.failure();
                Intrinsics.checkNotNullExpressionValue(result, "failure(...)");
                return result;
        }



        Result result = Result.success();
        Intrinsics.checkNotNullExpressionValue(result, "success(...)");
        return result;
    }
}
