package app.sync3

import sync.SerialSyncLauncher as SyncScope

class ClearStateApplier(private val syncManager: SyncManager) {
    /**
     * Reads the timesheet rules and the forms' permission settings.
     */
    suspend operator fun SyncScope.invoke() {
        syncManager.fetchPreferences()
    }
}
