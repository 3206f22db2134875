/*
 * Runs the summary view refresh on the serial launcher under the summaryView step.
 */
package app.sync3

import sync.SerialSyncLauncher
import app.sync2.SyncStep

internal suspend fun SummaryViewLoader(
    manager: SyncManager,
    coroutineScope: SerialSyncLauncher,
) {
    coroutineScope.runSync(SyncStep.summaryView) { SummaryViewRefresher(manager) }
}
