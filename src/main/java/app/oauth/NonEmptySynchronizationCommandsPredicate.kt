/*
 * Passes only non-empty lists of RunSynchronization commands, so empty lists can be dropped before
 * any first() lookup on them.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Predicate

internal object NonEmptySynchronizationCommandsPredicate : Predicate<List<DrawerViewModel.Command.RunSynchronization>> {
    private fun isNonEmpty(it: List<DrawerViewModel.Command.RunSynchronization>) = it.isNotEmpty()
    override fun test(it: List<DrawerViewModel.Command.RunSynchronization>) = isNonEmpty(it)
}
