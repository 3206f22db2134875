package app.sync3

import sync.ParallelSyncLauncher as SyncSession
import app.sync2.SyncStep as BookingEvent
import kotlin.jvm.internal.Ref
import app.util.parseIntValues

class OpenTimeEntriesLoader(
    private val manager: SyncManager,
    private val ref: Ref.ObjectRef<Any?>,
    private val flag: Boolean
) {
    suspend fun runSuspend(session: SyncSession) {
        // This needs ref to already hold the timesheet rows, or the cast fails.
        manager.queueTimeEntries((ref.element as List<Map<String, *>>).parseIntValues("id"), "Open")
        // The flag only controls the openTimeEntries event.
        if (flag) {
            manager.delegate.attachEntity(BookingEvent.openTimeEntries)
        }
    }
}
