/*
 * Fetches the round's second page, one page size past start, and sets the shared flag when the
 * callback reports fewer than end items.
 */
package app.sync3

import kotlin.jvm.internal.Ref
import sync.SerialSyncLauncher as SyncScope

class BlockRunTwoCoroutine(
    private val manager: SyncManager,
    private val start: Ref.IntRef,
    private val end: Ref.IntRef,
    private val flag: Ref.BooleanRef
) {
    // Coroutine: ProjectTaskBookingBlockRun2 — calls loadPageRangeWithCallback with block 2
    fun runWith(scope: SyncScope) {
        // With start 200 and end 1000, the offset is 1200.
        manager.fetchProjectTaskBookings(
            offset = start.element + end.element,
            count = end.element,
            callback = { ThresholdCheckLambda(end, flag)(it as Int) }
        )
    }
}
