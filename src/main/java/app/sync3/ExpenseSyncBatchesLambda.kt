package app.sync3

import app.model2.PermissionFlag
import kotlin.jvm.internal.Ref
import progress.SyncEntity
import sync.ParallelSyncLauncher

/**
 * Runs the expense sync batches against shared lists; the project lists are held in refs so the
 * sync calls that receive them can reassign their contents.
 */
internal class ExpenseSyncBatchesLambda(
    private val timesheets: List<TimesheetBeans>,
    private val existingProjects: Ref.ObjectRef<List<ProjectBeans>>,
    private val missingProjects: Ref.ObjectRef<List<ProjectBeans>>,
    private val syncManager: SyncManager,
    private val existingCustomers: Ref.ObjectRef<List<CustomerBeans>>,
    private val flag: Boolean,
    private val missingCustomers: List<CustomerBeans>
) {
    suspend operator fun ParallelSyncLauncher.invoke() {
        // Timesheet history is sent in chunks of 50, at most two chunks in flight at once.
        runChunkedRequests("TimesheetsHistoryChunks", timesheets, batchSize = 50, maxConcurrency = 2) { block, current, chunk ->
            syncManager.syncTimesheetsHistory(block, current, chunk)
        }
        launchParallelSync(tag = "CustomerUpdates", block = updateCustomersForExistingBlock(syncManager, this@ExpenseSyncBatchesLambda.existingCustomers))
        // Existing projects are read from the ref when this line runs, so later reassignment of
        // the ref does not change the chunks already built here.
        runChunkedRequests("ExistingProjectUpdatesChunks", existingProjects.element, batchSize = 50, maxConcurrency = 2) { block, current, chunk ->
            syncManager.updateExistingProjects(block, current, chunk, existingProjects)
        }
        // Task sync uses smaller chunks of 25 than project updates, with the same concurrency
        // limit of two.
        runChunkedRequests("ExistingProjectTasksBlockChunks", existingProjects.element, batchSize = 25, maxConcurrency = 2) { block, current, chunk ->
            syncManager.syncProjectTasks(block, current, chunk, existingProjects, flag)
        }
        launchParallelSync(
            tag = "MissingCustomersBlock",
            block = syncExtraCustomersBlock(syncManager, missingCustomers, missingProjects)
        )
        runChunkedRequests("ProjectTasksForMissingProjectsChunks", missingProjects.element, batchSize = 25, maxConcurrency = 2) { block, current, chunk ->
            syncManager.syncProjectTasks(block, current, chunk, missingProjects, flag)
        }

        // Expense policies are synced only when the project expense policy flag is on; otherwise
        // this step is skipped entirely.
        if (syncManager.requireFeatureFlags().isEnabled(PermissionFlag.te_enable_project_expense_policies)) {
            // Covers both existing and missing projects in one pass, 25 per chunk.
            runChunkedRequests("ExpensePoliciesChunks", existingProjects.element + missingProjects.element, batchSize = 25, maxConcurrency = 2) { block, current, chunk ->
                // Filled by the "ExpensePolicies" step and read by the "ExpensePolicyItems" step
                var expensePolicies: List<ExpensePolicyBeans> = emptyList()
                // The items step depends on the policies captured here, so the two must stay in
                // this serial order.
                block.runSerialProjectSync("ExpensePolicies") {
                    syncManager.fetchExpensePolicies(current, chunk) { expensePolicies = it }
                }
                block.runSerialProjectSync("ExpensePolicyItems") {
                    syncManager.syncExpensePolicyItems(current, expensePolicies)
                }
                block.runStep {
                    syncManager.requireSyncProgress().updateProgress(SyncEntity.expensePolicies, 25, chunk.size)
                }
            }
        }
    }
}
