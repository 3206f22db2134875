/*
 * Asks the delegate to refresh its view and does not use the session.
 */
package app.sync3

import sync.ParallelSyncLauncher as SyncSession

class ViewRefresher(private val syncManager: SyncManager) {
    suspend operator fun invoke(session: SyncSession) {
        syncManager.delegate.refresh()
    }
}
