/*
 * Syncs the tasks of one chunk of projects, then their custom fields in chunks of 200, then
 * reports progress. A local ref carries the task ids from the fetch callback to the chunking step,
 * so these steps must run in this order.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.sync2.SyncStep
import com.oracle.openair.mobile.EntityType
import kotlin.jvm.internal.Ref
import sync.SerialSyncLauncher as SyncScope

/** Project tasks and task dependencies sync block of [SyncManager] for one chunk of projects. */
internal class ProjectTasksSyncBlock(
    private val syncManager: SyncManager,
    private val flag: Boolean,
    private val missingTasks: Ref.ObjectRef<List<Int>>,
) : suspend (SyncScope, Int, List<Int>) -> Unit {
    override suspend fun invoke(p1: SyncScope, p2: Int, p3: List<Int>) {
        invokeIn(p1, p2, p3)
    }

    suspend fun invokeIn(runSync: SyncScope, offset: Int, projects: List<Int>) {
        // Starts empty so that the chunking step sees no ids if the callback never sets them.
        val tasksRef = Ref.ObjectRef<List<Int>>().also { it.element = emptyList() }
        runSync.runSerial("ProjectTasks") {
            syncManager.syncProjectTasks(offset, projects, "missing", flag) {
                tasksRef.element = syncManager.syncHelper.getIdsForEntity(EntityType.projectTask, (it as EntityResults).parsedEntities)
            }
        }
        runSync.runSerial("ProjectTasksDependenciesChunksBlock") {
            // Each task chunk gets both the outer project offset and its own task offset.
            it.runChunkedWithTag("ProjectTasksDependenciesChunks", tasksRef.element, 200, 2) { block, taskOffset, chunk ->
                syncManager.syncProjectTaskCustomFields(offset, taskOffset, chunk, block)
            }
        }
        runSync.runSerialUntagged {
            syncManager.delegate.updateRange(SyncStep.missingProjectTask, 25, missingTasks.element.size)
        }
    }
}
