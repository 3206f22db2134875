/*
 * Takes the first NavigateToEnvelope command from a list; the list must be non-empty, since
 * first() throws on an empty one.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object FirstElementMapper : Function<List<DrawerViewModel.Command.NavigateToEnvelope>, DrawerViewModel.Command.NavigateToEnvelope> {
    private fun firstOf(it: List<DrawerViewModel.Command.NavigateToEnvelope>) = it.first()
    override fun apply(it: List<DrawerViewModel.Command.NavigateToEnvelope>) = firstOf(it)
}
