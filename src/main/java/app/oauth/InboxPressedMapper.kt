/*
 * Maps each Unit emission to the single InboxPressed action object, ignoring the input value.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object InboxPressedMapper : Function<Unit, DrawerViewModel.Action.InboxPressed> {
    private fun toInboxPressed(value: Unit) = DrawerViewModel.Action.InboxPressed
    override fun apply(value: Unit) = toInboxPressed(value)
}
