/*
 * Tests two dashboard tiles by driving the app from its dashboard. The first test seeds envelopes
 * on the server in the hook that openDashboard runs before the dashboard opens. It then checks the
 * empty timesheets tile's layout, goes through the receipt tile, envelope picker, item picker and
 * Save, and reads the server to confirm the receipt landed in the chosen envelope. The second test
 * adds the Create tile from the widget list, goes back, taps the tile, and walks the Compose
 * semantics tree of the choice sheet to click Timesheet. Both tests find Compose content through
 * semantics nodes and tags, and find view content through texts and ids.
 */
package app.start

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.oracle.openair.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.CompanyServer

/**
 * A tap on one of the dashboard's default tiles (new receipt) opens its first step, the choice of envelope, which lists
 * the envelopes a receipt can be added to (open and rejected ones; submitted ones only where the company lets the user
 * edit them); a receipt saved from there is added in the picked envelope on the stand-in, and the app shows that
 * envelope. The empty recent-timesheets tile's name stands clear of its message. A Create tile put on the dashboard
 * from the widget list offers, tapped, the kinds of item to create; Timesheet opens the new timesheet form.
 */
@RunWith(RobolectricTestRunner::class)
// Tall enough that the receipt form lays out its price.
@org.robolectric.annotation.Config(qualifiers = "w411dp-h1600dp")
class DashboardTileTest {

