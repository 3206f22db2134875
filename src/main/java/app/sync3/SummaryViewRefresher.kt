package app.sync3

import app.sync2.SyncStep

internal suspend fun SummaryViewRefresher(manager: SyncManager) {
    reloadViews(manager)
    // The step is marked complete only after the views have reloaded.
    manager.getDelegate().markStepComplete(SyncStep.summaryView)
}
