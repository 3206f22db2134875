/*
 * Handler that applies returned project task entities against the items that were sent, then
 * flushes the delegate, and does nothing at all while sync is paused.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.entity.xml.ParsedEntity
import app.sync.SyncHandler
import com.oracle.openair.mobile.EntityType

internal class ProjectTaskSyncCallback(
    private val syncManager: SyncManager,
    private val items: List<ParsedEntity>,
) : (EntityResults, SyncHandler) -> Unit {
    override fun invoke(processor: EntityResults, sync: SyncHandler) {
        if (!syncManager.isSyncPaused()) {
            val results = processor.getEntities(EntityType.projectTask)
            // With no project task list in the response, applying is skipped but the flush below
            // still happens.
            results?.let { syncManager.applyProjectTaskResults(items, it) }
            syncManager.delegate.flush()
        }
    }
}
