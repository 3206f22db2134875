/*
 * Takes the first RunSynchronization command from a list, dropping the rest; an empty list makes
 * first() throw NoSuchElementException.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object FirstSynchronizationCommandMapper : Function<List<DrawerViewModel.Command.RunSynchronization>, DrawerViewModel.Command.RunSynchronization> {
    private fun firstOf(it: List<DrawerViewModel.Command.RunSynchronization>) = it.first()
    override fun apply(it: List<DrawerViewModel.Command.RunSynchronization>) = firstOf(it)
}
