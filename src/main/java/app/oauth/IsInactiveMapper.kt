/*
 * Returns the negation of isSynchronizationRunning, so it yields true only while no
 * synchronization is running.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object IsInactiveMapper : Function<DrawerViewModel.State, Boolean> {
    override fun apply(it: DrawerViewModel.State) = toIsInactive(it)

    private fun toIsInactive(it: DrawerViewModel.State) = !it.isSynchronizationRunning
}
