/*
 * Reports whether a State shows synchronization running, returning isSynchronizationRunning as it
 * is.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object IsActiveMapper : Function<DrawerViewModel.State, Boolean> {
    override fun apply(it: DrawerViewModel.State) = toIsActive(it)

    private fun toIsActive(it: DrawerViewModel.State) = it.isSynchronizationRunning
}
