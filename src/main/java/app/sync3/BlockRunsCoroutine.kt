package app.sync3

import kotlin.jvm.internal.Ref
import sync.ParallelSyncLauncher as SyncSession

/**
 * One loop round covering three blocks.
 */
class BlockRunsCoroutine(
    private val start: Ref.IntRef,
    private val end: Ref.IntRef,
    private val manager: SyncManager,
    private val flag: Ref.BooleanRef
) {
    // Coroutine: ProjectTaskBookingBlockRuns — runs the three block fetches, then advances start by three page sizes
    suspend fun runWith(session: SyncSession) {
        val offset = start.element
        val pageSize = end.element
        // This value is two page sizes past offset.
        val advanced = offset + pageSize + pageSize
        // The runs start from this round's offset, which the move below does not change; all
        // three get the same flag, so any short block sets it.
        val roundStart = Ref.IntRef().also { it.element = offset }
        session.launchParallel("ProjectTaskBookingBlockRun1", BlockRunOneCoroutine(manager, roundStart, end, flag)::runWith)
        session.launchParallel("ProjectTaskBookingBlockRun2", BlockRunTwoCoroutine(manager, roundStart, end, flag)::runWith)
        session.launchParallel("ProjectTaskBookingBlockRun3", BlockRunThreeCoroutine(manager, roundStart, end, flag)::runWith)
        // Moves start three page sizes on, e.g. 200 with size 1000 becomes 3200.
        start.element = advanced + pageSize
    }
}
