package app.sync3

import sync.SerialSyncLauncher as SyncScope

class ResetStateApplier(private val syncManager: SyncManager) {
    /**
     * Reads the current user's role and its flags.
     */
    suspend operator fun SyncScope.invoke() {
        syncManager.syncUserRole()
    }
}
