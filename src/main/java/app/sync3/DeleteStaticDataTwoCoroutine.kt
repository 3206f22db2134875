/*
 * Runs the manager's second static-data batch and, once that call returns, attaches the
 * deleteStaticDataTwo step to the delegate.
 */
package app.sync3

import app.sync2.SyncStep as BookingEvent
import sync.ParallelSyncLauncher as SyncSession

class DeleteStaticDataTwoCoroutine(private val manager: SyncManager) {
    suspend fun runWith(session: SyncSession) {
        manager.syncStaticDataBatchTwo()
        manager.delegate.attachEntity(BookingEvent.deleteStaticDataTwo)
    }
}
