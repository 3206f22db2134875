/*
 * Sync step that loads the dataset for the query and parses it into the shared list through
 * TimeSheetParseCallback, which may start a follow-up load that fills the same list.
 */
package app.sync3

import app.entity.xml.ParsedEntity
import app.network.request.EntityQuery
import sync.ParallelSyncLauncher as SyncSession

internal class TimeSheetUpdateCoroutine(
    private val syncManager: SyncManager,
    private val query: EntityQuery,
    private val items: MutableList<ParsedEntity>,
) {
    suspend fun runCoroutine(session: SyncSession) {
        syncManager.loadDataset(query, TimeSheetParseCallback(items, syncManager))
    }
}
