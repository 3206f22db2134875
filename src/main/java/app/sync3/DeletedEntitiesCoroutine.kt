package app.sync3

import sync.SerialSyncLauncher as SyncScope
import app.sync2.SyncStep as BookingEvent

class DeletedEntitiesCoroutine(
    private val manager: SyncManager,
    private val flag: Boolean
) {
    suspend fun runSuspend(scope: SyncScope) {
        // This runs the timesheet and time entry deletion clearer under the deletedEntities event.
        scope.runSync(BookingEvent.deletedEntities, DeletedEntitiesClearer(manager, flag)::runSuspend)
    }
}
