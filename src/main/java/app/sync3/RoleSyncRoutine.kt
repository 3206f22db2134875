/*
 * Launches three parallel tasks labelled UserRoles, Preference and FlagDependent; the last passes
 * manager.hasCachedData() into runSyncFlow.
 */
package app.sync3

import sync.ParallelSyncLauncher

internal class RoleSyncRoutine(
  private val manager: SyncManager,
) {
  suspend fun runWith(session: ParallelSyncLauncher) {
    val applier1 = ResetStateApplier(manager)
    session.launchParallel("UserRoles") { with(applier1) { it.invoke() } }
    val applier2 = ClearStateApplier(manager)
    session.launchParallel("Preference") { with(applier2) { it.invoke() } }
    session.launchParallel("FlagDependent") {
      // hasCachedData is read when this task runs, not when it is launched.
      manager.runSyncFlow(it, manager.hasCachedData())
    }
  }
}
