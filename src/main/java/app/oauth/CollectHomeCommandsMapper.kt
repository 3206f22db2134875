/*
 * Keeps only the NavigateToHome commands from a mixed list, preserving their order; the result is
 * empty when none match.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object CollectHomeCommandsMapper : Function<List<Any>, List<DrawerViewModel.Command.NavigateToHome>> {
    private fun collectHomeCommands(allItems: List<Any>) = allItems.filterIsInstance<DrawerViewModel.Command.NavigateToHome>()
    override fun apply(allItems: List<Any>) = collectHomeCommands(allItems)
}
