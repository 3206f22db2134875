/*
 * Parses the first receipt entity's id field as an integer and stores it in the shared reference.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.sync.SyncHandler
import com.oracle.openair.mobile.EntityType
import kotlin.jvm.internal.Ref

class ReceiptIdParser(private val idRef: Ref.ObjectRef<Int?>) {
    fun parseReceiptId(parser: EntityResults, handler: SyncHandler) {
        // A missing list, entity, data map or id, or a non-numeric id, overwrites any earlier
        // value with null.
        idRef.element = parser.getEntities(EntityType.receipt)?.firstOrNull()?.data?.get("id")?.toIntOrNull()
    }
}
