/*
 * Maps each Unit emission to the single EditPressed action object, ignoring the input.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object StopStateMapper : Function<Unit, DrawerViewModel.Action.EditPressed> {
    private fun toStopState(value: Unit) = DrawerViewModel.Action.EditPressed
    override fun apply(value: Unit) = toStopState(value)
}
