/*
 * Robolectric tests of the new-envelope form, run against the company server. Both reach the open
 * envelopes list by navigating with directions set to the open status, press its fab once it is
 * shown, and wait for the form's destination. The first saves a named envelope and reads it back
 * from the server by name, then follows the navigation to the saved envelope and back to the list.
 * The second reads the form's Date row and compares it with the local date, once from the list and
 * once from the dashboard tile.
 */
package app.start

import android.os.Looper
import android.view.View
import app.core.SyncCoordinator
import app.model.EntryOrigin
import app.model2.StatusFlag
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.R
import com.oracle.openair.android.dashboard.view.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import server.CompanyServer

/**
 * Job 11: the open envelopes list's add button opens the new-envelope form with its fields; a name
 * typed in and saved adds the envelope on the company server, which then opens; Back from it returns to the list.
 */
@RunWith(RobolectricTestRunner::class)
class NewEnvelopeFormTest {

    @Test
    fun aNewEnvelopeSavedThroughItsFormReachesTheServer() {
        val server = StartRunner.startServer()
        // The finally closes the server even when a wait or an assertion fails.
        try {
            val baseUrl = CompanyServer.start(0)
            val token = StartRunner.signedIn()
            // The app, started once the sync has stored the user's data.
            val activity = StartRunner.syncAndLaunch()
            val nav = StartRunner.nav(activity)
            val open = ActionDirections.openEnvelopeList().setStatus(StatusFlag.Open.flag)
            nav.navigate(open.b(), open.a())
            StartRunner.koin(SyncCoordinator::class.java).output.backgroundSynchronization.onNext(EntryOrigin.none)
            // isShown requires the view and all its ancestors to be visible, so a fab that is
            // merely present in the layout does not count.
            val add = waitFor(lazyTexts(activity, "no add button")) { activity.findViewById<View>(id(activity, "fab"))?.takeIf { it.isShown } }
            add.performClick()
            waitFor(lazyTexts(activity, "form not opened")) { if (nav.currentDestination?.id == id(activity, "expenseEnvelopesFragment")) true else null }
            val nameRow = waitFor(lazyTexts(activity, "no Name field")) { withText(activity.window.decorView, "Name") }
            editNear(nameRow).setText("Trip to Lyon")
            // Runs the main looper's pending tasks so the typed name is handled before the form is
            // saved.
            shadowOf(Looper.getMainLooper()).idle()
            // The save is sent straight to the shown fragment's onOptionsItemSelected, with a menu
            // item that carries menu_ok.
            StartRunner.shown(activity).onOptionsItemSelected(RoboMenuItem(R.id.menu_ok))
            val read = waitFor(lazyTexts(activity, "not on the server")) {
                // The Read matches envelopes by exact name and returns at most one; a reply
                // without the name yields null, and the wait goes on.
                val xml = StartRunner.post(baseUrl, token, "<Read type=\"Envelope\" method=\"equal to\" limit=\"1\"><Envelope><name>Trip to Lyon</name></Envelope></Read>")
                if (xml.contains("<name>Trip to Lyon</name>")) xml else null
            }
            // The saved envelope is open, with status O.
            assertEquals("O", StartRunner.field(read, "status"))
            // The form then opens the envelope it saved.
            waitFor(lazyTexts(activity, "the saved envelope is not shown")) {
                if (nav.currentDestination?.id == id(activity, "envelopeDetailFragment")) withText(activity.window.decorView, "Trip to Lyon") else null
            }
            // Back leaves it for the list the form was opened from.
            activity.onBackPressedDispatcher.onBackPressed()
            waitFor(lazyTexts(activity, "Back does not return to the list")) {
                if (nav.currentDestination?.id == id(activity, "envelopeListFragment")) true else null
            }
        } finally {
            server.close()
        }
    }

    /** The new envelope form opened from the dashboard's tile, after the list's add button opened one, starts on today. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h1600dp")
    fun theDashboardTilesNewEnvelopeStartsToday() {
        StartRunner.startServer().use {
            val activity = openDashboard()
            val nav = StartRunner.nav(activity)
            fun dateOnForm(): String {
                // Yields the Date row only while the form is the current destination; anywhere
                // else, null keeps the wait going.
                val date = waitFor(lazyTexts(activity, "no Date row")) { if (nav.currentDestination?.id == id(activity, "expenseEnvelopesFragment")) withText(activity.window.decorView, "Date") else null }
                // The texts of the row's parent come in order, so the one after "Date" is the
                // value; a row holding Date and an ISO day yields that day.
                return StartRunner.texts(date.parent as View).let { it[it.indexOf("Date") + 1] }
            }
            val open = ActionDirections.openEnvelopeList().setStatus(StatusFlag.Open.flag)
            nav.navigate(open.b(), open.a())
            waitFor(lazyTexts(activity, "no add button")) { activity.findViewById<View>(id(activity, "fab"))?.takeIf { it.isShown } }.performClick()
            // LocalDate.now() in ISO form, on the test's default clock and zone, is what the
            // form's first opening must show.
            assertEquals(java.time.LocalDate.now().toString(), dateOnForm())
            // What the drawer's Dashboard entry does; then the dashboard's new envelope tile.
            nav.navigate(R.id.action_openDashboardGlobal)
            // Waits until the shown fragment is the resumed dashboard, then taps the view of its
            // new envelope tile, found by its tag.
            tapTagged(waitFor(lazyTexts(activity, "no dashboard")) { StartRunner.shown(activity)?.takeIf { it is DashboardFragment && it.isResumed }?.view },
                "CreateEnvelope on dashboard")
            // The second form, opened from the tile, must also start on today.
            assertEquals(java.time.LocalDate.now().toString(), dateOnForm())
            StartRunner.assertNoMainThreadError()
        }
    }
}
