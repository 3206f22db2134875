package app.sync3

import sync.ParallelSyncLauncher as SyncSession
import app.sync2.SyncStep as BookingEvent

class DeletedEntitiesClearer(
    private val manager: SyncManager,
    private val flag: Boolean
) {
    suspend fun runSuspend(session: SyncSession) {
        // Timesheets and time entries deleted on the server. The flag controls whether the
        // deletedEntities event is triggered.
        manager.syncTimesheetTasks()
        if (flag) {
            manager.delegate.attachEntity(BookingEvent.deletedEntities)
        }
    }
}
