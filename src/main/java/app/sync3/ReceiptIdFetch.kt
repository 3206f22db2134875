/*
 * Runs the given query as a batch and hands its results to ReceiptIdParser, which stores the first
 * receipt id in the shared reference for the caller to read after this step.
 */
package app.sync3

import app.network.request.XmlRequestBuilder as EntityQuery
import sync.ParallelSyncLauncher as SyncSession
import kotlin.jvm.internal.Ref

class ReceiptIdFetch(
    private val syncManager: SyncManager,
    private val query: EntityQuery,
    private val idRef: Ref.ObjectRef<Int?>
) {
    suspend operator fun invoke(session: SyncSession) {
        syncManager.runBatchWithCallback(query, false, ReceiptIdParser(idRef)::parseReceiptId)
    }
}
