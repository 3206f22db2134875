package app.sync3

import sync.SerialSyncLauncher as SyncScope
import kotlin.jvm.internal.Ref

/**
 * Runs the open envelope fetch and the open ticket handling one after another.
 */
internal class OpenTicketsFlow(
    private val syncManager: SyncManager,
    private val withSync: Boolean
) : suspend (SyncScope) -> Unit {

    override suspend fun invoke(scope: SyncScope) {
        // The fetch step fills the shared list, the ticket step then reads it.
        val envelopes = Ref.ObjectRef<List<Int>>()
        // Starts empty so the ticket step never reads an unset ref.
        envelopes.element = emptyList()
        scope.runSerialUntagged(EnvelopesFetchAction(syncManager, withSync, envelopes))
        scope.runSerialUntagged(OpenTicketsAction(syncManager, envelopes, withSync))
    }
}
