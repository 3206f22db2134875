/*
 * Registers with no entry origin, then saves one preference whose key and value come from two
 * shared refs.
 */
package app.sync3

import app.model.EntryOrigin
import sync.ParallelSyncLauncher as SyncSession
import kotlin.jvm.internal.Ref

internal class StatusReporter(
    private val syncManager: SyncManager,
    private val keyRef: Ref.ObjectRef<String?>,
    private val valueRef: Ref.ObjectRef<String?>
) : suspend (SyncSession) -> Unit {

    override suspend fun invoke(session: SyncSession) {
        syncManager.delegate.register(EntryOrigin.none)
        // Both refs must be filled before this runs; a null element throws.
        syncManager.delegate.putPreference(keyRef.element!!, valueRef.element!!)
    }
}
