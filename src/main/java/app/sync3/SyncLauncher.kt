/*
 * Runs the given query as a batch through the sync manager, with no result callback and no use of
 * the session.
 */
package app.sync3

import app.network.request.XmlRequestBuilder as EntityQuery
import sync.ParallelSyncLauncher as SyncSession

class SyncLauncher(
    private val syncManager: SyncManager,
    private val query: EntityQuery
) {
    suspend operator fun invoke(session: SyncSession) {
        syncManager.runBatch(query)
    }
}
