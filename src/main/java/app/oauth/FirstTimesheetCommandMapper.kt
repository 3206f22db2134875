/*
 * Takes the first NavigateToTimesheet command from a list, dropping any later ones; an empty list
 * makes first() throw NoSuchElementException.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object FirstTimesheetCommandMapper : Function<List<DrawerViewModel.Command.NavigateToTimesheet>, DrawerViewModel.Command.NavigateToTimesheet> {
    private fun firstOf(it: List<DrawerViewModel.Command.NavigateToTimesheet>) = it.first()
    override fun apply(it: List<DrawerViewModel.Command.NavigateToTimesheet>) = firstOf(it)
}
