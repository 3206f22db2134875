/*
 * Passes the date and timezone strings, in that order, to the delegate's putPreference.
 */
package app.sync3

class DateTimezoneUpdater(private val syncManager: SyncManager) {
    fun setDateAndTimezone(date: String, timezone: String) {
        syncManager.delegate.putPreference(date, timezone)
    }
}
