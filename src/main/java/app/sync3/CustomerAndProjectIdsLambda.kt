/*
 * Collects the customer ids and project ids from the booking entities in a sync result and passes
 * both lists together to the callback.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.entity.xml.ParsedEntity
import app.sync.SyncHandler
import app.util.parseIntValues
import com.oracle.openair.mobile.EntityType

internal class CustomerAndProjectIdsLambda(
    private val callback: (SyncManager.ClientProjectIds) -> Unit
) : (EntityResults, SyncHandler) -> Unit {
    override fun invoke(processor: EntityResults, handler: SyncHandler) {
        // A missing booking list is treated as empty, so the callback is still called.
        val items = processor.getEntities(EntityType.booking) ?: emptyList()
        val clientIds = items.map(ParsedEntity::getData).parseIntValues("customerid")
        val projectIds = items.map(ParsedEntity::getData).parseIntValues("projectid")
        callback(
            SyncManager.ClientProjectIds(clientIds, projectIds)
        )
    }
}
