/*
 * Projects each view model State onto its drawerState field, so observers receive only the drawer
 * portion.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function
import app.drawer.state.DrawerState

internal object ItemCountMapper : Function<DrawerViewModel.State, DrawerState> {
    private fun toCount(it: DrawerViewModel.State) = it.drawerState
    override fun apply(it: DrawerViewModel.State) = toCount(it)
}
