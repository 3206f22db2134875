/*
 * Passes only non-empty lists of NavigateToEnvelope commands, so empty lists can be dropped before
 * any first() lookup.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Predicate

internal object NonEmptyEnvelopeCommandsPredicate : Predicate<List<DrawerViewModel.Command.NavigateToEnvelope>> {
    private fun isNonEmpty(it: List<DrawerViewModel.Command.NavigateToEnvelope>) = it.isNotEmpty()
    override fun test(it: List<DrawerViewModel.Command.NavigateToEnvelope>) = isNonEmpty(it)
}
