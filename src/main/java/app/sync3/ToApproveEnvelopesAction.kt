/*
 * Syncs envelopes awaiting approval, keeping only the retrieved web ids in the shared list ref
 * through the capture.
 */
package app.sync3

import app.sync2.SyncStep as BookingEvent
import sync.ParallelSyncLauncher as SyncSession
import kotlin.jvm.internal.Ref

internal class ToApproveEnvelopesAction(
    private val syncManager: SyncManager,
    private val withSync: Boolean,
    private val listRef: Ref.ObjectRef<List<Int>>
) : suspend (SyncSession) -> Unit {

    override suspend fun invoke(session: SyncSession) {
        syncManager.syncEnvelopesToApprove(ToApproveIdsCapture(listRef))
        // The toApproveEnvelopes step is attached only when withSync is true.
        if (withSync) {
            syncManager.delegate.attachEntity(BookingEvent.toApproveEnvelopes)
        }
    }
}
