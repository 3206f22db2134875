/*
 * Keeps only the NavigateToTimesheet commands from a mixed command list, preserving their order;
 * the result is empty when none match.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object CollectTimesheetCommandsMapper : Function<List<Any>, List<DrawerViewModel.Command.NavigateToTimesheet>> {
    private fun collectTimesheetCommands(allItems: List<Any>) = allItems.filterIsInstance<DrawerViewModel.Command.NavigateToTimesheet>()
    override fun apply(allItems: List<Any>) = collectTimesheetCommands(allItems)
}
