package app.sync3

import sync.SyncScope

/**
 * Passes this scope on so the manager's week load runs within it.
 */
internal suspend fun SyncScope.loadWeek(syncManager: SyncManager, week: Int) {
    syncManager.loadWeek(this, week)
}
