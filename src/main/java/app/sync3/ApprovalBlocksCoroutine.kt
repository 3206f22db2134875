/*
 * Sets up the approval sync blocks on one session. The open, deleted, SAR and to-approve timesheet
 * blocks are each handed to launchParallel under a tag, and then the refresh step goes to
 * runParallel. The two Ref holders receive the open and SAR timesheet results.
 */
package app.sync3

import app.model2.StatusFlag
import kotlin.jvm.internal.Ref
import sync.ParallelSyncLauncher as SyncSession

internal class ApprovalBlocksCoroutine(
    private val status: StatusFlag,
    private val syncManager: SyncManager,
    private val sync: Boolean,
    private val openTimesheets: Ref.ObjectRef<Any?>,
    private val sarTimesheets: Ref.ObjectRef<Any?>
) : suspend (SyncSession) -> Unit {
    override suspend fun invoke(session: SyncSession) {
        session.launchParallel("OpenTimesheetsBlock", OpenItemsCoroutine(status, syncManager, sync, openTimesheets)::runSuspend)
        session.launchParallel("DeletedTimesheetsAndTimeEntries", DeletedEntitiesCoroutine(syncManager, sync)::runSuspend)
        session.launchParallel("SARTimesheetsBlock", SarTimesheetsCoroutine(status, syncManager, sync, sarTimesheets))
        session.launchParallel("ToApproveTimesheetsBlock", ToApproveBlockCoroutine(status, syncManager, sync))
        // RefreshCoroutine notifies only when sync is false, so in a sync run this step does
        // nothing.
        session.runParallel(RefreshCoroutine(sync, syncManager))
    }
}
