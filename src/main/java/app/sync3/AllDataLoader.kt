/*
 * Loads open timesheets, then syncs timesheet history, through the sync manager, passing an empty
 * callback to each.
 */
package app.sync3

import app.model2.StatusFlag
import sync.ParallelSyncLauncher as SyncSession

class AllDataLoader(private val syncManager: SyncManager) {
    suspend operator fun invoke(session: SyncSession) {
        syncManager.loadOpenTimesheets { }; syncManager.syncTimesheetHistory { }
    }
}
