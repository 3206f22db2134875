package app.sync3

import sync.ParallelSyncLauncher

internal class MissingProjectTasksSyncLambda(
    private val projects: List<ProjectBeans>,
    private val syncManager: SyncManager,
    private val updateTimesheets: Boolean,
) {
    suspend operator fun ParallelSyncLauncher.invoke() {
        // Projects go in chunks of 200, two at a time; tasks are updated before the runSyncA4 call
        // for the same chunk.
        runChunkedRequests("MissingProjectTasksChunks", projects, batchSize = 200, maxConcurrency = 2) { block, current, chunk ->
            block.runSerialProjectSync("ProjectTasks") { syncManager.updateTimeSheets(current, chunk, updateTimesheets) }
            syncManager.runSyncA4(0, current, chunk, block)
        }
    }
}
