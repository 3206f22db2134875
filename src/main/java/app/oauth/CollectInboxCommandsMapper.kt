/*
 * Keeps only the NavigateToInbox commands from a mixed command list, preserving their order; the
 * result is empty when none match.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object CollectInboxCommandsMapper : Function<List<Any>, List<DrawerViewModel.Command.NavigateToInbox>> {
    private fun collectInboxCommands(allItems: List<Any>) = allItems.filterIsInstance<DrawerViewModel.Command.NavigateToInbox>()
    override fun apply(allItems: List<Any>) = collectInboxCommands(allItems)
}
