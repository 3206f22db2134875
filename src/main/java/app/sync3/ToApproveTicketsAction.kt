/*
 * Syncs to-approve envelope tickets for the ids in the shared ref, passing an empty list as the
 * first argument.
 */
package app.sync3

import app.sync2.SyncStep as BookingEvent
import sync.SerialSyncLauncher as SyncScope
import kotlin.jvm.internal.Ref

internal class ToApproveTicketsAction(
    private val syncManager: SyncManager,
    private val listRef: Ref.ObjectRef<List<Int>>,
    private val withSync: Boolean
) : suspend (SyncScope) -> Unit {

    override suspend fun invoke(scope: SyncScope) {
        syncManager.syncEnvelopeTicketsToApprove(emptyList(), listRef.element)
        // withSync controls only whether the toApproveTickets step is attached.
        if (withSync) {
            syncManager.delegate.attachEntity(BookingEvent.toApproveTickets)
        }
    }
}
