package app.sync3

import app.entity.xml.ParsedEntity
import app.util.parseIntValues
import kotlin.jvm.internal.Ref
import sync.ParallelSyncLauncher

/**
 * Group B-part1: latest data sync.
 * 
 * Steps:
 * 1. Latest Project Task Assignments (if tasks are filtered by assignment)
 * 2. Latest Bookings (if tasks are filtered by booking)
 */
internal suspend fun ParallelSyncLauncher.runLatestDataSync(
    sm: SyncManager,
    bookingClientIds: Ref.ObjectRef<List<Int>>,
    bookingProjectIds: Ref.ObjectRef<List<Int>>,
    taskAssignments: Ref.ObjectRef<List<Int>>
) {
    // Without the assignment filter, taskAssignments is left as it was by this function.
    if (sm.filterTasks) {
        launchParallel("LatestProjectTaskAssignments") {
            sm.loadLatestProjectTaskAssignments {
                taskAssignments.element = (it as List<ParsedEntity>?).orEmpty().map(ParsedEntity::getData).parseIntValues("projectid")
            }
        }
    }

    if (sm.filterBookedTasks) {
        launchParallel("LatestBookings") {
            // Client and project ids are copied from the same result, so the two lists come from
            // one sync.
            sm.loadLatestBookings { bookingClientIds.element = it.clientIds as List<Int>; bookingProjectIds.element = it.projectIds as List<Int>
            }
        }
    }
}
