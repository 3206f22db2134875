package app.sync3

import sync.SyncSession

class ViewRefresher(private val syncManager: SyncManager) {
    suspend operator fun invoke(session: SyncSession) {
        syncManager.delegate.refresh()
    }
}
