/*
 * Passes only non-empty lists of NavigateToHome commands, so empty lists can be dropped before any
 * first() lookup.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Predicate

internal object NonEmptyHomeCommandsPredicate : Predicate<List<DrawerViewModel.Command.NavigateToHome>> {
    private fun isNonEmpty(it: List<DrawerViewModel.Command.NavigateToHome>) = it.isNotEmpty()
    override fun test(it: List<DrawerViewModel.Command.NavigateToHome>) = isNonEmpty(it)
}
