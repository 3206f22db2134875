/*
 * Sync step that queues custom field value syncing for the given parsed project entities, tagging
 * the request with a fixed index.
 */
package app.sync3

import app.entity.xml.ParsedEntity
import sync.ParallelSyncLauncher as SyncSession
import com.oracle.openair.mobile.EntityType

internal class ProjectSendCoroutine(
    private val syncManager: SyncManager,
    private val items: List<ParsedEntity>,
) {
    suspend fun runCoroutine(session: SyncSession) {
        syncManager.queueCustomFieldValueSync(EntityType.project, items, SYNC_INDEX)
    }

    private companion object {
        /**
         * Passed as the string index to queueCustomFieldValueSync; ProjectTaskSendCoroutine uses
         * the same value.
         */
        private const val SYNC_INDEX = "1"
    }
}
