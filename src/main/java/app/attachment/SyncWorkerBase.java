/*
 * Holds the WorkManager and the shared, mutable input-data and constraint builders that sync
 * schedulers fill in before building their work requests. Every instance starts with a
 * connected-network constraint. Subclasses add their own constraints and keys, then call configure
 * to record the sync type. The builders live as long as the object, so keys and constraints set in
 * one scheduling call remain for the next.
 */
package app.attachment;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.WorkManager;

import app.model2.RefreshReason;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SyncWorkerBase {

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private final WorkManager workManager;
    private final Data.Builder inputBuilder;
    private final Constraints.Builder constraintsBuilder;

    public SyncWorkerBase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        // getInstance returns the process-wide WorkManager for the context's application.
        WorkManager manager = WorkManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(manager, "getInstance(...)");

        workManager = manager;
        inputBuilder = new Data.Builder();
        constraintsBuilder =
            new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED);
    }

    protected final Data.Builder getInputBuilder() {
        return inputBuilder;
    }

    protected final Constraints.Builder getConstraintsBuilder() {
        return constraintsBuilder;
    }

    protected final WorkManager getWorkManager() {
        return workManager;
    }

    /**
     * Only syncType is used here, stored under SYNC_TYPE as its toString value; interval and unit
     * are checked for null but left to subclasses.
     */
    public void configure(
        long interval,
        TimeUnit unit,
        RefreshReason syncType
    ) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(syncType, "syncType");
        inputBuilder.putString("SYNC_TYPE", syncType.toString());
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
