/*
 * Runs the currency rates refresh on the serial launcher under the currencyRates sync step.
 */
package app.sync3

import sync.SerialSyncLauncher
import app.sync2.SyncStep

internal suspend fun CurrencyRatesLoader(
    manager: SyncManager,
    coroutineScope: SerialSyncLauncher,
) {
    coroutineScope.runSync(SyncStep.currencyRates) { CurrencyRatesRefresher(manager) }
}
