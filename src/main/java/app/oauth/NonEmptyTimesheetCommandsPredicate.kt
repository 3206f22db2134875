/*
 * Passes only non-empty lists of NavigateToTimesheet commands, so empty lists can be dropped
 * before any first() lookup on them.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Predicate

internal object NonEmptyTimesheetCommandsPredicate : Predicate<List<DrawerViewModel.Command.NavigateToTimesheet>> {
    private fun isNonEmpty(it: List<DrawerViewModel.Command.NavigateToTimesheet>) = it.isNotEmpty()
    override fun test(it: List<DrawerViewModel.Command.NavigateToTimesheet>) = isNonEmpty(it)
}
