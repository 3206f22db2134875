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
        // All three runs get the same refs, so any short block sets the shared flag.
        session.launchParallel("ProjectTaskBookingBlockRun1", BlockRunOneCoroutine(manager, start, end, flag)::runWith)
        session.launchParallel("ProjectTaskBookingBlockRun2", BlockRunTwoCoroutine(manager, start, end, flag)::runWith)
        session.launchParallel("ProjectTaskBookingBlockRun3", BlockRunThreeCoroutine(manager, start, end, flag)::runWith)
        // Moves start three page sizes on, e.g. 200 with size 1000 becomes 3200.
        start.element = advanced + pageSize
    }
}
