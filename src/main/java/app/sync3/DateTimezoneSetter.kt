/*
 * Writes a date and timezone pair into two shared references so a callback's results reach its
 * caller.
 */
package app.sync3

import kotlin.jvm.internal.Ref

class DateTimezoneSetter(
    private val dateRef: Ref.ObjectRef<String?>,
    private val timezoneRef: Ref.ObjectRef<String?>
) {
    fun setDateAndTimezone(date: String, timezone: String) {
        dateRef.element = date
        timezoneRef.element = timezone
    }
}
