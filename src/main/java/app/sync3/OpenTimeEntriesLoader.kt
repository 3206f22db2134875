package app.sync3

import sync.ParallelSyncLauncher as SyncSession
import app.sync2.SyncStep as BookingEvent
import kotlin.jvm.internal.Ref

class OpenTimeEntriesLoader(
    private val manager: SyncManager,
    private val ref: Ref.ObjectRef<Any?>,
    private val flag: Boolean
) {
    suspend fun runSuspend(session: SyncSession) {
        // This needs ref to already hold a List, or the cast fails.
        SyncManager.runV3(manager, ref.element as List<*>, "Open")
        // The flag only controls the openTimeEntries event.
        if (flag) {
            manager.delegate.attachEntity(BookingEvent.openTimeEntries)
        }
    }
}
