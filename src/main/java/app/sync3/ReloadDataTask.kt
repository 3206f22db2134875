/*
 * Runs the third static-data sync batch as one serial step.
 */
package app.sync3

import sync.SerialSyncLauncher as SyncScope

class ReloadDataTask(private val manager: SyncManager) {
    suspend fun runSuspend(scope: SyncScope) {
        manager.syncStaticDataBatchThree()
    }
}
