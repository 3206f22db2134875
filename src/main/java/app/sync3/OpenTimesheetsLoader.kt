/*
 * Loads open timesheets into the shared ref through a ListAssigner callback, then attaches the
 * openTimesheets step to the delegate when flag is set.
 */
package app.sync3

import sync.ParallelSyncLauncher as SyncSession
import app.sync2.SyncStep as BookingEvent
import kotlin.jvm.internal.Ref

class OpenTimesheetsLoader(
    private val manager: SyncManager,
    private val flag: Boolean,
    private val ref: Ref.ObjectRef<Any?>
) {
    suspend fun runSuspend(session: SyncSession) {
        manager.loadOpenTimesheets(ListAssigner(ref)::apply)
        if (flag) {
            manager.delegate.attachEntity(BookingEvent.openTimesheets)
        }
    }
}
