package app.sync3

import sync.SerialSyncLauncher as SyncScope

internal class RefreshCoroutine(
    private val sync: Boolean,
    private val syncManager: SyncManager
) : suspend (SyncScope) -> Unit {
    /**
     * Notifies the lists only when the blocks ran without sync, so a sync run, which notifies
     * them at its end, does not do it twice.
     */
    override suspend fun invoke(scope: SyncScope) {
        if (!sync) {
            scope.runSerialUntagged(SyncTriggerCoroutine()::runCoroutine)
        }
    }
}
