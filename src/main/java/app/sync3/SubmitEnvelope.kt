/*
 * Registers the envelope origin and runs a sync, but only when the shared items list is non-empty.
 */
package app.sync3

import app.model.EntryOrigin
import app.model2.StatusFlag
import kotlin.jvm.internal.Ref.ObjectRef
import sync.SerialSyncLauncher as SyncScope

internal suspend fun SyncScope.submitEnvelope(itemsRef: ObjectRef<List<*>>, syncManager: SyncManager) {
    if (!itemsRef.element.isEmpty()) {
        syncManager.delegate.register(EntryOrigin.envelope);
        // StatusFlag.All goes third here, while submitTimesheet passes it second.
        syncManager.runSync(this, false, StatusFlag.All);
    }
}
