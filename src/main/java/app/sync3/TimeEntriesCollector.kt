/*
 * Handler that appends every parsed time sheet and then every time entry to a caller-owned mutable
 * list.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.entity.xml.ParsedEntity
import app.sync.SyncHandler
import com.oracle.openair.mobile.EntityType

internal class TimeEntriesCollector(
    private val items: MutableList<ParsedEntity>,
) : (EntityResults, SyncHandler) -> Unit {
    override fun invoke(parser: EntityResults, sync: SyncHandler) {
        // Appending rather than replacing lets several responses build up one list, as
        // TimeSheetParseCallback does with its follow-up load.
        items.addAll(parser.getEntities(EntityType.timeSheet))
        items.addAll(parser.getEntities(EntityType.timeEntry))
    }
}