    @Test
    fun theNewReceiptTileAddsAReceiptToAPickedEnvelope() {
        // Ends the server when the test finishes or throws.
        StartRunner.startServer().use {
            val envelopes = mutableMapOf<String, Int>()
            // The sign-in token is captured from the hook, so the server can be read again after
            // Save.
            var token = ""
            val activity = openDashboard { signedIn ->
                token = signedIn
                // Each envelope gets a different status letter, and the map keeps its server id by
                // name for the later read and the local-id check.
                for ((name, status) in listOf("Trip to Lyon" to "O", "Trip to Oslo" to "R", "Trip to Rome" to "S", "Trip to Bern" to "A")) {
                    envelopes[name] = StartRunner.add(token, "Envelope", "<name>$name</name><userid>1</userid><status>$status</status><currency>USD</currency>"
                        + "<date>${StartRunner.december(14)}</date><date_start>${StartRunner.december(10)}</date_start><date_end>${StartRunner.december(20)}</date_end>")
                }
            }
            val dashboard = StartRunner.shown(activity).requireView()
            // A node matches when the pieces of its Text, joined, equal the whole text, so a
            // longer text that contains it does not match.
            fun node(text: String) = semanticsNodes(dashboard).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
            val name = waitFor(later { "no recent timesheets tile: " + StartRunner.texts(dashboard) }) { node("Recent timesheets") }
            val message = node("No Recent timesheets to show")!!
            // The name's bottom at or above the message's top means the two do not overlap; the
            // message lists both bounds if they do.
            assertTrue("${name.boundsInRoot} across ${message.boundsInRoot}", name.boundsInRoot.bottom <= message.boundsInRoot.top)
            tapTagged(dashboard, "CreateReceipt on dashboard")
            waitFor(later { "not opened: " + StartRunner.nav(activity).currentDestination }) {
                if (StartRunner.nav(activity).currentDestination?.id == id(activity, "addEnvelopeToDraftListFragment")) true else null
            }
            val list = activity.findViewById<View>(id(activity, "picker_list"))
            val lyon = clickable(waitFor(lazyTexts(activity, "no Trip to Lyon row")) { withText(list, "Trip to Lyon") })!!
            println("== envelope picker: " + StartRunner.texts(list))
            // Filtering to envelope names ignores the picker's other texts. Only Lyon and Oslo may
            // be listed, in that order, out of the four envelopes seeded.
            assertEquals(listOf("Trip to Lyon", "Trip to Oslo"), StartRunner.texts(list).filter { it in envelopes })
            lyon.performClick()
            // The new receipt's form: an item from the Item row's picker, a price, Save.
            val nav = StartRunner.nav(activity)
            clickable(waitFor(lazyTexts(activity, "no receipt form")) { withText(activity.window.decorView, "Item") })!!.performClick()
            clickable(waitFor(lazyTexts(activity, "no Travel row")) { withText(activity.findViewById(id(activity, "picker_list")), "Travel") })!!.performClick()
            // Both conditions are needed: the form must be current and show Travel, so the picked
            // item has reached the form before the price is typed.
            waitFor(lazyTexts(activity, "back on the form")) { if (nav.currentDestination?.id == id(activity, "ticketDetailFragment")) withText(activity.window.decorView, "Travel") else null }
            editNear(withText(activity.window.decorView, "Price")!!).setText("12.00")
            // Idling the main looper lets the price edit be handled before Save reads the form.
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).clickMenuItem(R.id.menu_ok)
            waitFor(lazyTexts(activity, "not on the server")) {
                // Polls the receipts whose envelopeid is Lyon's server id until one has a cost
                // starting with 12.
                StartRunner.post(CompanyServer.start(0), token, "<Read type=\"Ticket\" method=\"equal to\" limit=\"1\"><Ticket><envelopeid>${envelopes["Trip to Lyon"]}</envelopeid></Ticket></Read>")
                    .takeIf { it.contains("<cost>12") }
            }
            waitFor(lazyTexts(activity, "not back in the envelope")) {
                if (nav.currentDestination?.id == id(activity, "envelopeDetailFragment")) withText(activity.window.decorView, "Travel") else null
            }
            // The envelope shown must be Lyon's local copy, not just any envelope detail.
            assertEquals(StartRunner.localId("Envelope", envelopes["Trip to Lyon"]!!), nav.currentBackStackEntry!!.arguments!!.getInt("envelopeID"))
            assertEquals("[]", StartRunner.mainThreadErrors().toString())
        }
    }

    @Test
    fun theCreateTileOffersWhatToCreateAndOpensItsForm() {
        StartRunner.startServer().use {
            val activity = openDashboard()
            val nav = StartRunner.nav(activity)
            // The Create tile, put on the dashboard from the widget list.
            shadowOf(activity).clickMenuItem(id(activity, "menu_primary_action"))
            waitFor(lazyTexts(activity, "widget list not opened")) { if (nav.currentDestination?.id == id(activity, "widgetListFragment")) true else null }
            val list = StartRunner.shown(activity).requireView()
            tapTagged(list, "Create on dashboard")
            // The tag leaving the list shows the tile was taken onto the dashboard.
            waitFor(later { "still offered: " + tags(list) }) { if (tags(list).contains("Create on dashboard")) null else true }
            activity.onBackPressed()
            waitFor("not back on the dashboard") { if (nav.currentDestination?.id == id(activity, "dashboardFragment")) true else null }
            tapTagged(StartRunner.shown(activity).requireView(), "Create on dashboard")
            // Its tap offers the kinds of item to create; Timesheet opens the new timesheet form.
            waitFor(later { "no choice opened: " + nav.currentDestination }) { if (nav.currentDestination?.id == id(activity, "itemSelectionBottomSheet")) true else null }
            // The choice sheet is taken as the last fragment in the shown fragment's manager.
            val sheet = StartRunner.shown(activity).parentFragmentManager.fragments.last().requireView()
            val timesheet = waitFor(later { "no Timesheet choice: " + semanticsNodes(sheet).map { it.config.getOrNull(SemanticsProperties.Text) } }) {
                semanticsNodes(sheet).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Timesheet" }
            }
            var row: SemanticsNode? = timesheet
            // The Timesheet text node may not be clickable itself, so the loop climbs parents to
            // the first node with OnClick; the !! throws if no ancestor has one.
            while (!row!!.config.contains(SemanticsActions.OnClick)) row = row.parent
            row.config[SemanticsActions.OnClick].action!!.invoke()
            waitFor(later { "no new timesheet form: " + nav.currentDestination }) { if (nav.currentDestination?.id == id(activity, "timesheetFragment")) true else null }
            StartRunner.assertNoMainThreadError()
        }
    }
}
