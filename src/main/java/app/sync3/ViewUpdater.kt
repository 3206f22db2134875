/*
 * Asks the delegate to update its view and does not use the session.
 */
package app.sync3

import sync.ParallelSyncLauncher as SyncSession

class ViewUpdater(private val syncManager: SyncManager) {
    suspend operator fun invoke(session: SyncSession) {
        syncManager.delegate.updateView()
    }
}
