package app.sync3

import app.sync2.SyncStep as BookingEvent
import kotlin.jvm.internal.Ref
import sync.SerialSyncLauncher as SyncScope

/**
 * Pages until some load reports a short block.
 */
class ProjectTaskBookingCoroutine(private val manager: SyncManager) {
    // Syncs project task bookings in blocks: a first block of 200, then blocks of 1000 until the flag is set
    suspend fun runWith(scope: SyncScope) {
        val flag = Ref.BooleanRef()
        val start = Ref.IntRef()
        val end = Ref.IntRef()
        // The first block holds 200 items.
        end.element = 200
        scope.runSerial("ProjectTaskBookingFirst", AltBlockStep(manager, start, end, flag)::runWith)
        // Later blocks start after the first one; with start 0 the next start is 200.
        start.element = start.element + end.element
        end.element = 1000
        // Loops with no other stop, so a load that never reports a count below 1000 keeps it
        // running.
        while (!flag.element) {
            scope.runSerial("ProjectTaskBookingBlockRuns", BlockRunsCoroutine(start, end, manager, flag)::runWith)
        }
        manager.delegate.attachEntity(BookingEvent.projectTaskBooking)
    }
}
