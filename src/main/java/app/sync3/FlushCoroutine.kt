/*
 * Sync step that flushes the sync manager's delegate; the session argument is not used.
 */
package app.sync3

import sync.ParallelSyncLauncher as SyncSession

internal class FlushCoroutine(
    private val syncManager: SyncManager,
) {
    suspend fun runCoroutine(session: SyncSession) {
        syncManager.delegate.flush()
    }
}
