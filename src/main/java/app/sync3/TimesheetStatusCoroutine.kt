/*
 * Decides whether timesheets need a server time sync and, if so, fetches the server date and
 * timezone into shared references.
 */
package app.sync3

import app.model.EntityCode
import app.model2.StatusFlag
import sync.ParallelSyncLauncher as SyncSession
import kotlin.jvm.internal.Ref

class TimesheetStatusCoroutine(
    private val result: Ref.ObjectRef<EntityCode?>,
    private val status: StatusFlag,
    private val flag: Boolean,
    private val manager: SyncManager,
    private val dateRef: Ref.ObjectRef<String?>,
    private val timezoneRef: Ref.ObjectRef<String?>
) {
    suspend fun runSuspend(session: SyncSession) {
        var code: EntityCode? = null
        // Result becomes timesheet only when status is All and flag is false; in every other case
        // null is written, which clears any earlier value.
        if (status == StatusFlag.All && !flag) {
            code = EntityCode.timesheet
        }
        result.element = code
        if (result.element == EntityCode.timesheet) {
            manager.syncServerTime { date, zone -> DateTimezoneSetter(dateRef, timezoneRef).setDateAndTimezone(date as String, zone as String) }
        }
    }
}
