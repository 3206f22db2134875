package app.sync3

import sync.SerialSyncLauncher as SyncScope
import kotlin.jvm.internal.Ref

/**
 * Runs the SAR envelope fetch and the SAR ticket handling one after another.
 */
internal class SarTicketsFlow(
    private val syncManager: SyncManager,
    private val withSync: Boolean
) : suspend (SyncScope) -> Unit {

    override suspend fun invoke(scope: SyncScope) {
        // The fetch step fills the shared list, the ticket step then reads it.
        val envelopes = Ref.ObjectRef<List<Int>>()
        // Starts empty so the ticket step never reads an unset ref.
        envelopes.element = emptyList()
        scope.runSerialUntagged(SarEnvelopesFetchAction(syncManager, withSync, envelopes))
        scope.runSerialUntagged(SarTicketsAction(syncManager, envelopes, withSync))
    }
}
