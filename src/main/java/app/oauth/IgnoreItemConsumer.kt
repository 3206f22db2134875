/*
 * Maps a NavigateToEnvelope command to Unit, discarding its contents so that only its arrival is
 * passed on.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object IgnoreItemConsumer : Function<DrawerViewModel.Command.NavigateToEnvelope, Unit> {
    private fun ignoreItem(it: DrawerViewModel.Command.NavigateToEnvelope) = Unit
    override fun apply(it: DrawerViewModel.Command.NavigateToEnvelope) = ignoreItem(it)
}
