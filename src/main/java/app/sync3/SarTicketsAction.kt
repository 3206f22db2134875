/*
 * Queues the shared ref's ids with "SAR" and optionally attaches the sarTickets step.
 */
package app.sync3

import app.sync2.SyncStep as BookingEvent
import sync.ParallelSyncLauncher as SyncSession
import kotlin.jvm.internal.Ref

internal class SarTicketsAction(
    private val syncManager: SyncManager,
    private val listRef: Ref.ObjectRef<List<Int>>,
    private val withSync: Boolean
) : suspend (SyncSession) -> Unit {

    override suspend fun invoke(session: SyncSession) {
        // The ref is read when this runs, so it holds whatever the SAR fetch stored by then.
        syncManager.queueItems(listRef.element, "SAR")
        if (withSync) {
            syncManager.delegate.attachEntity(BookingEvent.sarTickets)
        }
    }
}
