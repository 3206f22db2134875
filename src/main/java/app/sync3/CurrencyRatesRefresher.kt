package app.sync3

import app.sync2.SyncStep

internal suspend fun CurrencyRatesRefresher(manager: SyncManager) {
    refreshCurrencyRates(manager)
    // Sync status 3 is set before the step is marked complete.
    manager.getSettingsRepository().setSyncStatus(3)
    manager.getDelegate().markStepComplete(SyncStep.currencyRates)
}
