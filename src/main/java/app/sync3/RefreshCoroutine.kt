package app.sync3

import sync.SerialSyncLauncher as SyncScope

internal class RefreshCoroutine(
    private val sync: Boolean,
    private val syncManager: SyncManager
) : suspend SyncScope.() -> Unit {
    /**
     * Triggers a full sync only when the blocks ran without sync, so a sync run never starts
     * another.
     */
    override suspend fun invoke(scope: SyncScope) {
        if (!sync) {
            syncManager.triggerSync()
        }
    }
}
