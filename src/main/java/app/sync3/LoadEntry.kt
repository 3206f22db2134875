/*
 * Requests missing project tasks for one week, wrapped in a one-element list.
 */
package app.sync3

import sync.SerialSyncLauncher as SyncScope

internal suspend fun SyncScope.loadEntry(syncManager: SyncManager, week: Int) {
    syncManager.requestMissingProjectTasks(this, listOf(week))
}
