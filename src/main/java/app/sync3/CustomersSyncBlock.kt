/*
 * Syncs customers and projects as a series of serial steps on the launcher. It first saves
 * customers through ProjectSaveSync. It then syncs the shared project id list in chunks and
 * reports progress after each chunk. Finally it queues customers taken from the draft timesheet
 * items. The projects ref is read only inside the chunk step, so it may be filled after this block
 * is built.
 */
package app.sync3

import app.sync2.SyncStep
import com.oracle.openair.mobile.EntityType
import kotlin.jvm.internal.Ref
import sync.SerialSyncLauncher as SyncScope

/** Customers and projects sync block of [SyncManager]. */
internal class CustomersSyncBlock(
    private val syncManager: SyncManager,
    private val customers: List<Int>,
    private val projects: Ref.ObjectRef<List<Int>>,
) : suspend (SyncScope) -> Unit {
    override suspend fun invoke(p1: SyncScope) {
        invokeIn(p1)
    }

    suspend fun invokeIn(runSync: SyncScope) {
        runSync.runSyncChecked("Customers", SyncStep.missingCustomer, ProjectSaveSync(syncManager, customers)::invoke)
        runSync.runSerial("ProjectsChunksBlock") {
            // Each chunk of up to 50 project ids, with its offset, gets its own project sync,
            // custom field sync and progress update.
            it.runChunkedWithTag("ProjectsChunks", projects.element, 50, 2) { block, offset, chunk ->
                block.runSerial("Projects") {
                    syncManager.queueProjectSync(offset, chunk)
                }
                block.runSerial("ProjectCF") {
                    syncManager.queueCustomFieldValues(EntityType.project, chunk, offset.toString())
                }
                block.runSerialUntagged {
                    syncManager.delegate.updateRange(SyncStep.missingProject, 50, projects.element.size)
                }
            }
        }
        runSync.runSyncChecked("MissingCustomersByProjects", SyncStep.missingCustomer) {
            val startCustomers = syncManager.timesheetRepository.getDraftItems() as List<Int>
            syncManager.queueCustomers(startCustomers)
            syncManager.delegate.attachEntity(SyncStep.missingCustomer)
        }
    }
}
