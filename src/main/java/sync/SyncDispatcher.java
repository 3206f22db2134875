/*
 * Stops all synchronization work in WorkManager by tag, both one-time and periodic. The tags must
 * match those given when the work was enqueued exactly, or nothing is cancelled.
 */
package sync;

import android.content.Context;

import androidx.work.WorkManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancels the synchronization work queued with WorkManager: the one-time and the periodic sync
 * requests, by the tags their schedulers give them.
 */
public final class SyncDispatcher {
    private final Context context;

    public SyncDispatcher(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void cancelAll() {
        // Cancelling by tag covers both queued and running work, and a tag with no work simply has
        // no effect.
        WorkManager workManager = WorkManager.getInstance(context);
        workManager.cancelAllWorkByTag("oneTimeSynchronization");
        workManager.cancelAllWorkByTag("periodicSynchronization");
    }
}
