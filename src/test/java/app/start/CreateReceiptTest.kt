package app.start

import android.os.Looper
import android.view.View
import app.core.Formatter
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.CompanyServer

/**
 * Job 12: the envelope's Create button opens the new-receipt form; Save on the empty form shows
 * the required Item's error (the company's rule, brought by the sync); with an item picked from the Item row's
 * picker and a price, Save adds the receipt on the company server in that envelope, in the envelope's currency,
 * and the envelope shows it and its new total.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h1600dp")
class CreateReceiptTest {

    @Test
    fun aNewReceiptIsSavedInItsEnvelope() {
        val server = StartRunner.startServer()
        try {
            val baseUrl = CompanyServer.start(0)
            val token = StartRunner.signedIn()
            // An open envelope of the user, from the 10th to the 20th of December; the sync brings it with the
            // company's expense items.
            val envelopeWebId = StartRunner.add(token, "Envelope", "<name>Trip to Lyon</name><userid>1</userid><status>O</status><currency>USD</currency>"
                    + "<date>${StartRunner.december(14)}</date><date_start>${StartRunner.december(10)}</date_start><date_end>${StartRunner.december(20)}</date_end>")
            // The company's rule that a new receipt names its item.
            StartRunner.add(token, "FormPermissionField", "<form_name>newTicket</form_name><field_name>_item_id</field_name><readonly>0</readonly>"
                    + "<required>1</required><hidden>0</hidden>")
            val activity = StartRunner.syncAndLaunch()
            val errors = StartRunner.mainThreadErrors()
            val nav = StartRunner.nav(activity)
            val open = ActionDirections.openEnvelopeDetail().setEnvelopeID(StartRunner.localId("Envelope", envelopeWebId))
            nav.navigate(open.b(), open.a())
            waitFor(lazyTexts(activity, "no create button")) { activity.findViewById<View>(id(activity, "envelope_fab"))?.takeIf { it.isShown } }.performClick()
            waitFor(lazyTexts(activity, "no receipt form")) { withText(activity.window.decorView, "Item") }
            // Save on the empty form: the required Item shows its error.
            shadowOf(activity).clickMenuItem(R.id.menu_ok)
            val item = clickable(withText(activity.window.decorView, "Item"))!!
            waitFor(lazyTexts(activity, "no error on Item")) { withText(item, "Required") }
            item.performClick()
            waitFor(lazyTexts(activity, "no picker")) { if (nav.currentDestination?.id == id(activity, "pickerViewFragment")) true else null }
            clickable(waitFor(lazyTexts(activity, "no Travel row")) { withText(activity.window.decorView, "Travel") })!!.performClick()
            waitFor(lazyTexts(activity, "back on the form")) { if (nav.currentDestination?.id == id(activity, "ticketDetailFragment")) withText(activity.window.decorView, "Travel") else null }
            editNear(withText(activity.window.decorView, "Price")!!).setText("23.50")
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).clickMenuItem(R.id.menu_ok)
            val read = waitFor(lazyTexts(activity, "not on the server")) {
                val xml = StartRunner.post(baseUrl, token, "<Read type=\"Ticket\" method=\"equal to\" limit=\"1\"><Ticket><envelopeid>$envelopeWebId</envelopeid></Ticket></Read>")
                if (xml.contains("<itemid>")) xml else null
            }
            assertEquals("Travel", StartRunner.field(StartRunner.post(baseUrl, token, "<Read type=\"Item\" method=\"equal to\" limit=\"1\"><Item><id>" + StartRunner.field(read, "itemid") + "</id></Item></Read>"), "name"))
            assertEquals("23.5", StartRunner.field(read, "cost"))
            assertEquals("USD", StartRunner.field(read, "currency"))
            waitFor(lazyTexts(activity, "not in the envelope")) {
                if (nav.currentDestination?.id == id(activity, "envelopeDetailFragment")) withText(activity.window.decorView, "Travel") else null
            }
            // The envelope's header shows the new total.
            val total = StartRunner.koin(Formatter::class.java).formatAmount(23.5, "USD")
            waitFor(lazyTexts(activity, "the header total is not $total")) { withText(activity.findViewById(id(activity, "envelope_detail_header")), total) }
            assertEquals("exceptions on the main thread", listOf<Throwable>(), errors)
        } finally {
            server.close()
        }
    }
}
