/*
 * Maps each Unit emission to the single AcceptChangePressed action object, ignoring the input
 * value.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object StartStateMapper : Function<Unit, DrawerViewModel.Action.AcceptChangePressed> {
    private fun toStartState(value: Unit) = DrawerViewModel.Action.AcceptChangePressed
    override fun apply(value: Unit) = toStartState(value)
}
