/*
 * Loads envelope history for the ids currently in the shared list ref, with "ToApprove"; the scope
 * argument is unused.
 */
package app.sync3

import sync.SerialSyncLauncher as SyncScope
import kotlin.jvm.internal.Ref

internal class ToApproveTicketsNotifier(
    private val syncManager: SyncManager,
    private val listRef: Ref.ObjectRef<List<Int>>
) : suspend (SyncScope) -> Unit {

    override suspend fun invoke(scope: SyncScope) {
        syncManager.loadEnvelopeHistory(listRef.element, "ToApprove")
    }
}
