package app.sync3

import app.entity.xml.EntityResults
import app.entity.xml.ParsedEntity
import app.sync.SyncHandler
import com.oracle.openair.mobile.EntityType

internal class TimeSheetParseCallback(
    private val items: MutableList<ParsedEntity>,
    private val syncManager: SyncManager,
) : (EntityResults, SyncHandler) -> Unit {
    /**
     * Fills the shared list with the parsed time sheets and time entries. Only when response index
     * 701 is present does it also load a follow-up dataset.
     */
    override fun invoke(parser: EntityResults, sync: SyncHandler) {
        items.addAll(parser.getEntities(EntityType.timeSheet).orEmpty())
        items.addAll(parser.getEntities(EntityType.timeEntry).orEmpty())
        if (parser.hasResponseWithIndex(701)) {
            // Missing entity groups become empty lists, so buildSyncRequest still runs, and a null
            // request skips the load.
            val timeSheets = parser.getEntities(EntityType.timeSheet).orEmpty()
            val timeEntries = parser.getEntities(EntityType.timeEntry).orEmpty()
            syncManager.buildSyncRequest(timeSheets, timeEntries)?.let { query ->
                syncManager.loadDataset(query, TimeEntriesCollector(items))
            }
        }
    }
}
