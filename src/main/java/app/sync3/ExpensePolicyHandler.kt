/*
 * Pulls the expense policy ids out of a batch of parsed entity results and passes them to the
 * callback given at construction.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.functions.OneArgFunction
import app.sync.SyncHandler
import app.sync.mobile.EntitySyncHelper
import com.oracle.openair.mobile.EntityType

class ExpensePolicyHandler(private val callback: OneArgFunction) {
    fun sendPolicyToProcessor(processor: EntityResults, handler: SyncHandler) {
        callback.apply((EntitySyncHelper.Companion as EntitySyncHelper.Companion).getIdsForEntity(EntityType.expensePolicy, processor.getParsedEntities()))
    }
}
