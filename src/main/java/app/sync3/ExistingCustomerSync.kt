/*
 * Runs the existing-customer step through the serial launcher: it queues updates for the given
 * customer ids, then attaches that step to the delegate.
 */
package app.sync3

import app.sync2.SyncStep
import sync.SerialSyncLauncher

class ExistingCustomerSync(
    private val syncManager: SyncManager,
    private val customers: List<Int>,
) {
    suspend operator fun invoke(collector: SerialSyncLauncher) {
        collector.runSync(SyncStep.existingCustomer) {
            syncManager.queueCustomerUpdates(customers)
            syncManager.delegate.attachEntity(SyncStep.existingCustomer)
        }
    }

}
