package app.sync3

import app.network.request.XmlRequestBuilder as EntityQuery
import sync.SerialSyncLauncher as SyncScope

/**
 * Runs the given query once through the manager, with no per-call options.
 */
internal suspend fun SyncScope.refreshOnce(syncManager: SyncManager, query: EntityQuery) {
    // The second parameter keeps its default value
    syncManager.runBatch(query)
}
