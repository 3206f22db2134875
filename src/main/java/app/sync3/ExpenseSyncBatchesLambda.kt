/*
 * Queues the expense sync's parallel work on a ParallelSyncLauncher, each step under its own tag:
 * timesheet history, customer and project updates, project tasks and missing customers. Project id
 * lists come in Ref.ObjectRef holders, and each step reads their element when its call runs.
 * Expense policy steps run only when the project expense policy flag is editable, and in each
 * chunk policies are queued before their items.
 */
package app.sync3

import app.model2.PermissionFlag
import kotlin.jvm.internal.Ref
import app.sync2.SyncStep
import sync.ParallelSyncLauncher

internal class ExpenseSyncBatchesLambda(
    private val timesheets: List<Int>,
    private val existingProjects: Ref.ObjectRef<List<Int>>,
    private val missingProjects: Ref.ObjectRef<List<Int>>,
    private val syncManager: SyncManager,
    private val existingCustomers: Ref.ObjectRef<List<Int>>,
    private val flag: Boolean,
    private val missingCustomers: List<Int>
) {
    suspend operator fun ParallelSyncLauncher.invoke() {
        // Timesheets go in chunks of 50, two at a time, and each chunk gets a new
        // HistoryChunkSync.
        runChunkedWithTag("TimesheetsHistoryChunks", timesheets, 50, 2) { block, current, chunk ->
            HistoryChunkSync(syncManager)(block, current, chunk)
        }
        launchParallel("CustomerUpdates") { ExistingCustomerSync(syncManager, existingCustomers.element)(it) }
        runChunkedWithTag("ExistingProjectUpdatesChunks", existingProjects.element, 50, 2) { block, current, chunk ->
            ExistingProjectSync(syncManager, existingProjects.element)(block, current, chunk)
        }
        runChunkedWithTag("ExistingProjectTasksBlockChunks", existingProjects.element, 25, 2) { block, current, chunk ->
            ProjectTaskSync(syncManager, existingProjects.element, flag)(block, current, chunk)
        }
        // The block receives the missingProjects holder itself, while the chunked step below reads
        // its element when that call runs.
        launchParallel("MissingCustomersBlock", CustomersSyncBlock(syncManager, missingCustomers, missingProjects))
        runChunkedWithTag("ProjectTasksForMissingProjectsChunks", missingProjects.element, 25, 2) { block, current, chunk ->
            ProjectTasksSyncBlock(syncManager, flag, missingProjects)(block, current, chunk)
        }

        if (syncManager.featureFlags.isEditable(PermissionFlag.te_enable_project_expense_policies)) {
            // Existing and missing projects are joined, so 30 plus 20 ids make two chunks of 25.
            runChunkedWithTag("ExpensePoliciesChunks", existingProjects.element + missingProjects.element, 25, 2) { block, current, chunk ->
                // Filled by the "ExpensePolicies" step and read by the "ExpensePolicyItems" step
                var expensePolicies: List<Int> = emptyList()
                block.runSerial("ExpensePolicies") {
                    syncManager.queueExpensePolicies(current, chunk) { expensePolicies = it }
                }
                block.runSerial("ExpensePolicyItems") {
                    syncManager.queueExpensePolicyItems(current, expensePolicies)
                }
                // A last chunk of 10 ids reports 10 against the chunk size of 25.
                block.runSerialUntagged {
                    syncManager.delegate.updateRange(SyncStep.expensePolicies, 25, chunk.size)
                }
            }
        }
    }
}
