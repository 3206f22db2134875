/*
 * Sync step that queues custom field value syncing for the given parsed project task entities,
 * tagging the request with a fixed index.
 */
package app.sync3

import app.entity.xml.ParsedEntity
import sync.ParallelSyncLauncher as SyncSession
import com.oracle.openair.mobile.EntityType

internal class ProjectTaskSendCoroutine(
    private val syncManager: SyncManager,
    private val items: List<ParsedEntity>,
) {
    suspend fun runCoroutine(session: SyncSession) {
        syncManager.queueCustomFieldValueSync(EntityType.projectTask, items, SYNC_INDEX)
    }

    private companion object {
        /**
         * Passed as the string index to queueCustomFieldValueSync; ProjectSendCoroutine uses the
         * same value.
         */
        private const val SYNC_INDEX = "1"
    }
}
