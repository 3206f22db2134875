package app.sync3

import kotlin.jvm.internal.Ref
import sync.SerialSyncLauncher as SyncScope

/**
 * Like block two, one page size further on, and sets the same flag from its own reported count.
 */
class BlockRunThreeCoroutine(
    private val manager: SyncManager,
    private val start: Ref.IntRef,
    private val end: Ref.IntRef,
    private val flag: Ref.BooleanRef
) {
    // Coroutine: ProjectTaskBookingBlockRun3 — calls loadPageRangeWithCallback with block 3
    fun runWith(scope: SyncScope) {
        // Start is read from the shared ref when this call runs.
        manager.fetchProjectTaskBookings(
            offset = start.element + end.element + end.element,
            count = end.element,
            callback = { ThresholdCheckLambda(end, flag)(it as Int) }
        )
    }
}
