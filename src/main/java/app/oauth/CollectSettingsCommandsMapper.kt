/*
 * Keeps only the NavigateToSettings commands from a mixed command list, preserving their order;
 * the result is empty when none match.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object CollectSettingsCommandsMapper : Function<List<Any>, List<DrawerViewModel.Command.NavigateToSettings>> {
    private fun collectSettingsCommands(allItems: List<Any>) = allItems.filterIsInstance<DrawerViewModel.Command.NavigateToSettings>()
    override fun apply(allItems: List<Any>) = collectSettingsCommands(allItems)
}
