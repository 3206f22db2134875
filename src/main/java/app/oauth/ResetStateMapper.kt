/*
 * Maps each Unit emission to the single DismissChangePressed action object, ignoring the input
 * value.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object ResetStateMapper : Function<Unit, DrawerViewModel.Action.DismissChangePressed> {
    private fun toResetState(value: Unit) = DrawerViewModel.Action.DismissChangePressed
    override fun apply(value: Unit) = toResetState(value)
}
