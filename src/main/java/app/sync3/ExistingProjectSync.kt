/*
 * Handles one chunk of existing projects in three launcher steps. The steps run in order: project
 * updates, then custom-field updates for the same ids, then a progress update.
 */
package app.sync3

import app.sync2.SyncStep
import com.oracle.openair.mobile.EntityType
import sync.SerialSyncLauncher

class ExistingProjectSync(
    private val syncManager: SyncManager,
    private val projects: List<Int>,
) {

    suspend operator fun invoke(
        collector: SerialSyncLauncher,
        index: Int,
        items: List<Int>,
    ) {
        // Both tags include the chunk index, so each chunk's steps are distinct.
        collector.runSerial("ExistingProjectUpdatesChunk${index}ProjectsUpdates") {
            syncManager.queueProjectUpdates(index, items)
        }
        collector.runSerial("ExistingProjectUpdatesChunk${index}ProjectCFUpdates") {
            syncManager.queueCustomFieldUpdates(EntityType.project, items, index)
        }
        collector.runSerialUntagged {
            // Progress is reported against the full project list, not this chunk's size.
            syncManager.delegate.updateRange(SyncStep.existingProject, 50, projects.size)
        }

    }
}
