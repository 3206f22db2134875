/*
 * Passes only non-empty lists of NavigateToInbox commands, so empty lists can be dropped before
 * any first() lookup.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Predicate

internal object NonEmptyInboxCommandsPredicate : Predicate<List<DrawerViewModel.Command.NavigateToInbox>> {
    private fun isNonEmpty(it: List<DrawerViewModel.Command.NavigateToInbox>) = it.isNotEmpty()
    override fun test(it: List<DrawerViewModel.Command.NavigateToInbox>) = isNonEmpty(it)
}
