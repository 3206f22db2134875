/*
 * Maps each Unit emission to the single HomeButtonPressed action object; the input value itself is
 * never read.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object HomeButtonPressedMapper : Function<Unit, DrawerViewModel.Action.HomeButtonPressed> {
    private fun toHomeButtonPressed(value: Unit) = DrawerViewModel.Action.HomeButtonPressed
    override fun apply(value: Unit) = toHomeButtonPressed(value)
}
