/*
 * Takes the first UserProfile command from a list, dropping any later ones; an empty list makes
 * first() throw.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object FirstUserProfileCommandMapper : Function<List<DrawerViewModel.Command.UserProfile>, DrawerViewModel.Command.UserProfile> {
    private fun firstOf(it: List<DrawerViewModel.Command.UserProfile>) = it.first()
    override fun apply(it: List<DrawerViewModel.Command.UserProfile>) = firstOf(it)
}
