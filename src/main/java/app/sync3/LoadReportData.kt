package app.sync3

import sync.ParallelSyncLauncher as SyncSession

/**
 * Starts five loaders under separate tags; no order between them follows from this code.
 */
internal suspend fun SyncSession.loadReportData(syncManager: SyncManager) {
    this.launchParallel("MainData") { PartA1Loader(syncManager).runWithScope(this) }
    this.launchParallel("Summary") { SummaryViewLoader(syncManager).runWithScope(this) }
    this.launchParallel("CompanyLogo") { BookingRefresher(syncManager).runWithScope(this) }
    this.launchParallel("Session") { SessionBlockLoader(syncManager).runWithScope(this) }
    this.launchParallel("Currency") { CurrencyRatesLoader(syncManager).runWithScope(this) }
}
