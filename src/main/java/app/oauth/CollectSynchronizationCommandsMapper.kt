package app.oauth

import S5.Function

internal object CollectSynchronizationCommandsMapper : Function<List<Any>, List<DrawerViewModel.Command.RunSynchronization>> {
    /**
     * Keeps only RunSynchronization commands in their original order; an empty input yields an
     * empty list.
     */
    private fun collectSynchronizationCommands(allItems: List<Any>) = allItems.filterIsInstance<DrawerViewModel.Command.RunSynchronization>()
    override fun apply(allItems: List<Any>) = collectSynchronizationCommands(allItems)
}
