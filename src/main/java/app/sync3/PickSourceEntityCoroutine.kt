package app.sync3

import com.oracle.openair.mobile.EntityType
import sync.ParallelSyncLauncher as SyncSession

class PickSourceEntityCoroutine(private val name: String, private val manager: SyncManager) {
    // Looks up the entity type by name and passes it to the manager when it is known
    suspend fun runWith(session: SyncSession) {
        // Unknown names are skipped without error.
        val et = EntityType.findByName(name)
        if (et != null) {
            manager.resetEntity(et)
        }
    }
}
