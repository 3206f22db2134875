/*
 * Sends stored tracking items through an AnalyticsTracker as a WorkManager job. The constructor
 * injects the item source and the store whose token the tracker uses. doWork walks the items in
 * list order and passes each one to onDismiss right after its ping succeeds.
 */
package com.oracle.openair.android.core.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.callbacks.EntityListener;
import app.forms.PreferenceStore;
import app.injection.AnalyticsTracker;
import app.injection3.AppComponent2;
import app.logging.LoggerFactory;
import app.model.Tracking;

import com.oracle.openair.android.OpenAirApplication;

import app.log.SyncLog;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrackingWorker extends Worker {

    /**
     * Source of the items to send, and receiver of onDismiss for each sent one. Set by
     * injectTrackingWorker; null if koinApplication was null.
     */
    public EntityListener trackingRepository;

    public LoggerFactory settings;

    public PreferenceStore applicationRepository;

    public TrackingWorker(Context appContext, WorkerParameters workerParameters) {
        super(appContext, workerParameters);

        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        AppComponent2 appComponent = OpenAirApplication.koinApplication;
        if (appComponent != null) {
            appComponent.injectTrackingWorker(this);
        }
    }

    private SyncLog getSession() {
        return null;
    }

    @Override
    public Result doWork() {
        SyncLog session = getSession();
        // getSession returns null, so the tracker gets a null SyncLog along with the token.
        AnalyticsTracker tracker = new AnalyticsTracker(session, getApplicationRepository().getToken());

        // getItems is cast to List<Tracking> without a check. An empty list sends nothing and
        // succeeds.
        for(Tracking item : (List<Tracking>) getTrackingRepository().getItems()) {
            AnalyticsTracker.TrackingResult result = tracker.sendTimerPing(item);

            // The first result other than Success fails the job at once. With items A, B and C and
            // the ping for B failing, only A reaches onDismiss, and C is never sent.
            switch (result) {
                case Success:
                    getTrackingRepository().onDismiss(item);
                    break;
                default:
                    Result result1 = Result.failure();
                    Intrinsics.checkNotNullExpressionValue(result1, "failure(...)");
                    return result1;
            }
        }

        Result result = Result.success();
        Intrinsics.checkNotNullExpressionValue(result, "success(...)");
        return result;
    }

    public final PreferenceStore getApplicationRepository() {
        PreferenceStore value = this.applicationRepository;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("applicationRepository");
            return null;
        }
    }

    public final EntityListener getTrackingRepository() {
        EntityListener value = this.trackingRepository;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("trackingRepository");
            return null;
        }
    }
}
