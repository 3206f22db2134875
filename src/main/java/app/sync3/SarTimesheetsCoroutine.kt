/*
 * Runs the SAR steps only for the All, Approved, Rejected and Submitted filters. The timesheet
 * loader runs first, and then the time entries step reads the timesheets from the same Ref. Each
 * step goes through runSyncChecked with its tag and SyncStep.
 */
package app.sync3

import app.model2.StatusFlag
import app.sync2.SyncStep
import kotlin.jvm.internal.Ref
import sync.SerialSyncLauncher as SyncScope

internal class SarTimesheetsCoroutine(
    private val status: StatusFlag,
    private val syncManager: SyncManager,
    private val sync: Boolean,
    private val timesheets: Ref.ObjectRef<Any?>
) : suspend (SyncScope) -> Unit {
    override suspend fun invoke(scope: SyncScope) {
        val status = this@SarTimesheetsCoroutine.status
        when (status) {
            // Any other filter, Await included, skips this whole block.
            StatusFlag.All, StatusFlag.Approved, StatusFlag.Rejected, StatusFlag.Submitted -> Unit
            else -> return
        }
        scope.runSyncChecked("SARTimesheets", SyncStep.sarTimesheets, SarTimesheetsLoader(syncManager, sync, timesheets)::runSuspend)
        scope.runSyncChecked("SARTimesheetsTimeEntriesAndHistory", SyncStep.sarTimeEntries, SarTimeEntriesCoroutine(syncManager, timesheets, sync))
    }
}
