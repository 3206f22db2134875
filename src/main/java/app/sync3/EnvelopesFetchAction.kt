/*
 * Requests open envelopes through a capture that writes their ids into the shared list ref.
 */
package app.sync3

import app.sync2.SyncStep as BookingEvent
import sync.ParallelSyncLauncher as SyncSession
import kotlin.jvm.internal.Ref

internal class EnvelopesFetchAction(
    private val syncManager: SyncManager,
    private val withSync: Boolean,
    private val listRef: Ref.ObjectRef<List<Int>>
) : suspend (SyncSession) -> Unit {

    override suspend fun invoke(session: SyncSession) {
        syncManager.requestOpenEnvelopes(EnvelopesListCapture(listRef))
        // With withSync false, the fetch still runs but no step is attached.
        if (withSync) {
            syncManager.delegate.attachEntity(BookingEvent.openEnvelopes)
        }
    }
}
