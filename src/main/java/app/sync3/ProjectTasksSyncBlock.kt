package app.sync3

import app.sync2.SyncStep
import kotlin.jvm.internal.Ref
import sync.SerialSyncLauncher as SyncScope

/** Project tasks and task dependencies sync block of [SyncManager] for one chunk of projects. */
internal class ProjectTasksSyncBlock(
    private val syncManager: SyncManager,
    private val flag: Boolean,
    private val missingTasks: Ref.ObjectRef<List<*>>,
) : suspend (SyncScope, Int, List<*>) -> Unit {
    override suspend fun invoke(p1: SyncScope, p2: Int, p3: List<*>) {
        invokeIn(p1, p2, p3)
    }

    suspend fun invokeIn(runSync: SyncScope, offset: Int, projects: List<*>) {
        // Starts empty so the dependency chunking sees no tasks if the task load never assigns a
        // list.
        val tasksRef = Ref.ObjectRef<List<*>>().also { it.element = emptyList<Any>() }
        runSync.runSerial("ProjectTasks") {
            SyncManager.loadWithFilter(syncManager, offset, projects, "missing", flag) { tasksRef.element = it }
        }
        runSync.runSerial("ProjectTasksDependenciesChunksBlock") {
            // Must run after "ProjectTasks" in the same serial order, since it chunks the tasks
            // that load stored, 200 per chunk.
            runChunkedWithTag("ProjectTasksDependenciesChunks", tasksRef.element, 200, 2) { taskOffset, chunk ->
                SyncManager.runSyncA4(syncManager, offset, taskOffset, chunk, this)
            }
        }
        runSync.runSerialUntagged {
            // Progress counts the shared missing task list, not this chunk's tasks.
            syncManager.delegate.updateChunkedStep(SyncStep.missingProjectTask, 25, missingTasks.element.size)
        }
    }
}
