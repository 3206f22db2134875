package app.sync3

import app.attachment.AppPreferences
import app.model2.StatusFlag
import app.sync2.SyncStep
import app.util.parseIntValues
import kotlin.jvm.internal.Ref
import sync.ParallelSyncLauncher

/**
 * Group A sync steps.
 * 
 * Steps:
 * 1. Pick Sources
 * 2. Static Data (if not paused)
 * 3. Timesheets (if time allocation enabled)
 * 4. Expenses + Envelopes (if time entry enabled)
 */
internal suspend fun ParallelSyncLauncher.runSyncPipeline(
    sm: SyncManager,
    openTimesheetIds: Ref.ObjectRef<List<Int>>,
    sarTimesheetIds: Ref.ObjectRef<List<Int>>
) {
    // Each condition is read once, when the blocks are launched, so a later change to the pause
    // state or preferences does not affect blocks already started.

    // Step 1: PickSources coroutine (always runs)
    launchParallel("PickSources") { 
        PickSourcesCoroutine(sm).runWith(it)
    }

    // Step 2: Static Data coroutine (IF NOT PAUSED)
    if (!sm.hasSyncPending()) {
        launchParallel("StaticData") {
            // Static data deletion in three batches
            it.runSyncChecked("StaticDeletedBatchOne", SyncStep.deleteStaticDataOne, DeleteStaticDataOneCoroutine(sm)::runWith)
            it.runSyncChecked("StaticDeletedBatchTwo", SyncStep.deleteStaticDataTwo, DeleteStaticDataTwoCoroutine(sm)::runWith)
            it.runSyncChecked("StaticDeletedBatchThree", SyncStep.deleteStaticDataThree, DeleteStaticDataThreeCoroutine(sm)::runWith)
        }
    }

    // Step 3: Timesheet coroutine (IF TIME ALLOCATION ENABLED)
    if (AppPreferences.INSTANCE.isTimeAllocationEnabled()) {
        launchParallel("TimesheetDataBlock") {
            // The two callbacks fill separate refs, the open and the submitted/approved/rejected
            // timesheet ids, so the block writes both from one fetch.
            sm.runSync(it, StatusFlag.All, true,
                { openTimesheetIds.element = (it as List<Map<String, *>>).parseIntValues("id") },
                { sarTimesheetIds.element = (it as List<Map<String, *>>).parseIntValues("id") })
        }
    }

    // Step 4: Expense + Envelope coroutine (IF TIME ENTRY ENABLED)
    if (AppPreferences.INSTANCE.isTimeEntryEnabled()) {
        launchParallel("ExpenseItemsBlock") {
            sm.syncExpenseItems(it)
        }
        // Expense items and envelope data share the time entry setting but are launched as
        // separate parallel blocks.
        launchParallel("EnvelopeDataBlock") {
            sm.loadEnvelopeData(it, true)
        }
    }
}
