/*
 * Starts the shared items as empty, so they read empty until the compact envelopes callback
 * replaces them.
 */
package app.sync3

import kotlin.jvm.internal.Ref.ObjectRef
import sync.SerialSyncLauncher as SyncScope

internal suspend fun SyncScope.loadItems(itemsRef: ObjectRef<List<*>>, syncManager: SyncManager) {
    itemsRef.element = emptyList<Any?>();
    syncManager.requestCompactEnvelopes(ItemsSetter(itemsRef)::assignItems);
}
