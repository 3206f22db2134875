package app.sync3

import app.model2.StatusFlag
import sync.SerialSyncLauncher

/**
 * Runs part A2, gathers customer and project ids from the repositories (loading the latest ones
 * when none are found), then runs part B and the missing project task chunks.
 */
internal suspend fun PartBContentLoader(
    manager: SyncManager,
    clientIds: Ref<List<Int>>,
    projectIds: Ref<List<Int>>,
    taskIds: Ref<List<Int>>,
    bookingIds: Ref<List<Int>>,
    coroutineScope: SerialSyncLauncher,
) {
    // Part A2 runs first and serially, so the ids it writes into taskIds and bookingIds are in
    // place before submitted timesheets are filtered below.
    coroutineScope.runSerial("PartA2") { SyncPipelineRunner(manager, taskIds, bookingIds) }

    var pairs = manager.getTimesheetRepo().getCptCollections()
    val rules = manager.getFormRuleRepository().getRuleIdPair()
    var customerIds =
        (pairs.customerIds + rules.first + manager.getStaticDataRepository().getCustomerIds()).toList()
    var projectIdList =
        (pairs.projectIds + rules.second + manager.getStaticDataRepository().getProjectIds()).toList()

    // The fallback load happens only when sync is paused and all three sources gave no customer or
    // project ids; otherwise the gathered ids stand.
    if (isSyncPaused(manager) && customerIds.isEmpty() && projectIdList.isEmpty()) {
        if (hasPendingSubmits(manager) || hasPendingChanges(manager)) {
            val cidRef = Ref(emptyList<Int>())
            val pidRef = Ref(emptyList<Int>())
            val tasksRef = Ref(emptyList<Int>())
            coroutineScope.runSerial("LatestPTAsAndBookings") {
                LatestDataSync(manager, cidRef, pidRef, tasksRef)
            }
            // The two refs are assigned crosswise here, pidRef into customerIds and cidRef plus
            // tasks into projectIdList, unlike the branch below.
            customerIds = pidRef.value.toList()
            projectIdList = (cidRef.value + tasksRef.value).toList()
        } else {
            val pidRef = Ref(emptyList<Int>())
            val tasksRef = Ref(emptyList<Int>())
            coroutineScope.runSerial("LatestProjects") {
                ProjectTasksWriter(manager, pidRef, tasksRef)
            }
            customerIds = pidRef.value.toList()
            projectIdList = tasksRef.value.toList()
        }
    }

    // Ids already held in clientIds or projectIds are removed, so part B gets only the extra ones;
    // duplicates within a list are kept.
    val customerIdsWithoutFixedProjects = (customerIds - clientIds.value.toSet()).toList()
    val projectIdsWithoutFixedClients = Ref((projectIdList - projectIds.value.toSet()).toList())
    // Zero and negative ids are dropped from both project lists before part B; customer ids are
    // not filtered this way.
    projectIds.value = projectIds.value.filter { it > 0 }
    projectIdsWithoutFixedClients.value = projectIdsWithoutFixedClients.value.filter { it > 0 }

    // Timesheets already covered by task or booking ids from part A2 are left out, e.g. submitted
    // {1,2,3} minus tasks {2} gives [1,3].
    val submittedTimesheetIds = (manager.getTimesheetRepo().getTimesheetsByState(StatusFlag.Submitted) -
            taskIds.value.toSet() -
            bookingIds.value.toSet()).toList()

    // Range enforcement is on whenever the use case reports any level, whatever its value.
    val taskRangeEnforced = manager.getTaskRangeEnforcementFieldNameUseCase().level != null
    coroutineScope.runSerial("PartB") {
        ExpenseSyncBatchesLambda(
            submittedTimesheetIds,
            projectIds,
            projectIdsWithoutFixedClients,
            manager,
            clientIds,
            taskRangeEnforced,
            customerIdsWithoutFixedProjects,
        )
    }
    // Missing task ids are read only after part B has finished, so they reflect what part B
    // stored.
    val missingTasks = manager.getStaticDataRepository().getMissingProjectTaskIds()
    coroutineScope.runSerial("MissingProjectTasksChunksBlock") {
        MissingProjectTasksSyncLambda(missingTasks, manager, taskRangeEnforced)
    }
}
