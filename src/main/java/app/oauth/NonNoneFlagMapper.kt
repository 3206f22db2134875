/*
 * Turns an EntryOrigin into a BackgroundSyncIsRunning flag: true for every origin except
 * EntryOrigin.none, and false for none itself.
 */
package app.oauth

import io.reactivex.rxjava3.functions.Function
import app.model.EntryOrigin

internal object NonNoneFlagMapper : Function<EntryOrigin, DrawerViewModel.Action.BackgroundSyncIsRunning> {
    private fun toNonNoneFlag(value: EntryOrigin) = DrawerViewModel.Action.BackgroundSyncIsRunning(value != EntryOrigin.none)
    override fun apply(value: EntryOrigin) = toNonNoneFlag(value)
}
