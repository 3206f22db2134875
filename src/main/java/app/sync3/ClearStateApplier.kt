package app.sync3

import sync.SerialSyncLauncher as SyncScope

class ClearStateApplier(private val syncManager: SyncManager) {
    /**
     * Applying the clear state flushes the pending project task total time writes.
     */
    suspend operator fun SyncScope.invoke() {
        syncManager.flushPendingProjectTaskTotalTimeWrites()
    }
}
