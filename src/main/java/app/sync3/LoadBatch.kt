package app.sync3

import app.network.request.XmlRequestBuilder as EntityQuery
import sync.ParallelSyncLauncher as SyncSession

/**
 * The refresh query always runs; entry and week loads need a positive day count.
 */
internal suspend fun SyncSession.loadBatch(days: Int, syncManager: SyncManager, query: EntityQuery) {
    this.runParallel { it.refreshOnce(syncManager, query) }
    // Without a positive day count there is nothing more to load
    if (days <= 0) {
        return
    }
    this.runParallel { it.loadEntry(syncManager, days) }
    this.runParallel { it.loadWeek(syncManager, days) }
}
