/*
 * Drives the signed-in dashboard through its navigation drawer under Robolectric, against a
 * CompanyServer started for the test's scope. Each leg opens the drawer, taps an entry by its
 * text, then polls with waitFor, drawing a frame each round, until the NavHostFragment's
 * controller reaches the expected destination. The list destinations are then checked by their
 * integer status argument. Legs are chained by back(), which requires the dashboard to be current
 * again before the next openDrawer. The sync leg first seeds an envelope through the server's XML
 * calls, then records the sync work ids already known, so only a run started by the tap counts.
 */
package app.start

import android.view.View
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import app.core.ShareUrlManager
import app.model2.StatusFlag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.CompanyServer

/**
 * Job 1: on the signed-in dashboard the toolbar's drawer button opens the drawer, which lists the main entries
 * and the timesheet and envelope statuses; an entry opens its screen once the drawer has closed (Open timesheets,
 * Settings, Submitted envelopes with what the drawer's sync icon brought from the stand-in, and the user header's
 * sign-in form).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DrawerNavigationTest {

    @Test
    fun theDrawersEntriesOpenTheirScreens() {
        // use closes the server even when a wait or an assertion throws, so a following test can
        // start its own.
        StartRunner.startServer().use {
            val activity = StartRunner.launch() as FragmentActivity
            StartRunner.signInThroughForm(activity)
            val host = activity.supportFragmentManager.findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment
            // The device's Back; a list leaves through its view model, a moment later.
            fun back() {
                activity.onBackPressed()
                // The destination id is polled because the list leaves asynchronously; returning
                // null keeps waitFor polling until the dashboard is current, so openDrawer never
                // taps on a screen that is still leaving.
                waitFor(lazyTexts(activity, "not back on the dashboard")) { if (host.navController.currentDestination?.id == id(activity, "dashboardFragment")) true else null }
            }

            openDrawer(activity)
            tapInDrawer(activity, "timesheet open")
            waitFor(lazyTexts(activity, "no open timesheets")) {
                drawFrame(activity)
                // The back-stack entry itself is returned, not a flag, so the assertion below
                // reads the status argument of the same destination it waited for.
                host.navController.currentBackStackEntry?.takeIf { it.destination.id == id(activity, "timesheetListFragment") }
            }
            // The list destination is shared by several drawer entries and told apart by its
            // integer status argument, so this check pins the tap to StatusFlag.Open.
            assertEquals(StatusFlag.Open.flag, host.navController.currentBackStackEntry!!.arguments!!.getInt("status"))

            back()
            openDrawer(activity)
            tapInDrawer(activity, "main settings")
            waitFor(lazyTexts(activity, "no settings")) {
                drawFrame(activity)
                host.navController.currentDestination?.takeIf { it.id == id(activity, "settingsFragment") }
            }

            // An envelope submitted on the stand-in since the sign-in's sync: the drawer's sync icon brings it, and the
            // "Last sync:" row then shows when.
            back()
            // The envelope is added and then submitted straight on the server with the session
            // token from the sign-in, so the app can only learn of it by syncing.
            val envelope = StartRunner.field(StartRunner.post(CompanyServer.start(0), token(), "<Add type=\"Envelope\"><Envelope>"
                + "<name>Trip to Porto</name><userid>1</userid><status>O</status></Envelope></Add>"), "id")
            StartRunner.post(CompanyServer.start(0), token(), "<Submit type=\"Envelope\"><Envelope><id>$envelope</id></Envelope><Approval><notes></notes></Approval></Submit>")
            val work = WorkManager.getInstance(activity)
            // These are the sync work ids known before the tap; without them, a run already
            // finished since the sign-in would satisfy the wait at once.
            val before = work.getWorkInfosForUniqueWork(SYNC).get().map { it.id }
            openDrawer(activity)
            tapInDrawer(activity, "Sync")
            // The sync may take longer than one wait.
            (1..6).firstNotNullOf { runCatching { waitFor("no new sync") { work.getWorkInfosForUniqueWork(SYNC).get().firstOrNull { it.id !in before && it.state.isFinished } } }.getOrNull() }
            // The regex needs at least one digit after the label, so a row that reads "Last sync:"
            // with no time yet keeps the wait going.
            waitFor({ "sync text: " + syncText(activity) }) { drawFrame(activity); syncText(activity).takeIf { it.matches(Regex("Last sync: .*\\d.*")) } }
            tapInDrawer(activity, "envelope submitted")
            waitFor(lazyTexts(activity, "no submitted envelope")) {
                drawFrame(activity)
                // Both the row text and the destination must hold at once, so the envelope found
                // is the one on the submitted list.
                withText(activity.window.decorView, "Trip to Porto")?.takeIf { host.navController.currentDestination?.id == id(activity, "envelopeListFragment") }
            }
            assertEquals(StatusFlag.Submitted.flag, host.navController.currentBackStackEntry!!.arguments!!.getInt("status"))

            // The user header (the stand-in user's name) leads to the sign-in form, which offers to sign out.
            back()
            openDrawer(activity)
            tapInDrawer(activity, "Admin, Example")
            waitFor(lazyTexts(activity, "no sign-in form with Sign out")) {
                drawFrame(activity)
                activity.findViewById<TextView>(id(activity, "btn_login"))?.takeIf { it.isShown && it.text.toString() == "Sign out" }
            }
        }
    }

    /**
     * The session token that ShareUrlManager, taken from Koin, holds after signInThroughForm; the
     * server's XML posts above need it.
     */
    private fun token() = StartRunner.koin(ShareUrlManager::class.java).sessionToken

    /** The drawer's "Last sync:" row as it reads. */
    private fun syncText(activity: FragmentActivity): String =
        semanticsNodes(activity.findViewById<View>(id(activity, "navigation_view"))!!).firstOrNull { "sync text" in descriptions(it) }
            ?.let { it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.joinToString() } ?: ""

    /**
     * SYNC has to match the unique work name the app enqueues its one-time sync under, or the
     * lookups find no work and the sync wait fails.
     */
    private companion object {
        /** The one-time sync's unique work (SynchronizationScheduler). */
        const val SYNC = "SynchronizationScheduler One Time sync request"
    }
}
