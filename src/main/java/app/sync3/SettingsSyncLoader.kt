package app.sync3

import app.sync2.SyncStep as BookingEvent
import sync.ParallelSyncLauncher as SyncSession

/**
 * Syncs server time, form permissions, view filters, users, vendors and terminology.
 */
class SettingsSyncLoader(private val syncManager: SyncManager) {
    suspend operator fun SyncSession.invoke() {
        // Each block starts in parallel with the others, so no block may rely on another block's
        // data having synced first.
        launchParallel("ServerTime") {
            syncManager.requestSyncSubmits(app.sync3.DateTimezoneUpdater())
            syncManager.syncStatus.syncData(BookingEvent.serverTime)
        }
        launchParallel("FormPermissions") {
            runSync(BookingEvent.formPermissions) {
                syncManager.updateListOfUsersFlow()
                syncManager.syncStatus.syncData(BookingEvent.formPermissions)
            }
        }
        launchParallel("ViewFiltersAndRules") {
            runSync(BookingEvent.viewFilters) {
                var items: List<Any?> = emptyList()
                // The callback hands over the list that is processed in chunks below.
                syncManager.withTotalProjectTimeCount { items = it }
                // Processes the list in chunks of 100 with up to 4 at a time. For example, 250
                // items make chunks of 100, 100 and 50.
                processChunks(items, 100, 4) { index, chunk ->
                    syncManager.syncProjectTaskTime(index, chunk)
                }
            }
            // This line sits outside runSync, so viewFilters is marked as synced even when the
            // chunked work fails.
            syncManager.syncStatus.syncData(BookingEvent.viewFilters)
        }
        launchParallel("Users") {
            // Both steps report under flagsAndUsers and run one after the other in this block.
            runSyncChecked("UsersWaitingForMyApproval", BookingEvent.flagsAndUsers) {
                syncManager.loadAtBooks()
            }
            runSyncChecked("FlagsAndModulesAndCurrentUser", BookingEvent.flagsAndUsers) {
                syncManager.updateSyncFullListOfUsers()
            }
        }
        launchParallel("callAllVendor") {
            runSync(BookingEvent.vendor) {
                // Rows are deleted only while sync is paused. The vendor status is marked either
                // way.
                if (syncManager.isSyncPaused()) syncManager.deleteRows()
                syncManager.syncStatus.syncData(BookingEvent.vendor)
            }
        }
        launchParallel("Terminology") {
            runSync(BookingEvent.terminology) {
                syncManager.triggerSync()
                syncManager.syncStatus.syncData(BookingEvent.terminology)
            }
        }
    }
}
