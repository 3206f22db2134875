/*
 * Takes the first NavigateToHome command from a list; an empty list makes first() throw
 * NoSuchElementException.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object FirstHomeCommandMapper : Function<List<DrawerViewModel.Command.NavigateToHome>, DrawerViewModel.Command.NavigateToHome> {
    private fun firstOf(it: List<DrawerViewModel.Command.NavigateToHome>) = it.first()
    override fun apply(it: List<DrawerViewModel.Command.NavigateToHome>) = firstOf(it)
}
