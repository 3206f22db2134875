/*
 * Parses the first envelope entity's id field as an integer and stores it in the shared reference.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.sync.SyncHandler
import com.oracle.openair.mobile.EntityType
import kotlin.jvm.internal.Ref

class EnvelopeIdParser(private val idRef: Ref.ObjectRef<Int?>) {
    fun parseEnvelopeId(parser: EntityResults, handler: SyncHandler) {
        // A missing list, entity, data map or id, or a non-numeric id, overwrites any earlier
        // value with null.
        idRef.element = parser.getEntities(EntityType.envelope)?.firstOrNull()?.data?.get("id")?.toIntOrNull()
    }
}
