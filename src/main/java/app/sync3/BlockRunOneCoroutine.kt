/*
 * Fetches one page of bookings at offset start, end items long, sharing start, end and flag with
 * the caller.
 */
package app.sync3

import kotlin.jvm.internal.Ref
import sync.SerialSyncLauncher as SyncScope

class BlockRunOneCoroutine(
    private val manager: SyncManager,
    private val start: Ref.IntRef,
    private val end: Ref.IntRef,
    private val flag: Ref.BooleanRef
) {
    // Coroutine: call loadPageRangeWithCallback for block 1
    fun runWith(scope: SyncScope) {
        // A reported count below end sets flag.
        manager.fetchProjectTaskBookings(
            offset = start.element,
            count = end.element,
            callback = { ThresholdCheckLambda(end, flag)(it as Int) }
        )
    }
}
