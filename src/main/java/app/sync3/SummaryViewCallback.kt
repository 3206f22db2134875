/*
 * Handler that forwards the summary view entities, which may be null, to an optional callback.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.entity.xml.ParsedEntity
import app.sync.SyncHandler
import com.oracle.openair.mobile.EntityType

internal class SummaryViewCallback(
    private val callback: ((List<ParsedEntity>?) -> Unit)?,
) : (EntityResults, SyncHandler) -> Unit {
    override fun invoke(processor: EntityResults, sync: SyncHandler) {
        // With a null callback the results are simply ignored.
        callback?.invoke(processor.getEntities(EntityType.summaryView))
    }
}
