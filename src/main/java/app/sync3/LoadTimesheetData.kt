/*
 * Runs three parallel tasks that fill the caller's references with server date and timezone,
 * timesheet entries and envelope items; each reference changes only when its manager callback
 * fires.
 */
package app.sync3

import kotlin.jvm.internal.Ref.ObjectRef
import sync.ParallelSyncLauncher as SyncSession

internal suspend fun SyncSession.loadTimesheetData(syncManager: SyncManager, dateRef: ObjectRef<String?>, timezoneRef: ObjectRef<String?>, entriesRef: ObjectRef<List<*>>, itemsRef: ObjectRef<List<*>>) {
    this.runParallel { showDateZone(syncManager, dateRef, timezoneRef) }
    this.runParallel { loadEntries(entriesRef, syncManager) }
    this.runParallel { loadItems(itemsRef, syncManager) }
}
