/*
 * Builds an "equal to" read of one timesheet by id, with custom fields, calculated hours and
 * return fields, and can mark each parsed result as waiting.
 */
package app.network.request

import app.network.request.ReadRequestBuilder.XmlAttribute
import com.oracle.openair.mobile.EntityType

class TimesheetRequestBuilder(logName: String) : XmlRequestBuilder(logName) {

    fun buildTimesheetRequest(id: Int, waiting: Boolean): TimesheetRequestBuilder {
        // calculate_hours is the one attribute this request adds over the envelope read, which
        // otherwise follows the same sequence of calls.
        val timesheetRequest = super.readEntity(EntityType.timeSheet)
                .addAttribute(XmlAttribute.method, "equal to")
                .addAttribute(XmlAttribute.enable_custom, "1")
                .addAttribute(XmlAttribute.calculate_hours, "1")
                .appendEntityById(EntityType.timeSheet, id)
                .build()
                .addReturnFields()
                .endRead()
                .finish()

        if (waiting) {
            // Flags every parsed timesheet as waiting
            timesheetRequest.readProcessed(EntityType.timeSheet) { parsedTimesheet ->
                parsedTimesheet["waiting"] = "1"
                parsedTimesheet
            }
        }

        return timesheetRequest as TimesheetRequestBuilder
    }
}
