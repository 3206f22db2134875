/*
 * Builds a FavoritizeItem action from a Pair whose first element must be a DrawerItemState and
 * whose second must be a HomeTab; any other type makes the cast throw ClassCastException.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function
import app.drawer.state.DrawerItemState
import app.model.HomeTab

internal object ResultMapper : Function<Pair<@JvmWildcard Any, @JvmWildcard Any>, DrawerViewModel.Action.FavoritizeItem> {
    private fun toResult(value: Pair<@JvmWildcard Any, @JvmWildcard Any>) = DrawerViewModel.Action.FavoritizeItem(value.first as DrawerItemState, value.second as HomeTab)
    override fun apply(value: Pair<@JvmWildcard Any, @JvmWildcard Any>) = toResult(value)
}
