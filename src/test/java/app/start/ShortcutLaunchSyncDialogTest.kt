/*
 * Checks that launching the launcher activity with the receipt-draft shortcut's intent, after a
 * completed sign-in, leaves no dialog showing once the sync that launch enqueues has finished. It
 * first records the ids of the sync requests already under the unique work name. The wait then
 * ends only when a request with a new id exists and every request under that name has finished.
 * After that it waits for LoadingTracker to report idle, and only then inspects ShadowDialog.
 */
package app.start

import android.app.Dialog
import androidx.work.WorkManager
import app.core3.AppShortcuts
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Job 18 and 21: after a sign-in, the app launched again from the launcher's "new receipt" shortcut runs its
 * background refresh; once that has ended no sync dialog is left on the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class ShortcutLaunchSyncDialogTest {

    @Test
    fun noSyncDialogStaysAfterAShortcutLaunch() {
        StartRunner.startServer().use {
            StartRunner.signInThroughForm(StartRunner.launch())
            val work = WorkManager.getInstance(StartRunner.launched.get())
            // Ids of the sign-in's own sync requests; without them the wait below could end at
            // once on that already finished work.
            val before = work.getWorkInfosForUniqueWork(SYNC).get().map { it.id }
            // The shortcut's intent goes to the launcher activity class, so the activity starts as
            // a launcher shortcut would start it.
            Robolectric.buildActivity(StartRunner.launcherClass(), AppShortcuts.factory.createReceiptDraftShortcut().intent).setup()
            waitFor("the launch's refresh has not ended") {
                // The lambda yields null to keep waiting; an empty list never passes, because it
                // has no new id.
                work.getWorkInfosForUniqueWork(SYNC).get().takeIf { all -> all.any { it.id !in before } && all.all { it.state.isFinished } }
            }
            waitFor("the loading dialog has not closed") { if (platform.LoadingTracker.isLoading) null else true }
            // The failure message lists the dialogs still showing, so a failing run names them.
            assertFalse(ShadowDialog.getShownDialogs().filter(Dialog::isShowing).toString(), ShadowDialog.getShownDialogs().any(Dialog::isShowing))
        }
    }

    private companion object {
        /** The one-time sync's unique work (SynchronizationScheduler). */
        const val SYNC = "SynchronizationScheduler One Time sync request"
    }
}
