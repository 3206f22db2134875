/*
 * Queues time entries under the "SAR" tag for the SAR timesheet ids held in the shared Ref. It
 * marks the step attached only on a sync run.
 */
package app.sync3

import app.sync2.SyncStep
import kotlin.jvm.internal.Ref
import app.util.parseIntValues
import sync.ParallelSyncLauncher as SyncSession

internal class SarTimeEntriesCoroutine(
    private val syncManager: SyncManager,
    private val timesheets: Ref.ObjectRef<Any?>,
    private val sync: Boolean
) : suspend (SyncSession) -> Unit {
    override suspend fun invoke(session: SyncSession) {
        // The Ref must hold a list of maps by now, or the cast throws.
        syncManager.queueTimeEntries((timesheets.element as List<Map<String, *>>).parseIntValues("id"), "SAR")
        if (sync) {
            syncManager.delegate.attachEntity(SyncStep.sarTimeEntries)
        }
    }
}
