/*
 * Builds a query for the PartialRefreshFlagDependantStaticData entity, stamps it with the last
 * sync date, then runs a refresh with it.
 */
package app.sync3

import app.network.request.EntityQuery
import sync.ParallelSyncLauncher as SyncSession

class PartialRefreshFlagInit(private val manager: SyncManager) {
    suspend fun runSuspend(session: SyncSession) {
        val query = EntityQuery("PartialRefreshFlagDependantStaticData")
        SyncManager.applyRequestDate(manager, query, SyncManager.getLastSyncDate(manager, null))
        SyncManager.runRefresh(manager, query)
    }
}
