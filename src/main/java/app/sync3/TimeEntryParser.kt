/*
 * Copies the time entry responses from the parsed batch into the shared reference, replacing any
 * earlier list; RestrictedIpChecker later reads that list.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.model2.ApiError
import app.sync.SyncHandler
import com.oracle.openair.mobile.EntityType
import kotlin.jvm.internal.Ref

class TimeEntryParser(private val ref: Ref.ObjectRef<List<ApiError>?>) {
    fun parseTimeEntry(parser: EntityResults, handler: SyncHandler) {
        ref.element = parser.getResponses(EntityType.timeEntry)
    }
}
