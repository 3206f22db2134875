package app.sync3

import app.sync2.SyncStep
import com.oracle.openair.mobile.EntityType
import sync.SerialSyncLauncher

class ProjectTaskSync(
    private val syncManager: SyncManager,
    private val tasks: List<ProjectTask>,
    private val onlyUpdates: Boolean,
) {
    suspend operator fun invoke(
        collector: SerialSyncLauncher,
        index: Int,
        items: List<Project>,
    ) {
        // Filled by whichever load callback runs; if none fires, the custom-field step gets an
        // empty list.
        var entities: List<ProjectTask> = emptyList()
        if (!onlyUpdates) {
            collector.runSerial("ProjectTasksUpdates") {
                syncManager.loadPageOfItems(index, items) { entities = it }
            }
        } else {
            // The "existing" filter with permissions resolved is used only when onlyUpdates is
            // true.
            collector.runSerial("ProjectTasks") {
                syncManager.loadWithFilter(
                    chunkIndex = index,
                    items = items,
                    filterName = "existing",
                    resolvePermissions = true,
                ) { entities = it }
            }
        }
        // Runs serially after the load, so it reads the entities that the load's callback
        // assigned.
        collector.runSerial("ProjectTasksCustomFieldsUpdates") {
            syncManager.queueCustomFieldUpdateSync(
                type = EntityType.projectTask,
                tasks = entities,
                index = index,
            )
        }
        collector.runSerialUntagged {
            // Progress counts against every task, not just this chunk, with batches of 25.
            syncManager.delegate.updateRange(
                step = SyncStep.existingProjectTask,
                batchSize = 25,
                total = tasks.size,
            )
        }
    }
}
