/*
 * Syncs SAR envelopes through a capture that stores their ids in the shared list ref.
 */
package app.sync3

import app.sync2.SyncStep as BookingEvent
import sync.ParallelSyncLauncher as SyncSession
import kotlin.jvm.internal.Ref

internal class SarEnvelopesFetchAction(
    private val syncManager: SyncManager,
    private val withSync: Boolean,
    private val listRef: Ref.ObjectRef<List<Int>>
) : suspend (SyncSession) -> Unit {

    override suspend fun invoke(session: SyncSession) {
        syncManager.syncEnvelopes(SarEnvelopesListCapture(listRef))
        // Without withSync the sync still runs; only the sarEnvelopes step is skipped.
        if (withSync) {
            syncManager.delegate.attachEntity(BookingEvent.sarEnvelopes)
        }
    }
}
