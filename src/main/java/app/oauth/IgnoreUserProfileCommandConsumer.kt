/*
 * Maps a UserProfile command to Unit, discarding its contents so that only its arrival is passed
 * on.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function

internal object IgnoreUserProfileCommandConsumer : Function<DrawerViewModel.Command.UserProfile, Unit> {
    private fun ignoreItem(it: DrawerViewModel.Command.UserProfile) = Unit
    override fun apply(it: DrawerViewModel.Command.UserProfile) = ignoreItem(it)
}
