/*
 * Starts the shared entries as empty, so they read empty until the compact timesheets callback
 * replaces them.
 */
package app.sync3

import kotlin.jvm.internal.Ref.ObjectRef
import sync.SerialSyncLauncher as SyncScope

internal suspend fun SyncScope.loadEntries(entriesRef: ObjectRef<List<*>>, syncManager: SyncManager) {
    entriesRef.element = emptyList<Any?>();
    syncManager.requestCompactTimesheets(EntriesSetter(entriesRef)::assignEntries);
}
