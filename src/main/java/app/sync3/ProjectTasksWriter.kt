package app.sync3

/**
 * Group B-part2: project tasks step.
 */
suspend fun writeProjectTasks(
    sm: SyncManager,
    output: SyncOutput
) {
    // The callback overwrites both id lists in output on each call.
    sm.syncProjectTasks {
        output.projectTaskClientIds = it.getClientIdList()
        output.projectTaskProjectIds = it.getProjectIdList()
    }
}
