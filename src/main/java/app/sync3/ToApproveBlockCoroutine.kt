/*
 * Runs the to-approve steps only for the All or Await filter, and only if approval on mobile is
 * editable. The timesheets step stores the ids in a Ref, and the entries step then reads them, so
 * the two steps must run in this order.
 */
package app.sync3

import app.model2.PermissionFlag
import app.model2.StatusFlag
import app.sync2.SyncStep
import kotlin.jvm.internal.Ref
import sync.SerialSyncLauncher as SyncScope

internal class ToApproveBlockCoroutine(
    private val status: StatusFlag,
    private val syncManager: SyncManager,
    private val sync: Boolean
) : suspend (SyncScope) -> Unit {
    override suspend fun invoke(scope: SyncScope) {
        val status = this@ToApproveBlockCoroutine.status
        when (status) {
            StatusFlag.All, StatusFlag.Await -> Unit
            else -> return
        }
        if (!syncManager.featureFlags.isEditable(PermissionFlag.ta_enable_approval_on_mobile)) return
        val timesheets = Ref.ObjectRef<List<Int>>()
        // Starts empty, so the entries step gets an empty list, not null, if the ids are never
        // set.
        timesheets.element = emptyList()
        scope.runSyncChecked("ToApproveTimesheets", SyncStep.toApproveTimesheets, ToApproveTimesheetsCoroutine(syncManager, sync, timesheets))
        scope.runSyncChecked("ToApproveTimesheetsTimeEntriesAndHistory", SyncStep.toApproveTimeEntries, ToApproveTimeEntriesCoroutine(syncManager, timesheets, sync))
    }
}
