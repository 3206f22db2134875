/*
 * Fits the batch-result callback signature to a plain delegate refresh and ignores both the
 * results and the handler.
 */
package app.sync3

import app.entity.xml.EntityResults
import app.sync.SyncHandler

class RefreshCallback(private val syncManager: SyncManager) {
    fun refreshView(results: EntityResults, handler: SyncHandler) {
        syncManager.delegate.refresh()
    }
}
