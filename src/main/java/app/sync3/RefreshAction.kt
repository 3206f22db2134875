/*
 * Step that only asks the persistent synchronization error use case to refresh its view; the
 * session is unused.
 */
package app.sync3

import sync.ParallelSyncLauncher as SyncSession

internal class RefreshAction(
    private val syncManager: SyncManager
) : suspend (SyncSession) -> Unit {

    override suspend fun invoke(session: SyncSession) {
        syncManager.persistentSynchronizationErrorUseCase.refreshView()
    }
}
