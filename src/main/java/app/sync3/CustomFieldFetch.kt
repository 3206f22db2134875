/*
 * Reads one custom field definition by id in a single batch, then refreshes the delegate's view
 * when the results arrive.
 */
package app.sync3

import app.network.request.XmlRequestBuilder as EntityQuery
import com.oracle.openair.mobile.EntityType
import sync.ParallelSyncLauncher as SyncSession

class CustomFieldFetch(
    private val customFieldId: Int,
    private val syncManager: SyncManager
) {
    suspend operator fun invoke(session: SyncSession) {
        // The integer id is sent as its string form in the id filter.
        val query = EntityQuery("CustomFieldDefinitionSingle")
            .readBy(EntityType.customFieldDefinition, mapOf("id" to customFieldId.toString()))
        // RefreshCallback ignores the results and the handler and only triggers the delegate
        // refresh.
        syncManager.runBatchWithCallback(query, false, RefreshCallback(syncManager)::refreshView)
    }
}
