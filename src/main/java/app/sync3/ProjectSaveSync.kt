/*
 * When invoked, queues the given customer ids on the sync manager.
 */
package app.sync3

import sync.ParallelSyncLauncher

class ProjectSaveSync(
    private val syncManager: SyncManager,
    private val customers: List<Int>,
) {

    suspend operator fun invoke(launcher: ParallelSyncLauncher) {
        syncManager.queueCustomers(customers)
    }
}
