/*
 * Syncs expense policies for the given week within this serial scope.
 */
package app.sync3

import sync.SerialSyncLauncher as SyncScope

internal suspend fun SyncScope.loadWeek(syncManager: SyncManager, week: Int) {
    syncManager.syncExpensePolicies(this, week)
}
