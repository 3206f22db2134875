/*
 * Starts the data sync blocks on the parallel launcher. The custom field, assignment and booking
 * blocks are each started only when their conditions hold, while the big data block always starts.
 * The four id references are not read here; they pass straight to PartBContentLoader, which reads
 * them and reassigns projectIds.element, so the caller sees that result through the same Ref.
 */
package app.sync3

import sync.ParallelSyncLauncher
import app.sync2.SyncStep
import kotlin.jvm.internal.Ref

internal suspend fun DataBlocksLoader(
    manager: SyncManager,
    clientIds: Ref.ObjectRef<List<Int>>,
    projectIds: Ref.ObjectRef<List<Int>>,
    taskIds: Ref.ObjectRef<List<Int>>,
    bookingIds: Ref.ObjectRef<List<Int>>,
    flowScope: ParallelSyncLauncher,
) {
    // The custom field updates start only when the delegate holds the userCustomFields step.
    if (manager.delegate.containsEntity(SyncStep.userCustomFields)) {
        flowScope.launchParallel("UserCustomFieldsUpdates") { UserCustomFieldsStep(manager).runWith(it) }
    }
    // Assignments are fetched only when tasks are filtered by assignment and the step is enabled.
    if (manager.filterTasks &&
        manager.delegate.containsEntity(SyncStep.projectTaskAssignment)
    ) {
        flowScope.launchParallel("ProjectTaskAssignmentAndBookingBlock") {
            ProjectTaskAssignmentRoutine(manager).runWith(it)
        }
    }
    // Booking blocks need both the booked task filter and the projectTaskBooking step.
    if (manager.filterBookedTasks &&
        manager.delegate.containsEntity(SyncStep.projectTaskBooking)
    ) {
        flowScope.launchParallel("ProjectTaskBookingBlock") { ProjectTaskBookingCoroutine(manager).runWith(it) }
    }
    // Launched with no condition, and it receives the shared refs.
    flowScope.launchParallel("BigDataBlock") {
        PartBContentLoader(manager, clientIds, projectIds, taskIds, bookingIds, it)
    }
}
