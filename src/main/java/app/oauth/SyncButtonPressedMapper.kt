/*
 * Maps each Unit emission to the single SyncButtonPressed action object; the input value itself is
 * never read.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object SyncButtonPressedMapper : Function<Unit, DrawerViewModel.Action.SyncButtonPressed> {
    private fun toSyncButtonPressed(value: Unit) = DrawerViewModel.Action.SyncButtonPressed
    override fun apply(value: Unit) = toSyncButtonPressed(value)
}
