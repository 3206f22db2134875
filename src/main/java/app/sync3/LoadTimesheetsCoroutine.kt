/*
 * Loads the given items through loadBatch, then starts the customer step with the customers from
 * the static data repository.
 */
package app.sync3

import sync.ParallelSyncLauncher as SyncSession

internal class LoadTimesheetsCoroutine(
    private val syncManager: SyncManager,
    private val items: List<EntityDataContainer>
) : suspend SyncSession.() -> Unit {
    override suspend fun invoke(session: SyncSession) {
        syncManager.loadBatch(0, items = items)
        syncManager.startCustomers(syncManager.staticDataRepository.getCustomers())
    }
}
