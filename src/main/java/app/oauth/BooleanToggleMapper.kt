/*
 * Wraps each emitted Boolean, unchanged, in a UserLogin action for the drawer view model.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object BooleanToggleMapper : Function<Boolean, DrawerViewModel.Action.UserLogin> {
    private fun toToggle(value: Boolean) = DrawerViewModel.Action.UserLogin(value)
    override fun apply(value: Boolean) = toToggle(value)
}
