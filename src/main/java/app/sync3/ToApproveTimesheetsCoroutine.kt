/*
 * Syncs the timesheets to approve. Its callback stores the received ids in the shared Ref for the
 * time entries step, and the step is marked attached on a sync run.
 */
package app.sync3

import app.sync2.SyncStep
import kotlin.jvm.internal.Ref
import sync.ParallelSyncLauncher as SyncSession

internal class ToApproveTimesheetsCoroutine(
    private val syncManager: SyncManager,
    private val sync: Boolean,
    private val timesheets: Ref.ObjectRef<List<Int>>
) : suspend (SyncSession) -> Unit {
    override suspend fun invoke(session: SyncSession) {
        syncManager.syncTimesheetsToApprove(ToApproveTimesheetsSetter(timesheets)::setTimesheets)
        if (sync) {
            syncManager.delegate.attachEntity(SyncStep.toApproveTimesheets)
        }
    }
}
