/*
 * Syncs timesheet history, storing the list it reports in the shared ref, then attaches the
 * sarTimesheets step to the delegate when flag is set.
 */
package app.sync3

import sync.ParallelSyncLauncher as SyncSession
import app.sync2.SyncStep as BookingEvent
import kotlin.jvm.internal.Ref

class SarTimesheetsLoader(
    private val manager: SyncManager,
    private val flag: Boolean,
    private val ref: Ref.ObjectRef<Any?>
) {
    suspend fun runSuspend(session: SyncSession) {
        manager.syncTimesheetHistory(SarListAssigner(ref)::apply)
        if (flag) {
            manager.delegate.attachEntity(BookingEvent.sarTimesheets)
        }
    }
}
