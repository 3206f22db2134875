/*
 * Handler that gathers the webIds string of each compact entity and passes the resulting list to
 * the callback.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.sync.SyncHandler
import com.oracle.openair.mobile.EntityType

internal class WebIdsCollector2(
    private val callback: (List<String?>) -> Unit,
) : (EntityResults, SyncHandler) -> Unit {
    override fun invoke(processor: EntityResults, sync: SyncHandler) {
        val compacts = processor.parsedEntities[EntityType.compact]
        // Entities with no webIds value are dropped, so the list holds no nulls; a value that is
        // not a string fails the cast.
        val webElements =
            compacts
                ?.mapNotNull { entity ->
                    entity.data["webIds"] as String?
                }
        // When there are no compact entities, an empty list is passed, so the callback is always
        // called.
        callback(webElements ?: emptyList<String?>())
    }
}
