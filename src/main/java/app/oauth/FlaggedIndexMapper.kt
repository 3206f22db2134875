/*
 * Extracts the status Int from each NavigateToTimesheet command, turning a command stream into a
 * stream of plain values.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object FlaggedIndexMapper : Function<DrawerViewModel.Command.NavigateToTimesheet, Int> {
    private fun toIndex(it: DrawerViewModel.Command.NavigateToTimesheet) = it.status
    override fun apply(it: DrawerViewModel.Command.NavigateToTimesheet) = toIndex(it)
}
