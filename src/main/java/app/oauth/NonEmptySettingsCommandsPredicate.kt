/*
 * Passes only non-empty lists of NavigateToSettings commands, so empty lists can be dropped before
 * any further lookup on them.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Predicate

internal object NonEmptySettingsCommandsPredicate : Predicate<List<DrawerViewModel.Command.NavigateToSettings>> {
    private fun isNonEmpty(it: List<DrawerViewModel.Command.NavigateToSettings>) = it.isNotEmpty()
    override fun test(it: List<DrawerViewModel.Command.NavigateToSettings>) = isNonEmpty(it)
}
