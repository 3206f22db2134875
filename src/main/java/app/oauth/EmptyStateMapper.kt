/*
 * Maps each Unit emission to the single UserDetailPressed action object, ignoring the input value
 * entirely.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object EmptyStateMapper : Function<Unit, DrawerViewModel.Action.UserDetailPressed> {
    private fun toEmptyState(value: Unit) = DrawerViewModel.Action.UserDetailPressed
    override fun apply(value: Unit) = toEmptyState(value)
}
