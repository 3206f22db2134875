/*
 * Sync step that calls notifyAllEntities on the shared Notifier instance; the session argument is
 * not used.
 */
package app.sync3

import app.notify.Notifier
import sync.ParallelSyncLauncher as SyncSession

internal class SyncTriggerCoroutine {
    suspend fun runCoroutine(session: SyncSession) {
        Notifier.companion.getInstance().notifyAllEntities()
    }
}
