/*
 * A single-method callback, so callers may pass a lambda that receives each SyncState.
 */
package app.notification;

import app.model2.SyncState;

/**
 * Told of each change of the sync state (started, progress, info, done, failed, idle).
 */
public interface NotificationListener {
    void onSyncNotification(SyncState syncNotification);
}
