/*
 * Passes only non-empty lists of Finish commands, so empty lists can be dropped before any first()
 * lookup.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Predicate

internal object NonEmptyFinishCommandsPredicate : Predicate<List<DrawerViewModel.Command.Finish>> {
    private fun isNonEmpty(it: List<DrawerViewModel.Command.Finish>) = it.isNotEmpty()
    override fun test(it: List<DrawerViewModel.Command.Finish>) = isNonEmpty(it)
}
