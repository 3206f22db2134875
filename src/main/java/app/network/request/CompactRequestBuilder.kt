/*
 * Builds a compact-format "newer than" read request for one entity type, bounded by a date, a
 * limit and a filter. The constructor values are fallbacks that each buildCompactRequest call can
 * override.
 */
package app.network.request

import app.network.request.ReadRequestBuilder.XmlAttribute
import com.oracle.openair.mobile.EntityType
import java.util.Date

/**
 * compactDate defaults to the time the builder is constructed, not the time a request is built, so
 * later requests reuse that earlier moment.
 */
class CompactRequestBuilder(private val compactDate: Date = Date(),
                            private val compactFilter: String = "",
                            private val compactEntityType: EntityType,
                            logName: String) : XmlRequestBuilder(logName) {

    /**
     * Each null argument falls back to its constructor value; with no arguments the request reads
     * compactEntityType with limit "1", deleted "0" and compactDate.
     */
    fun buildCompactRequest(type: EntityType? = null,
                            limit: Int = 1,
                            date: Date? = null,
                            filter: String? = null,
                            readOrder: String = "",
                            deleted: Boolean = false) =
            readEntity(type ?: compactEntityType)
                    .addAttribute(XmlAttribute.method, "newer than")
                    .addAttribute(XmlAttribute.limit, limit.toString())
                    .addAttribute(XmlAttribute.format, "compact")
                    .addAttribute(XmlAttribute.order, readOrder)
                    .addAttribute(XmlAttribute.filter, filter?:compactFilter)
                    .addAttribute(XmlAttribute.deleted, if (deleted) "1" else "0")
                    .appendDate(date ?: compactDate)
                    .finish() as CompactRequestBuilder

}
