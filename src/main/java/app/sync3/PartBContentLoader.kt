/*
 * The Ref parameters hold state shared across the stages, and every stage runs through runSerial
 * on the same launcher. The A2 pipeline gets taskIds and bookingIds before they are read.
 * projectIds is narrowed to positive ids in place, so later readers see the filtered list. The id
 * lists passed to part B are differences against the caller's client and project lists. The task
 * range flag is worked out once and shared by the part B and missing task stages.
 */
package app.sync3

import app.model2.PermissionFlag
import app.model2.StatusFlag
import kotlin.jvm.internal.Ref
import sync.SerialSyncLauncher

/**
 * Runs part A2, gathers customer and project ids from the repositories (loading the latest ones
 * when none are found), then runs part B and the missing project task chunks.
 */
internal suspend fun PartBContentLoader(
    manager: SyncManager,
    clientIds: Ref.ObjectRef<List<Int>>,
    projectIds: Ref.ObjectRef<List<Int>>,
    taskIds: Ref.ObjectRef<List<Int>>,
    bookingIds: Ref.ObjectRef<List<Int>>,
    coroutineScope: SerialSyncLauncher,
) {
    // This must come first: the pipeline receives taskIds and bookingIds, which are subtracted
    // from submitted timesheets further down.
    coroutineScope.runSerial("PartA2") { it.runSyncPipeline(manager, taskIds, bookingIds) }

    var pairs = manager.timesheetDao.getCptCollections()
    val rules = manager.approvalUseCase.getFormStore()
    // Plain list concatenation keeps duplicates, e.g. [3] + [3] + [] gives [3, 3].
    var customerIds =
        (pairs.customerids as List<Int> + rules.first as Collection<Int> + manager.timesheetRepository.getPendingItems() as List<Int>).toList()
    var projectIdList =
        (pairs.projectids as List<Int> + rules.second as Collection<Int> + manager.timesheetRepository.getFailedItems() as List<Int>).toList()

    // The fallback runs only when a sync is pending and both gathered lists are empty.
    if (manager.hasSyncPending() && customerIds.isEmpty() && projectIdList.isEmpty()) {
        if (manager.filterTasks || manager.filterBookedTasks) {
            val cidRef = idsRef(emptyList())
            val pidRef = idsRef(emptyList())
            val tasksRef = idsRef(emptyList())
            coroutineScope.runSerial("LatestPTAsAndBookings") {
                it.runLatestDataSync(manager, cidRef, pidRef, tasksRef)
            }
            // The bookings' customers, and their projects with those of the task assignments.
            customerIds = cidRef.element.toList()
            projectIdList = (pidRef.element + tasksRef.element).toList()
        } else {
            val pidRef = idsRef(emptyList())
            val tasksRef = idsRef(emptyList())
            coroutineScope.runSerial("LatestProjects") {
                writeProjectTasks(manager, pidRef, tasksRef)
            }
            // In this branch the first ref becomes the customer list and the second the project
            // list.
            customerIds = pidRef.element.toList()
            projectIdList = tasksRef.element.toList()
        }
    }

    // List minus Set drops every occurrence of a fixed id but keeps order and other duplicates,
    // e.g. [1, 2, 2] minus {1} gives [2, 2].
    val customerIdsWithoutFixedProjects = (customerIds - clientIds.element.toSet()).toList()
    val projectIdsWithoutFixedClients = idsRef((projectIdList - projectIds.element.toSet()).toList())
    // Mutates the caller's ref after the difference above, dropping ids such as 0 or -1, so [5, 0,
    // -1] becomes [5].
    projectIds.element = projectIds.element.filter { it > 0 }
    projectIdsWithoutFixedClients.element = projectIdsWithoutFixedClients.element.filter { it > 0 }

    // Uses the task and booking refs as they stand after part A2, e.g. submitted [10, 11, 12]
    // minus tasks [11] and bookings [12] gives [10].
    val submittedTimesheetIds = (manager.timesheetDao.getTimesheetsByState(StatusFlag.Submitted) as List<Int> -
            taskIds.element.toSet() -
            bookingIds.element.toSet()).toList()

    // Range enforcement is on whenever the company names a task range custom field, whatever it is.
    val taskRangeEnforced = manager.resolveCustomerKey(PermissionFlag.ta_custom_field_for_intersect_project_task_period) != null
    coroutineScope.runSerial("PartB") {
        // Inside with, the batch object is the receiver while invoke is called on the block's
        // launcher.
        with(ExpenseSyncBatchesLambda(
            submittedTimesheetIds,
            projectIds,
            projectIdsWithoutFixedClients,
            manager,
            clientIds,
            taskRangeEnforced,
            customerIdsWithoutFixedProjects,
        )) { it.invoke() }
    }
    // Read only after the part B block has returned, so it reflects the repository at that point.
    val missingTasks = manager.timesheetRepository.getCachedItems() as List<Int>
    coroutineScope.runSerial("MissingProjectTasksChunksBlock") {
        with(MissingProjectTasksSyncLambda(missingTasks, manager, taskRangeEnforced)) { it.invoke() }
    }
}
