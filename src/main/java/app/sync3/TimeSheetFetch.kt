/*
 * Runs a timesheet batch whose parser stores the first timesheet id in idRef and appends the last
 * response to errors, then sets the flag to whether the result code was RestrictedIPError.
 */
package app.sync3

import app.model2.ApiError
import app.model2.ResultCode
import app.network.request.XmlRequestBuilder as EntityQuery
import sync.ParallelSyncLauncher as SyncSession
import kotlin.jvm.internal.Ref

class TimeSheetFetch(
    private val syncManager: SyncManager,
    private val query: EntityQuery,
    private val idRef: Ref.ObjectRef<Int?>,
    private val errors: MutableList<ApiError>,
    private val flag: Ref.BooleanRef
) {
    suspend operator fun invoke(session: SyncSession) {
        // errors is shared and only ever appended to, so repeated runs add up their entries.
        val code = syncManager.runBatchWithCallback(query, false, TimeSheetIdParser(idRef, errors)::parseTimeSheetId)
        flag.element = code == ResultCode.RestrictedIPError
    }
}
