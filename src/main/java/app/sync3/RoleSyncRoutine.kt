package app.sync3

import sync.ParallelSyncLauncher

private class RoleSyncRoutine(
  private val manager: SyncManager,
) {
  /**
   * Starts three syncs on the shared launcher; the role and preference appliers each get this same
   * manager.
   */
  suspend fun runWith(session: ParallelSyncLauncher) {
    val applier1 = ResetStateApplier(manager)
    session.launchParallel("UserRoles", applier1)
    val applier2 = ClearStateApplier(manager)
    session.launchParallel("Preference", applier2)
    session.launchParallel("FlagDependent") {
      SyncManager.runSyncX2(manager)
    }
  }
}
