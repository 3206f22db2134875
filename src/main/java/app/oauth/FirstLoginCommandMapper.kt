/*
 * Takes the first NavigateToLogin command from a list; an empty list makes first() throw
 * NoSuchElementException.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object FirstLoginCommandMapper : Function<List<DrawerViewModel.Command.NavigateToLogin>, DrawerViewModel.Command.NavigateToLogin> {
    private fun firstOf(it: List<DrawerViewModel.Command.NavigateToLogin>) = it.first()
    override fun apply(it: List<DrawerViewModel.Command.NavigateToLogin>) = firstOf(it)
}
