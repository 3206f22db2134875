/*
 * Loads timesheet history for one chunk of ids as a single serial step, tagged with the chunk
 * index.
 */
package app.sync3

import sync.SerialSyncLauncher

class HistoryChunkSync(
    private val syncManager: SyncManager,
) {

    suspend operator fun invoke(
        collector: SerialSyncLauncher,
        index: Int,
        items: List<Int>,
    ) {
        collector.runSerial("TimesheetsHistoryChunk$index") {
            syncManager.loadTimesheetHistory(index, items)
        }
    }
}
