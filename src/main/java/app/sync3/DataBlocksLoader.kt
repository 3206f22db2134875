package app.sync3

import sync.ParallelSyncLauncher
import app.sync2.SyncStep

/**
 * Launches the optional steps in parallel, each gated by its step flag, and always launches the
 * main data block alongside them.
 */
internal suspend fun DataBlocksLoader(
    manager: SyncManager,
    clientIds: Ref<List<Int>>,
    projectIds: Ref<List<Int>>,
    taskIds: Ref<List<Int>>,
    bookingIds: Ref<List<Int>>,
    flowScope: ParallelSyncLauncher,
) {
    if (manager.delegate.containsEntity(SyncStep.userCustomFields)) {
        flowScope.launchParallel("UserCustomFieldsUpdates") { UserCustomFieldsStep(manager) }
    }
    // Assignments are fetched only when submits are pending and the step is enabled.
    if (hasPendingSubmits(manager) &&
        manager.delegate.containsEntity(SyncStep.projectTaskAssignment)
    ) {
        flowScope.launchParallel("ProjectTaskAssignmentAndBookingBlock") {
            ProjectTaskAssignmentRoutine(manager)
        }
    }
    if (hasPendingChanges(manager) &&
        manager.delegate.containsEntity(SyncStep.projectTaskBooking)
    ) {
        flowScope.launchParallel("ProjectTaskBookingBlock") { ProjectTaskBookingCoroutine(manager) }
    }
    flowScope.launchParallel("BigDataBlock") {
        // The block's own launcher is passed down, so part B's serial steps run inside this
        // parallel block.
        PartBContentLoader(manager, clientIds, projectIds, taskIds, bookingIds, this)
    }
}
