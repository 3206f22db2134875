/*
 * Maps each Unit emission to the single SynchronizationEnd action object; the input value itself
 * is never read.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object SynchronizationEndMapper : Function<Unit, DrawerViewModel.Action.SynchronizationEnd> {
    private fun toSynchronizationEnd(value: Unit) = DrawerViewModel.Action.SynchronizationEnd
    override fun apply(value: Unit) = toSynchronizationEnd(value)
}
