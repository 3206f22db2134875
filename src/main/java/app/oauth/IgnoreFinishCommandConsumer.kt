/*
 * Maps a Finish command to Unit, discarding its contents so that only its arrival is passed on.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object IgnoreFinishCommandConsumer : Function<DrawerViewModel.Command.Finish, Unit> {
    private fun ignoreItem(it: DrawerViewModel.Command.Finish) = Unit
    override fun apply(it: DrawerViewModel.Command.Finish) = ignoreItem(it)
}
