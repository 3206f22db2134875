package app.sync3

import sync.SerialSyncLauncher as SyncScope

class ResetStateApplier(private val syncManager: SyncManager) {
    /**
     * Applies the reset by updating rows through the shared sync manager.
     */
    suspend operator fun SyncScope.invoke() {
        syncManager.updateRows()
    }
}
