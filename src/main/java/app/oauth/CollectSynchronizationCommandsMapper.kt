/*
 * Keeps only the RunSynchronization commands from a mixed command list, preserving their order;
 * the result is an empty list when none match.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object CollectSynchronizationCommandsMapper : Function<List<Any>, List<DrawerViewModel.Command.RunSynchronization>> {
    private fun collectSynchronizationCommands(allItems: List<Any>) = allItems.filterIsInstance<DrawerViewModel.Command.RunSynchronization>()
    override fun apply(allItems: List<Any>) = collectSynchronizationCommands(allItems)
}
