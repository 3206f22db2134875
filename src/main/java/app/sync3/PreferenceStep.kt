/*
 * Passes SyncStep.flagsAndUsers to the manager delegate's attachEntity and does nothing else.
 */
package app.sync3

import sync.ParallelSyncLauncher
import app.sync2.SyncStep

internal class PreferenceStep(
  private val manager: SyncManager,
) {
  suspend fun runWith(scope: ParallelSyncLauncher) {
    manager.delegate.attachEntity(SyncStep.flagsAndUsers)
  }
}
