package app.sync3

import app.sync2.SyncStep as BookingEvent
import com.oracle.openair.mobile.EntityType
import sync.ParallelSyncLauncher as SyncSession

/**
 * Syncs server time, form permissions, view filters, users, vendors and terminology.
 */
class SettingsSyncLoader(private val syncManager: SyncManager) {
    suspend operator fun SyncSession.invoke() {
        // Each block starts in parallel with the others, so no block may rely on another block's
        // data having synced first.
        launchParallel("ServerTime") {
            syncManager.syncServerTime { date, timezone -> DateTimezoneUpdater(syncManager).setDateAndTimezone(date.toString(), timezone.toString()) }
            syncManager.delegate.attachEntity(BookingEvent.serverTime)
        }
        launchParallel("FormPermissions") {
            it.runSync(BookingEvent.formPermissions) {
                syncManager.syncFormPermissions()
                syncManager.delegate.attachEntity(BookingEvent.formPermissions)
            }
        }
        launchParallel("ViewFiltersAndRules") {
            it.runSync(BookingEvent.viewFilters) { session ->
                var items: List<Int> = emptyList()
                // The callback hands over the view filters whose rules are read in chunks below.
                syncManager.requestViewFilters { items = syncManager.syncHelper.getIdsFromValues(EntityType.viewFilter, it) }
                // Processes the list in chunks of 100 with up to 4 at a time. For example, 250
                // items make chunks of 100, 100 and 50.
                session.runChunked(items, 100, 4) { _, index, chunk ->
                    syncManager.requestViewFilterRules(index, chunk)
                }
            }
            // This line sits outside runSync, so viewFilters is marked as synced even when the
            // chunked work fails.
            syncManager.delegate.attachEntity(BookingEvent.viewFilters)
        }
        launchParallel("Users") {
            // Both steps report under flagsAndUsers and run one after the other in this block.
            it.runSyncChecked("UsersWaitingForMyApproval", BookingEvent.flagsAndUsers) {
                syncManager.syncUsersWaitingForApproval()
            }
            it.runSyncChecked("FlagsAndModulesAndCurrentUser", BookingEvent.flagsAndUsers) {
                syncManager.loadFlagsAndModules()
            }
        }
        launchParallel("callAllVendor") {
            it.runSync(BookingEvent.vendor) {
                // All vendors are read only on a full sync (later ones read the newer vendors with
                // the flag-dependant data). The vendor status is marked either way.
                if (syncManager.hasSyncPending()) syncManager.syncVendors()
                syncManager.delegate.attachEntity(BookingEvent.vendor)
            }
        }
        launchParallel("Terminology") {
            it.runSync(BookingEvent.terminology) {
                syncManager.syncTerminology()
                syncManager.delegate.attachEntity(BookingEvent.terminology)
            }
        }
    }
}
