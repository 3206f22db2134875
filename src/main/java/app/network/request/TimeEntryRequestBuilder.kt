/*
 * Builds read requests for the time entries of one timesheet. One fetches only the ids of deleted
 * entries and marks each parsed record deleted; the other reads entries with custom fields and the
 * full set of return fields.
 */
package app.network.request

import app.network.request.ReadRequestBuilder.XmlAttribute
import com.oracle.openair.mobile.EntityType

class TimeEntryRequestBuilder(logName: String) : XmlRequestBuilder(logName) {
    fun buildDeletedTimeEntryRequest(timesheetId: Int): TimeEntryRequestBuilder {
        // readProcessed is the last call in the chain, so its return value is what the cast below
        // must match, or a ClassCastException is thrown.
        val timeEntryRequest = readEntity(EntityType.timeEntry)
                .addAttribute(XmlAttribute.method, "equal to")
                .addAttribute(XmlAttribute.deleted, "1")
                .appendEntityWithAttributes(EntityType.timeEntry, mapOf("timesheetid" to timesheetId.toString()))
                .build()
                .addReturnField("id")
                .endRead()
                .finish()
                // Flags every parsed time entry as deleted
                .readProcessed(EntityType.timeEntry) { parsedData ->
                    parsedData["deleted"] = "1"
                    parsedData
                }

        return timeEntryRequest as TimeEntryRequestBuilder
    }

    fun buildTimeEntryRequest(timesheetId: Int): TimeEntryRequestBuilder {
        // The timesheet id is matched as a string, so 7 becomes "7".
        return readEntity(EntityType.timeEntry)
                .addAttribute(XmlAttribute.method, "equal to")
                .addAttribute(XmlAttribute.enable_custom, "1")
                .appendEntityWithAttributes(EntityType.timeEntry, mapOf("timesheetid" to timesheetId.toString()))
                .build()
                .addReturnFields()
                .endRead().finish() as TimeEntryRequestBuilder
    }
}
