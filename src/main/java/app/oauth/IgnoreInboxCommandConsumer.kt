/*
 * Maps a NavigateToInbox command to Unit, discarding its contents so that only its arrival is
 * passed on.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object IgnoreInboxCommandConsumer : Function<DrawerViewModel.Command.NavigateToInbox, Unit> {
    private fun ignoreItem(it: DrawerViewModel.Command.NavigateToInbox) = Unit
    override fun apply(it: DrawerViewModel.Command.NavigateToInbox) = ignoreItem(it)
}
