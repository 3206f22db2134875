/*
 * Syncs the tasks of the timesheets to approve, using the ids held in the shared Ref. It marks
 * toApproveTimeEntries attached on a sync run.
 */
package app.sync3

import app.sync2.SyncStep
import kotlin.jvm.internal.Ref
import sync.ParallelSyncLauncher as SyncSession

internal class ToApproveTimeEntriesCoroutine(
    private val syncManager: SyncManager,
    private val timesheets: Ref.ObjectRef<List<Int>>,
    private val sync: Boolean
) : suspend (SyncSession) -> Unit {
    override suspend fun invoke(session: SyncSession) {
        // The Ref is read when this call runs, so it picks up the ids stored by the earlier
        // timesheets step.
        syncManager.syncTimesheetTasksToApprove(timesheets.element)
        if (sync) {
            syncManager.delegate.attachEntity(SyncStep.toApproveTimeEntries)
        }
    }
}
