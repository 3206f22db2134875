/*
 * Ends a parallel sync session by stopping the sync manager's delegate.
 */
package app.sync3

import sync.ParallelSyncLauncher as SyncSession

internal suspend fun SyncSession.closeSession(syncManager: SyncManager) {
    syncManager.delegate.stop()
}
