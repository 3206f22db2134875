package app.sync3

import app.network.request.EntityQuery
import sync.SerialSyncLauncher as SyncScope

/**
 * Serial steps, so the delegate closes only after the batch loading returns.
 */
internal suspend fun SyncScope.syncAll(days: Int, syncManager: SyncManager, query: EntityQuery) {
    this.runSerialUntagged { loadBatch(days, syncManager, query) }
    this.runSerialUntagged { closeSession(syncManager) }
}
