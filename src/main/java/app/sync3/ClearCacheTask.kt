/*
 * Runs the first static-data sync batch as one serial step.
 */
package app.sync3

import sync.SerialSyncLauncher as SyncScope

class ClearCacheTask(private val manager: SyncManager) {
    suspend fun runSuspend(scope: SyncScope) {
        manager.syncStaticDataBatchOne()
    }
}
