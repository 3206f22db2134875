/*
 * Stores a callback's date and timezone in shared references that the caller reads afterward.
 */
package app.sync3

import kotlin.jvm.internal.Ref.ObjectRef

class DateZoneSetter(
    private val dateRef: ObjectRef<String?>,
    private val timezoneRef: ObjectRef<String?>,
) {
    fun setDateAndZone(date: String, timezone: String) {
        dateRef.element = date;
        timezoneRef.element = timezone;
    }

}
