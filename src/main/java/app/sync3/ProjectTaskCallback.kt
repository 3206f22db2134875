/*
 * Handler that turns all parsed entities in the results into project task maps through
 * EntitySyncHelper.mapEntities and hands that list to the callback.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.sync.SyncHandler
import app.sync.mobile.EntitySyncHelper
import com.oracle.openair.mobile.EntityType

internal class ProjectTaskCallback(
    private val callback: (List<Map<String, Any?>>) -> Unit,
) : (EntityResults, SyncHandler) -> Unit {
    override fun invoke(processor: EntityResults, sync: SyncHandler) {
        callback(EntitySyncHelper.mapEntities(EntityType.projectTask, processor.parsedEntities))
    }
}
