/*
 * Wraps each emitted Boolean, unchanged, in a NetworkConnectivityAvailable action for the drawer
 * view model.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object BooleanFlagMapper : Function<Boolean, DrawerViewModel.Action.NetworkConnectivityAvailable> {
    private fun toFlag(value: Boolean) = DrawerViewModel.Action.NetworkConnectivityAvailable(value)
    override fun apply(value: Boolean) = toFlag(value)
}
