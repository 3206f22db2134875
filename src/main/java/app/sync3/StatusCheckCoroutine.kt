/*
 * Sync step that starts the sync manager's deleted-envelope sync when any collected error has code
 * 601.
 */
package app.sync3

import app.model2.ApiError
import sync.ParallelSyncLauncher as SyncSession

internal class StatusCheckCoroutine(
    private val items: List<ApiError>,
    private val syncManager: SyncManager,
) {
    suspend fun runCoroutine(session: SyncSession) {
        // Same test as isStatus601, written inline.
        if (items.any { it.errorCode == 601 }) {
            syncManager.syncEnvelopeDeleted()
        }
    }
}
