package app.sync3

import sync.ParallelSyncLauncher

/**
 * Group B-part1: latest data sync.
 * 
 * Steps:
 * 1. Latest Project Task Assignments (if has pending submits)
 * 2. Latest Bookings (if has pending changes)
 */
suspend fun ParallelSyncLauncher.runLatestDataSync(
    ctx: SyncContext,
    output: SyncOutput
) {
    val sm = ctx.syncManager
    
    // With no pending submits, taskAssignments is left unset by this function.
    if (sm.hasPendingSubmits()) {
        launchParallel("LatestProjectTaskAssignments") {
            sm.syncLatestProjectTaskAssignments { output.taskAssignments = it }
        }
    }

    if (sm.hasPendingChanges()) {
        launchParallel("LatestBookings") {
            // Client and project ids are copied from the same result, so the two lists come from
            // one sync.
            sm.syncLatestBookings { output.bookingClientIds = it.getClientIdList(); output.bookingProjectIds = it.getProjectIdList()
            }
        }
    }
}
