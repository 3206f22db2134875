/*
 * Starts static-data sync batches one, two and three, each as its own parallel task within the
 * given session.
 */
package app.sync3

import sync.ParallelSyncLauncher as SyncSession

class RefreshAllCoroutine(private val manager: SyncManager) {
    suspend fun runSuspend(session: SyncSession) {
        session.runParallel(ClearCacheTask(manager)::runSuspend)
        session.runParallel(ReloadEntitiesTask(manager)::runSuspend)
        session.runParallel(ReloadDataTask(manager)::runSuspend)
    }
}
