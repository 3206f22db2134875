/*
 * Sync step that asks the sync manager to process pending work, but only when the error list it
 * was given is non-empty.
 */
package app.sync3

import app.model2.ApiError
import sync.ParallelSyncLauncher as SyncSession

internal class PendingSyncCoroutine(
    private val items: List<ApiError>,
    private val syncManager: SyncManager,
) {
    suspend fun runCoroutine(session: SyncSession) {
        if (items.isNotEmpty()) {
            syncManager.processPending()
        }
    }
}
