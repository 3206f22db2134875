/*
 * Marks a parsed timesheet map in place with waiting set to 1 and returns it.
 */
package app.sync3

internal fun addTimesheetWaiting(parsedTimesheet: MutableMap<String, String?>): MutableMap<String, String?> {
    parsedTimesheet["waiting"] = "1"
    return parsedTimesheet
}
