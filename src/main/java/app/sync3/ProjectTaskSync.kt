/*
 * Syncs one chunk of project tasks in three steps. A task read comes first, and the ids it returns
 * feed a custom-field update step. A progress update against the total task count comes last. The
 * onlyUpdates flag decides which read call is made.
 */
package app.sync3

import app.sync2.SyncStep
import app.entity.xml.EntityResults
import com.oracle.openair.mobile.EntityType
import sync.SerialSyncLauncher

class ProjectTaskSync(
    private val syncManager: SyncManager,
    private val tasks: List<Int>,
    private val onlyUpdates: Boolean,
) {
    suspend operator fun invoke(
        collector: SerialSyncLauncher,
        index: Int,
        items: List<Int>,
    ) {
        // The read step's callback fills this list, and the custom-field step sees it empty if the
        // callback never runs.
        var entities: List<Int> = emptyList()
        if (!onlyUpdates) {
            collector.runSerial("ProjectTasksUpdates") {
                syncManager.queueProjectTaskUpdates(index, items) { entities = taskIds(it) }
            }
        } else {
            collector.runSerial("ProjectTasks") {
                syncManager.syncProjectTasks(index, items, "existing", true) { entities = taskIds(it) }
            }
        }
        // This step must follow the read step, since it uses the ids captured there.
        collector.runSerial("ProjectTasksCustomFieldsUpdates") {
            syncManager.queueCustomFieldUpdates(EntityType.projectTask, entities, index)
        }
        collector.runSerialUntagged {
            syncManager.delegate.updateRange(SyncStep.existingProjectTask, 25, tasks.size)
        }
    }

    /** The ids of the project tasks the read answered with. */
    private fun taskIds(results: Any): List<Int> =
        syncManager.syncHelper.getIdsForEntity(EntityType.projectTask, (results as EntityResults).parsedEntities)
}
