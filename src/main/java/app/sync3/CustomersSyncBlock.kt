package app.sync3

import app.sync2.SyncStep
import com.oracle.openair.mobile.EntityType
import kotlin.jvm.internal.Ref
import sync.SerialSyncLauncher as SyncScope

/** Customers and projects sync block of [SyncManager]. */
internal class CustomersSyncBlock(
    private val syncManager: SyncManager,
    private val customers: List<*>,
    private val projects: Ref.ObjectRef<List<*>>,
) : suspend (SyncScope) -> Unit {
    override suspend fun invoke(p1: SyncScope) {
        invokeIn(p1)
    }

    suspend fun invokeIn(runSync: SyncScope) {
        // Customers run before the projects block so project chunks are loaded after their
        // customers are saved.
        runSync.runSyncChecked("Customers", SyncStep.missingCustomer, ProjectSaveSync(syncManager, customers))
        runSync.runSerial("ProjectsChunksBlock") {
            // Projects are read through the ref when this block runs, not when it was built, so a
            // list assigned after construction is the one chunked, 50 per chunk.
            runChunkedWithTag("ProjectsChunks", projects.element, 50, 2) { offset, chunk ->
                runSerial("Projects") {
                    SyncManager.loadBatch(syncManager, offset, chunk)
                }
                runSerial("ProjectCF") {
                    SyncManager.queueCustomFieldValueSync(syncManager, EntityType.project, chunk, offset.toString())
                }
                runSerialUntagged {
                    // Progress uses the same chunk size of 50 as the chunking above, against the
                    // full project count.
                    syncManager.delegate.updateChunkedStep(SyncStep.missingProject, 50, projects.element.size)
                }
            }
        }
        // Runs after all project chunks, so customers referenced by the loaded projects can be
        // found as missing.
        runSync.runSyncChecked("MissingCustomersByProjects", SyncStep.missingCustomer) {
            val startCustomers = syncManager.staticDataRepository.getMissingCustomers()
            SyncManager.startCustomers(syncManager, startCustomers)
            syncManager.delegate.completeStep(SyncStep.missingCustomer)
        }
    }
}
