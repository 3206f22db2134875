/*
 * Starts the envelope-deleted sync when any collected API error has code 601.
 */
package app.sync3

import app.model2.ApiError
import sync.ParallelSyncLauncher as SyncSession
import kotlin.jvm.internal.Ref

class RestrictedIpChecker(
    private val ref: Ref.ObjectRef<List<ApiError>?>,
    private val syncManager: SyncManager
) {
    suspend operator fun invoke(session: SyncSession) {
        // The reference must already hold a list, for example one set by TimeEntryParser; a null
        // list throws here.
        if (ref.element!!.any { it.errorCode == 601 }) {
            syncManager.syncEnvelopeDeleted()
        }
    }
}
