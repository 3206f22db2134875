/*
 * Adapts CustomFieldFetch to a serial launcher, running it as one untagged serial step with the
 * same id and manager.
 */
package app.sync3

import sync.SerialSyncLauncher as SyncScope

class CustomFieldFlow(
    private val customFieldId: Int,
    private val syncManager: SyncManager
) {
    suspend operator fun invoke(receiver: SyncScope) {
        receiver.runSerialUntagged(CustomFieldFetch(customFieldId, syncManager)::invoke)
    }
}
