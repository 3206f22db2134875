/*
 * Maps each Unit emission to the single SynchronizationStart action object; the input value itself
 * is never read.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object SynchronizationStartMapper : Function<Unit, DrawerViewModel.Action.SynchronizationStart> {
    private fun toSynchronizationStart(value: Unit) = DrawerViewModel.Action.SynchronizationStart
    override fun apply(value: Unit) = toSynchronizationStart(value)
}
