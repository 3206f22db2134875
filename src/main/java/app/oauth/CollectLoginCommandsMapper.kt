/*
 * Keeps only the NavigateToLogin commands from a mixed command list, preserving their order; the
 * result is empty when none match.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object CollectLoginCommandsMapper : Function<List<Any>, List<DrawerViewModel.Command.NavigateToLogin>> {
    private fun collectLoginCommands(allItems: List<Any>) = allItems.filterIsInstance<DrawerViewModel.Command.NavigateToLogin>()
    override fun apply(allItems: List<Any>) = collectLoginCommands(allItems)
}
