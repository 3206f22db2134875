/*
 * Attaches the pickSource step to the manager's delegate and does no other work.
 */
package app.sync3

import app.sync2.SyncStep as BookingEvent
import sync.ParallelSyncLauncher as SyncSession

class PickSourceDoneCoroutine(private val manager: SyncManager) {
    suspend fun runWith(session: SyncSession) {
        manager.delegate.attachEntity(BookingEvent.pickSource)
    }
}
