/*
 * Launches five tagged parallel tasks, each building a loader bound to the sync manager; all but
 * the CompanyLogo task also receive the task's argument.
 */
package app.sync3

import sync.ParallelSyncLauncher as SyncSession

internal suspend fun SyncSession.loadReportData(syncManager: SyncManager) {
    this.launchParallel("MainData") { PartA1Loader(syncManager, it) }
    this.launchParallel("Summary") { SummaryViewLoader(syncManager, it) }
    this.launchParallel("CompanyLogo") { BookingRefresher(syncManager) }
    this.launchParallel("Session") { SessionBlockLoader(syncManager, it) }
    this.launchParallel("Currency") { CurrencyRatesLoader(syncManager, it) }
}
