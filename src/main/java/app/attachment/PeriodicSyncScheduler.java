/*
 * Schedules the recurring synchronization job with WorkManager, building on the input data and
 * constraints from SyncWorkerBase. A set IP-check flag turns scheduling off entirely. Otherwise
 * the request needs a connection and a battery that is not low, and it carries the sync type and a
 * periodic marker. The given policy decides whether it replaces or keeps an earlier periodic sync.
 */
package app.attachment;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;

import app.model2.PermissionFlag;
import app.model2.RefreshReason;

import com.oracle.openair.android.core.worker.SynchronizationWorker;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class PeriodicSyncScheduler extends SyncWorkerBase {

    public PeriodicSyncScheduler(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * interval is both the repeat period and the first delay: with 1 and HOURS the job first runs
     * about an hour after enqueueing, then roughly hourly. WorkManager raises periods below its
     * 15-minute minimum.
     */
    public final void schedulePeriodic(long interval, TimeUnit unit, RefreshReason syncType, ExistingPeriodicWorkPolicy workingPolicy) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(syncType, "syncType");
        Intrinsics.checkNotNullParameter(workingPolicy, "workingPolicy");
        if (AppPreferences.Companion.isFlagSet(PermissionFlag.security_enable_ip_check.getValue())) {
            return;
        }
        // Must run before the input data is built, since it writes SYNC_TYPE into the same shared
        // builder.
        super.configure(interval, unit, syncType);
        getConstraintsBuilder().setRequiresBatteryNotLow(true);
        getInputBuilder().putBoolean("IS_PERIODIC", true);
        PeriodicWorkRequest request = (PeriodicWorkRequest) ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder)
                ((PeriodicWorkRequest.Builder) ((PeriodicWorkRequest.Builder)
                        new PeriodicWorkRequest.Builder(SynchronizationWorker.class, interval, unit)
                                .setConstraints(getConstraintsBuilder().build()))
                        .setInitialDelay(interval, unit))
                .setInputData(getInputBuilder().build()))
                .addTag("periodicSynchronization"))
                .build();

        // The fixed unique name keeps one periodic sync at a time; workingPolicy decides whether
        // an already enqueued one is kept or replaced.
        getWorkManager().enqueueUniquePeriodicWork("SyncScheduler Periodic sync request", workingPolicy, request);
    }
}
