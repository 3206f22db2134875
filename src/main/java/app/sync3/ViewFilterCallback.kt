/*
 * Handler that converts the parsed entities into view filter maps with
 * EntitySyncHelper.mapEntityList and passes that list to the callback.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.sync.SyncHandler
import app.sync.mobile.EntitySyncHelper
import com.oracle.openair.mobile.EntityType

internal class ViewFilterCallback(
    private val callback: (List<Map<String, Any?>>) -> Unit,
) : (EntityResults, SyncHandler) -> Unit {
    override fun invoke(processor: EntityResults, sync: SyncHandler) {
        val entries = EntitySyncHelper.mapEntityList(EntityType.viewFilter, processor.parsedEntities)
        callback(entries)
    }
}
