/*
 * Stops the sync manager's delegate when run as a parallel step.
 */
package app.sync3

import sync.ParallelSyncLauncher as SyncSession

class CloseHandleTask(private val manager: SyncManager) {
    suspend fun runSuspend(session: SyncSession) {
        manager.delegate.stop()
    }
}
