/*
 * Maps a RunSynchronization command to Unit, discarding its contents so that only the fact of its
 * arrival is passed on.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object IgnoreSynchronizationCommandConsumer : Function<DrawerViewModel.Command.RunSynchronization, Unit> {
    private fun ignoreItem(it: DrawerViewModel.Command.RunSynchronization) = Unit
    override fun apply(it: DrawerViewModel.Command.RunSynchronization) = ignoreItem(it)
}
