/*
 * Runs the second static-data sync batch as one serial step.
 */
package app.sync3

import sync.SerialSyncLauncher as SyncScope

class ReloadEntitiesTask(private val manager: SyncManager) {
    suspend fun runSuspend(scope: SyncScope) {
        manager.syncStaticDataBatchTwo()
    }
}
