/*
 * Registers the timesheet origin and runs a sync, but only when the shared items list is
 * non-empty.
 */
package app.sync3

import app.model.EntryOrigin
import app.model2.StatusFlag
import kotlin.jvm.internal.Ref.ObjectRef
import sync.SerialSyncLauncher as SyncScope

internal suspend fun SyncScope.submitTimesheet(itemsRef: ObjectRef<List<*>>, syncManager: SyncManager) {
    if (!itemsRef.element.isEmpty()) {
        syncManager.delegate.register(EntryOrigin.timesheet);
        // StatusFlag.All goes second here, while submitEnvelope passes it third.
        syncManager.runSync(this, StatusFlag.All, false);
    }
}
