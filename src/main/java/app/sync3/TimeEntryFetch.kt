/*
 * Runs a time entry batch whose parser stores the returned API responses in a shared reference,
 * then records whether the batch ended in a restricted-IP error.
 */
package app.sync3

import app.model2.ApiError
import app.model2.ResultCode
import app.network.request.XmlRequestBuilder as EntityQuery
import sync.ParallelSyncLauncher as SyncSession
import kotlin.jvm.internal.Ref

class TimeEntryFetch(
    private val syncManager: SyncManager,
    private val query: EntityQuery,
    private val ref: Ref.ObjectRef<List<ApiError>?>,
    private val flag: Ref.BooleanRef
) {
    suspend operator fun invoke(session: SyncSession) {
        val code = syncManager.runBatchWithCallback(query, false, TimeEntryParser(ref)::parseTimeEntry)
        // The flag is overwritten on every run, so any other result code, success included, sets
        // it to false.
        flag.element = code == ResultCode.RestrictedIPError
    }
}
