package app.sync3

import app.sync2.SyncStep

internal suspend fun SessionUpdater(manager: SyncManager) {
    resetState(manager)
    // Marked complete only after resetState returns.
    manager.getDelegate().markStepComplete(SyncStep.session)
}
