/*
 * Syncs currency rates, then attaches the currencyRates step to the delegate.
 */
package app.sync3

import app.sync2.SyncStep

internal suspend fun CurrencyRatesRefresher(manager: SyncManager) {
    manager.syncCurrencyRates()
    // Reached only if the sync above returns without throwing.
    manager.delegate.attachEntity(SyncStep.currencyRates)
}
