package app.sync3

import app.attachment.AppPreferences
import app.model2.StatusFlag
import app.sync2.SyncStep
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
suspend fun ParallelSyncLauncher.runSyncPipeline(
    ctx: SyncContext,
    output: SyncOutput
) {
    // Each condition is read once, when the blocks are launched, so a later change to the pause
    // state or preferences does not affect blocks already started.
    val sm = ctx.syncManager
    
    // Step 1: PickSources coroutine (always runs)
    launchParallel("PickSources") { 
        pickSourcesCoroutine(sm) 
    }

    // Step 2: Static Data coroutine (IF NOT PAUSED)
    if (!sm.isPaused) {
        launchParallel("StaticData") {
            // Static data deletion in three batches
            runSyncChecked("StaticDeletedBatchOne", SyncStep.deleteStaticDataOne) { deleteStaticDataOneCoroutine(sm) }
            runSyncChecked("StaticDeletedBatchTwo", SyncStep.deleteStaticDataTwo) { deleteStaticDataTwoCoroutine(sm) }
            runSyncChecked("StaticDeletedBatchThree", SyncStep.deleteStaticDataThree) { deleteStaticDataThreeCoroutine(sm) }
        }
    }

    // Step 3: Timesheet coroutine (IF TIME ALLOCATION ENABLED)
    if (AppPreferences.isTimeAllocationEnabled()) {
        launchParallel("TimesheetDataBlock") {
            // The two callbacks fill separate output fields, timesheetsOne and timesheetsTwo, so
            // the block writes both from one fetch.
            sm.fetchData(this, StatusFlag.All, true,
                { output.timesheetsOne = it },
                { output.timesheetsTwo = it })
        }
    }

    // Step 4: Expense + Envelope coroutine (IF TIME ENTRY ENABLED)
    if (AppPreferences.isTimeEntryEnabled()) {
        launchParallel("ExpenseItemsBlock") {
            sm.invokeLoad(this)
        }
        // Expense items and envelope data share the time entry setting but are launched as
        // separate parallel blocks.
        launchParallel("EnvelopeDataBlock") {
            sm.loadEnvelopeData(this, true)
        }
    }
}
