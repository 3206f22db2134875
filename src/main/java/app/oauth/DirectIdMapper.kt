/*
 * Wraps the chosen HomeTab in a DropDownPressed action, passing the tab value through untouched to
 * the view model.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function
import app.model.HomeTab

internal object DirectIdMapper : Function<HomeTab, DrawerViewModel.Action.DropDownPressed> {
    private fun toDirectId(it: HomeTab) = DrawerViewModel.Action.DropDownPressed(it)
    override fun apply(it: HomeTab) = toDirectId(it)
}
