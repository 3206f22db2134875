package app.sync3

import sync.ParallelSyncLauncher

internal class MissingProjectTasksSyncLambda(
    private val projects: List<Int>,
    private val syncManager: SyncManager,
    private val updateTimesheets: Boolean,
) {
    suspend operator fun ParallelSyncLauncher.invoke() {
        // Projects go in chunks of 200, two at a time; tasks are read before the custom field values
        // for the same chunk.
        runChunkedWithTag("MissingProjectTasksChunks", projects, 200, 2) { block, current, chunk ->
            block.runSerial("ProjectTasks") { syncManager.requestProjectTasksByIds(current, chunk, updateTimesheets) }
            syncManager.syncProjectTaskCustomFields(0, current, chunk, block)
        }
    }
}
