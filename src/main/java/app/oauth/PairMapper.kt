/*
 * Copies progress and isFullSync from the model SyncProgress into the view model's SyncProgress
 * action, keeping that argument order.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function
import app.model2.SyncProgress

internal object PairMapper : Function<SyncProgress, DrawerViewModel.Action.SyncProgress> {
    private fun toPair(value: SyncProgress) = DrawerViewModel.Action.SyncProgress(value.progress, value.isFullSync)
    override fun apply(value: SyncProgress) = toPair(value)
}
