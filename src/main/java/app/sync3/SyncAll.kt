package app.sync3

import app.network.request.XmlRequestBuilder as EntityQuery
import sync.SerialSyncLauncher as SyncScope

/**
 * Runs two untagged serial steps in order: first load the batch, then stop the manager's delegate
 * through closeSession.
 */
internal suspend fun SyncScope.syncAll(days: Int, syncManager: SyncManager, query: EntityQuery) {
    this.runSerialUntagged { it.loadBatch(days, syncManager, query) }
    this.runSerialUntagged { it.closeSession(syncManager) }
}
