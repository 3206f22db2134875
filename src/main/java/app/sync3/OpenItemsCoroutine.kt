/*
 * Loads open timesheets and then their time entries, but only when the status filter is All or
 * Open.
 */
package app.sync3

import app.model2.StatusFlag
import sync.SerialSyncLauncher as SyncScope
import app.sync2.SyncStep as BookingEvent
import kotlin.jvm.internal.Ref

class OpenItemsCoroutine(
    private val status: StatusFlag,
    private val manager: SyncManager,
    private val flag: Boolean,
    private val ref: Ref.ObjectRef<Any?>
) {
    suspend fun runSuspend(scope: SyncScope) {
        val allowedStatuses = listOf(StatusFlag.All, StatusFlag.Open)
        if (status in allowedStatuses) {
            // This step runs first because its loader fills ref with the timesheet rows that the
            // time-entry loader later reads ids from.
            scope.runSyncChecked(
                "OpenTimesheets",
                BookingEvent.openTimesheets,
                OpenTimesheetsLoader(manager, flag, ref)::runSuspend
            )
            scope.runSyncChecked(
                "OpenTimesheetsTimeEntriesAndHistory",
                BookingEvent.openTimeEntries,
                OpenTimeEntriesLoader(manager, ref, flag)::runSuspend
            )
        }
    }
}
