/*
 * Extracts the status Int from each NavigateToEnvelope command, turning a command stream into
 * plain values.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object ItemIndexMapper : Function<DrawerViewModel.Command.NavigateToEnvelope, Int> {
    private fun toIndex(it: DrawerViewModel.Command.NavigateToEnvelope) = it.status
    override fun apply(it: DrawerViewModel.Command.NavigateToEnvelope) = toIndex(it)
}
