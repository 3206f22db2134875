package app.start

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.oracle.openair.android.R

/**
 * A tap on one of the dashboard's default tiles (new receipt) opens its first step, the choice of envelope, which
 * lists the envelopes a receipt can be added to; the receipt saved from there shows in its envelope. The empty
 * recent-timesheets tile's name stands clear of its message.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h1600dp")
class DashboardTileTest {

    @Test
    fun theNewReceiptTileOpensTheEnvelopePicker() {
        StartRunner.startServer().use {
            // The user's envelopes: open, submitted (waiting for the user's own approval) and approved; a receipt can be
            // added to the open one only.
            val token = StartRunner.signedIn()
            for ((name, status) in listOf("Trip to Lyon" to "O", "Trip to Oslo" to "S", "Trip to Bern" to "A")) {
                StartRunner.add(token, "Envelope", "<name>$name</name><userid>1</userid><status>$status</status><currency>USD</currency>"
                        + "<date>${StartRunner.december(14)}</date><date_start>${StartRunner.december(10)}</date_start><date_end>${StartRunner.december(20)}</date_end>")
            }
            val activity = openDashboard()
            val dashboard = StartRunner.shown(activity).requireView()
            fun node(text: String) = semanticsNodes(dashboard).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
            val name = waitFor(later { "no recent timesheets tile: " + StartRunner.texts(dashboard) }) { node("Recent timesheets") }
            val message = node("No Recent timesheets to show")!!
            assertTrue("${name.boundsInRoot} across ${message.boundsInRoot}", name.boundsInRoot.bottom <= message.boundsInRoot.top)
            tapTagged(dashboard, "CreateReceipt on dashboard")
            waitFor(later { "not opened: " + StartRunner.nav(activity).currentDestination }) {
                if (StartRunner.nav(activity).currentDestination?.id == id(activity, "addEnvelopeToDraftListFragment")) true else null
            }
            val lyon = waitFor(lazyTexts(activity, "no open envelope")) { clickable(withText(activity.window.decorView, "Trip to Lyon")) }
            val listed = StartRunner.texts(activity.window.decorView)
            assertTrue(listed.toString(), listOf("Trip to Oslo", "Trip to Bern").none { it in listed })
            // The new receipt, saved, shows in its envelope.
            lyon.performClick()
            val nav = StartRunner.nav(activity)
            waitFor(lazyTexts(activity, "no receipt form")) { if (nav.currentDestination?.id == id(activity, "ticketDetailFragment")) withText(activity.window.decorView, "Price") else null }
            editNear(withText(activity.window.decorView, "Price")!!).setText("12")
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).clickMenuItem(R.id.menu_ok)
            waitFor(lazyTexts(activity, "not back in the envelope")) {
                if (nav.currentDestination?.id == id(activity, "envelopeDetailFragment")) withText(activity.findViewById(id(activity, "envelope_detail_header")), "Trip to Lyon") else null
            }
        }
    }
}
