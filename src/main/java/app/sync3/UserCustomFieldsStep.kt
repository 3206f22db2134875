package app.sync3

import com.oracle.openair.mobile.EntityType
import com.oracle.openair.android.db.DbHelper
import sync.SerialSyncLauncher
import app.sync2.SyncStep

internal class UserCustomFieldsStep(
  private val manager: SyncManager,
) {
  suspend fun runWith(scope: SerialSyncLauncher) {
    // The current user is what the custom field update is queued against.
    val userIds = listOfNotNull(DbHelper.instance.getCurrentUser()?.webid)
    // Queues the user custom field update before triggering, so the sync step can pick it up.
    manager.queueCustomFieldUpdates(EntityType.user, userIds, 1)
    manager.delegate.attachEntity(SyncStep.userCustomFields)
  }
}
