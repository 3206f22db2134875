/*
 * Maps each Unit emission to the ReloadFromDb action object, discarding the input value.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object IdleStateMapper : Function<Unit, DrawerViewModel.Action.ReloadFromDb> {
    private fun toIdleState(value: Unit) = DrawerViewModel.Action.ReloadFromDb
    override fun apply(value: Unit) = toIdleState(value)
}
