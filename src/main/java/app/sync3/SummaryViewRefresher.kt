/*
 * Syncs the summary view, then attaches the summaryView step to the delegate.
 */
package app.sync3

import app.sync2.SyncStep

internal suspend fun SummaryViewRefresher(manager: SyncManager) {
    manager.syncSummaryView()
    manager.delegate.attachEntity(SyncStep.summaryView)
}
