/*
 * Parses the first timesheet id as an integer into idRef, or null when it is absent or
 * non-numeric, and collects the parser's last response.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.model2.ApiError
import app.sync.SyncHandler
import com.oracle.openair.mobile.EntityType
import kotlin.jvm.internal.Ref

class TimeSheetIdParser(
    private val idRef: Ref.ObjectRef<Int?>,
    private val errors: MutableList<ApiError>
) {
    fun parseTimeSheetId(parser: EntityResults, handler: SyncHandler) {
        idRef.element = parser.getEntities(EntityType.timeSheet)?.firstOrNull()?.data?.get("id")?.toIntOrNull()
        // Only a non-null last response is added, so errors can stay unchanged after a run.
        parser.lastResponse?.let { errors.add(it) }
    }
}
