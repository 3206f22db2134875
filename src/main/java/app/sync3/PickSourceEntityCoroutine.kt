package app.sync3

import com.oracle.openair.mobile.EntityType
import sync.ParallelSyncLauncher as SyncSession

class PickSourceEntityCoroutine(private val name: String, private val manager: SyncManager) {
    // Looks up the entity type by name and passes it to the manager when it is known
    suspend fun runWith(session: SyncSession) {
        // Unknown names are skipped without error.
        val entityTypes: EntityType.Companion = EntityType.Companion
        val et = entityTypes.findByValue(name)
        if (et != null) {
            manager.fetchPicklist(et)
        }
    }
}
