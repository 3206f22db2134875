/*
 * Submits the ticket sync and the history load as two steps on one parallel session, both reading
 * the same list ref.
 */
package app.sync3

import sync.ParallelSyncLauncher as SyncSession
import kotlin.jvm.internal.Ref

internal class ToApproveTicketsFlow(
    private val syncManager: SyncManager,
    private val listRef: Ref.ObjectRef<List<Int>>,
    private val withSync: Boolean
) : suspend (SyncSession) -> Unit {

    override suspend fun invoke(session: SyncSession) {
        session.runParallel(ToApproveTicketsAction(syncManager, listRef, withSync))
        session.runParallel(ToApproveTicketsNotifier(syncManager, listRef))
    }
}
