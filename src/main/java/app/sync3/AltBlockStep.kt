/*
 * Calls fetchProjectTaskBookings once with the shared counter values and sets the shared flag when
 * its callback reports a value below counterB.
 */
package app.sync3

import kotlin.jvm.internal.Ref
import sync.ParallelSyncLauncher

class AltBlockStep(
  private val manager: SyncManager,
  private val counterA: Ref.IntRef,
  private val counterB: Ref.IntRef,
  private val flagRef: Ref.BooleanRef,
) {
  suspend fun runWith(launcher: ParallelSyncLauncher) {
    manager.fetchProjectTaskBookings(counterA.element, counterB.element) { i ->
      if ((i as Int) < counterB.element) {
        flagRef.element = true
      }
    }
  }
}
