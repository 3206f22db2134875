/*
 * Fetches the current user, then attaches the session step to the delegate.
 */
package app.sync3

import app.sync2.SyncStep

internal suspend fun SessionUpdater(manager: SyncManager) {
    manager.fetchCurrentUser()
    manager.delegate.attachEntity(SyncStep.session)
}
