package app.sync3

import com.oracle.openair.mobile.EntityType
import sync.SerialSyncLauncher
import app.sync2.SyncStep

private class UserCustomFieldsStep(
  private val manager: SyncManager,
) {
  suspend fun runWith(scope: SerialSyncLauncher) {
    // The loaded project id is what the custom field update is queued against, so loading must
    // come first.
    val projectId = manager.userRepository.loadCustomerAndProject()
    // Queues the user custom field update before triggering, so the sync step can pick it up.
    SyncManager.queueCustomFieldUpdateSync(manager, EntityType.user, projectId, 1)
    manager.delegate.attachEntity(SyncStep.userCustomFields)
  }
}
