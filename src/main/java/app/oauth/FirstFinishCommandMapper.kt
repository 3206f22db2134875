/*
 * Takes the first Finish command from a list; an empty list makes first() throw
 * NoSuchElementException.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object FirstFinishCommandMapper : Function<List<DrawerViewModel.Command.Finish>, DrawerViewModel.Command.Finish> {
    private fun firstOf(it: List<DrawerViewModel.Command.Finish>) = it.first()
    override fun apply(it: List<DrawerViewModel.Command.Finish>) = firstOf(it)
}
