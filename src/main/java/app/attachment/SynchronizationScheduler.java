/*
 * Schedules a single delayed synchronization run through WorkManager, using the shared
 * configuration from SyncWorkerBase. configure first lets the base class apply its settings, then
 * marks the input as non-periodic. It builds a one-time SynchronizationWorker request with the
 * given initial delay, the base constraints, the input data and the oneTimeSynchronization tag,
 * and enqueues it under a fixed unique name.
 */
package app.attachment;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.model2.RefreshReason;

import com.oracle.openair.android.core.worker.SynchronizationWorker;

import java.util.concurrent.TimeUnit;

public final class SynchronizationScheduler extends SyncWorkerBase {
    private OneTimeWorkRequest oneTimeSyncRequest;

    public SynchronizationScheduler(Context context) {
        super(context);
    }

    @Override
    public void configure(long delay, TimeUnit unit, RefreshReason syncType) {
        // Runs first, so anything the base class puts into the input or constraints builders is
        // part of the request built below.
        super.configure(delay, unit, syncType);
        getInputBuilder().putBoolean("IS_PERIODIC", false);
        OneTimeWorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SynchronizationWorker.class).setInitialDelay(delay, unit).setConstraints(getConstraintsBuilder().build());
        Data inputData = getInputBuilder().build();
        this.oneTimeSyncRequest = builder.setInputData(inputData).addTag("oneTimeSynchronization").build();
        WorkManager workManager = getWorkManager();
        // REPLACE cancels any enqueued or running work of the same name, so each call restarts the
        // countdown. For example, a 10-minute request followed one minute later by a 5-minute one
        // leaves only the second, which runs about six minutes after the first call.
        ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
        workManager.enqueueUniqueWork("SynchronizationScheduler One Time sync request", policy, oneTimeSyncRequest);
    }
}
