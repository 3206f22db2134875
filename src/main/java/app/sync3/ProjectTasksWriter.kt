package app.sync3

import app.entity.xml.ParsedEntity
import app.util.parseIntValues
import kotlin.jvm.internal.Ref

/**
 * Group B-part2: project tasks step.
 */
internal suspend fun writeProjectTasks(
    sm: SyncManager,
    customerIds: Ref.ObjectRef<List<Int>>,
    projectIds: Ref.ObjectRef<List<Int>>
) {
    // The callback overwrites both id lists on each call: the latest projects' customers and ids.
    sm.loadLatestProjects {
        val rows = (it as List<ParsedEntity>?).orEmpty().map(ParsedEntity::getData)
        customerIds.element = rows.parseIntValues("customerid")
        projectIds.element = rows.parseIntValues("id")
    }
}
