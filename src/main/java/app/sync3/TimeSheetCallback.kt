/*
 * Adapts an entity-results handler into a callback that receives the raw data map of each parsed
 * time sheet entity.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.sync.SyncHandler
import app.sync.mobile.EntitySyncHelper
import com.oracle.openair.mobile.EntityType

internal class TimeSheetCallback(
    private val callback: (List<Map<String, Any?>>) -> Unit,
) : (EntityResults, SyncHandler) -> Unit {
    override fun invoke(processor: EntityResults, sync: SyncHandler) {
        // Missing time sheet results become an empty list, so the callback still runs.
        callback(processor.getEntities(EntityType.timeSheet).orEmpty().map { it.data })
    }
}
