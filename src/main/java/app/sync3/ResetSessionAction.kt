/*
 * Resets the sync delegate, then notifies all entities through the Notifier instance; the session
 * argument is not used.
 */
package app.sync3

import app.notify.Notifier
import sync.ParallelSyncLauncher as SyncSession

internal class ResetSessionAction(
    private val syncManager: SyncManager
) : suspend (SyncSession) -> Unit {

    override suspend fun invoke(session: SyncSession) {
        syncManager.delegate.reset()
        Notifier.companion.getInstance().notifyAllEntities()
    }
}
