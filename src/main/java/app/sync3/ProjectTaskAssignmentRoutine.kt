/*
 * Loads project task assignments in ranges: one serial fetch of 200, then passes of three parallel
 * 1000-wide fetches until a callback value falls below the block size. counterA holds the next
 * start, counterB the block size, and the shared flag stops the loop. The assignment step is
 * attached only after the loop exits.
 */
package app.sync3

import kotlin.jvm.internal.Ref
import sync.SerialSyncLauncher
import app.sync2.SyncStep

class ProjectTaskAssignmentRoutine(
  private val manager: SyncManager,
) {
  suspend fun runWith(scope: SerialSyncLauncher) {
    val ref = Ref.BooleanRef()
    val counterA = Ref.IntRef()
    val counterB = Ref.IntRef()
    // The first fetch starts at 0 with size 200.
    counterB.element = 200
    scope.runSerial("ProjectTaskAssignmentFirst") {
      manager.fetchProjectTaskAssignments(counterA.element, counterB.element) { i ->
        if ((i as Int) < counterB.element) {
          ref.element = true
        }
      }
    }
    // The next start becomes 200, and later blocks use 1000.
    counterA.element += counterB.element
    counterB.element = 1000
    // Each pass loads three consecutive ranges in parallel; a callback value below the block size ends the loop
    while (!ref.element) {
      scope.runSerial("ProjectTaskAssignmentBlockRuns") { launcher ->
        val start1 = counterA.element
        val span1 = counterB.element
        val start2 = start1 + span1
        // Example: start1 of 200 gives starts 200, 1200 and 2200.
        val start3 = span1 + start2
        launcher.launchParallel("ProjectTaskAssignmentBlockRun1") {
          manager.fetchProjectTaskAssignments(start1, counterB.element) { i ->
            if ((i as Int) < counterB.element) {
              ref.element = true
            }
          }
        }
        launcher.launchParallel("ProjectTaskAssignmentBlockRun2") {
          manager.fetchProjectTaskAssignments(start2, counterB.element) { i ->
            if ((i as Int) < counterB.element) {
              ref.element = true
            }
          }
        }
        launcher.launchParallel("ProjectTaskAssignmentBlockRun3") {
          manager.fetchProjectTaskAssignments(start3, counterB.element) { i ->
            if ((i as Int) < counterB.element) {
              ref.element = true
            }
          }
        }
        // The next pass begins after the third block, at 3200 in that example.
        counterA.element = start3 + counterB.element
      }
    }
    manager.delegate.attachEntity(SyncStep.projectTaskAssignment)
  }
}
