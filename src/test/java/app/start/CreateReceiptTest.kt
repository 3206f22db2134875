package app.start

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.core.Formatter
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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

    /**
     * A receipt the app saved keeps its total when edited and when copied (the stand-in works the total from the rate only
     * for a foreign-currency receipt); the copy, made into another envelope picked in the copy form, lands on that envelope.
     */
    @Test
    fun anEditedAndCopiedReceiptKeepsItsTotal() {
        StartRunner.startServer().use {
            val token = StartRunner.signedIn()
            val (lyon, oslo) = listOf("Trip to Lyon", "Trip to Oslo").map { StartRunner.add(token, "Envelope", "<name>$it</name><userid>1</userid><status>O</status>"
                + "<currency>USD</currency><date>${StartRunner.december(14)}</date><date_start>${StartRunner.december(10)}</date_start><date_end>${StartRunner.december(20)}</date_end>") }
            val activity = StartRunner.syncAndLaunch()
            val nav = StartRunner.nav(activity)
            val open = ActionDirections.openEnvelopeDetail().setEnvelopeID(StartRunner.localId("Envelope", lyon))
            nav.navigate(open.b(), open.a())
            waitFor(lazyTexts(activity, "no create button")) { activity.findViewById<View>(id(activity, "envelope_fab"))?.takeIf { it.isShown } }.performClick()
            waitFor(lazyTexts(activity, "no receipt form")) { clickable(withText(activity.window.decorView, "Item")) }.performClick()
            clickable(waitFor(lazyTexts(activity, "no Travel row")) { withText(activity.window.decorView, "Travel") })!!.performClick()
            save(activity, "Price", "10.00")
            // The saved receipt's Edit, to a price of 12.00.
            rowMenu(card(activity, lyon, "10.00")).menu.performIdentifierAction(R.id.menu_edit, 0)
            save(activity, "Price", "12.00")
            card(activity, lyon, "12.00")
            assertEquals("12.0", StartRunner.field(held(token, lyon, "12.0"), "total"))
            // Its Copy, into the other envelope.
            rowMenu(card(activity, lyon, "12.00")).menu.performIdentifierAction(R.id.menu_clone, 0)
            waitFor(lazyTexts(activity, "no copy form")) { if (nav.currentDestination?.id == R.id.ticketDetailFragment) clickable(withText(activity.window.decorView, "Envelope")) else null }.performClick()
            clickable(waitFor(lazyTexts(activity, "no Trip to Oslo row")) { withText(activity.window.decorView, "Trip to Oslo") })!!.performClick()
            waitFor(lazyTexts(activity, "the copy form does not name Trip to Oslo")) { if (nav.currentDestination?.id == R.id.ticketDetailFragment) withText(activity.window.decorView, "Trip to Oslo") else null }
            shadowOf(activity).clickMenuItem(R.id.menu_ok)
            card(activity, oslo, "12.00")
            assertEquals("12.0", StartRunner.field(held(token, oslo, "12.0"), "total"))
            // Back returns to the envelope the copy was made from.
            activity.onBackPressed()
            waitFor(lazyTexts(activity, "Back does not return to Trip to Lyon")) { if (nav.currentBackStackEntry?.arguments?.getInt("envelopeID") == StartRunner.localId("Envelope", lyon)) true else null }
            StartRunner.assertNoMainThreadError()
        }
    }

    /** Back leaves the new receipt's form at once while it is untouched; with a price typed it asks first, and Yes leaves. */
    @Test
    fun backOnAChangedNewReceiptAsksFirst() {
        StartRunner.startServer().use {
            val token = StartRunner.signedIn()
            val lyon = StartRunner.add(token, "Envelope", "<name>Trip to Lyon</name><userid>1</userid><status>O</status><currency>USD</currency>"
                + "<date>${StartRunner.december(14)}</date><date_start>${StartRunner.december(10)}</date_start><date_end>${StartRunner.december(20)}</date_end>")
            val activity = StartRunner.syncAndLaunch()
            val nav = StartRunner.nav(activity)
            val open = ActionDirections.openEnvelopeDetail().setEnvelopeID(StartRunner.localId("Envelope", lyon))
            nav.navigate(open.b(), open.a())
            fun create(): View {
                waitFor(lazyTexts(activity, "no create button")) { activity.findViewById<View>(id(activity, "envelope_fab"))?.takeIf { it.isShown } }.performClick()
                return waitFor(lazyTexts(activity, "no Price row")) { if (nav.currentDestination?.id == R.id.ticketDetailFragment) withText(activity.window.decorView, "Price") else null }
            }
            fun onEnvelope() = waitFor(lazyTexts(activity, "not back on the envelope")) { if (nav.currentDestination?.id == R.id.envelopeDetailFragment) true else null }
            fun questions() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing }
            create()
            activity.onBackPressed()
            onEnvelope()
            assertEquals(listOf<AlertDialog>(), questions())
            editNear(create()).setText("23.50")
            shadowOf(Looper.getMainLooper()).idle()
            activity.onBackPressed()
            waitFor(lazyTexts(activity, "no discard question")) { questions().singleOrNull() }.run {
                assertEquals("Discard changes", findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
                assertEquals(R.id.ticketDetailFragment, nav.currentDestination?.id)
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            onEnvelope()
            StartRunner.assertNoMainThreadError()
        }
    }

    /** With one project per envelope, the new receipt's form opens with the envelope's customer : project. */
    @Test
    fun aNewReceiptTakesItsEnvelopesProject() {
        StartRunner.startServer().use {
            val token = StartRunner.signedIn()
            StartRunner.post(CompanyServer.start(0), token, "<Add type=\"Flag\"><Flag><name>te_one_project_per_envelope</name><setting>1</setting></Flag></Add>")
            val customer = StartRunner.add(token, "Customer", "<name>ACME</name><active>1</active><te_include>1</te_include>")
            val project = StartRunner.add(token, "Project", "<name>Lyon roadshow</name><active>1</active><customerid>$customer</customerid><te_include>1</te_include>")
            val lyon = StartRunner.add(token, "Envelope", "<name>Trip to Lyon</name><userid>1</userid><status>O</status><currency>USD</currency>"
                + "<customerid>$customer</customerid><projectid>$project</projectid>"
                + "<date>${StartRunner.december(14)}</date><date_start>${StartRunner.december(10)}</date_start><date_end>${StartRunner.december(20)}</date_end>")
            val activity = StartRunner.syncAndLaunch()
            val nav = StartRunner.nav(activity)
            val open = ActionDirections.openEnvelopeDetail().setEnvelopeID(StartRunner.localId("Envelope", lyon))
            nav.navigate(open.b(), open.a())
            waitFor(lazyTexts(activity, "no create button")) { activity.findViewById<View>(id(activity, "envelope_fab"))?.takeIf { it.isShown } }.performClick()
            // The Customer : Project row holds the envelope's pair (named by its ids, as the envelope's header names neither).
            waitFor(lazyTexts(activity, "no envelope's project on the form")) {
                if (nav.currentDestination?.id == R.id.ticketDetailFragment) withText(activity.window.decorView, "Customer:Project (#$customer:#$project)") else null
            }
            StartRunner.assertNoMainThreadError()
        }
    }

    /** Types the value into the receipt form's row of that label and saves the form. */
    private fun save(activity: FragmentActivity, label: String, value: String) {
        val row = waitFor(lazyTexts(activity, "no $label row")) { if (StartRunner.nav(activity).currentDestination?.id == R.id.ticketDetailFragment) withText(activity.window.decorView, label) else null }
        editNear(row).setText(value)
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(activity).clickMenuItem(R.id.menu_ok)
    }

    /** The receipt card (its Travel text) on the screen of that envelope (web id), once the card shows that amount in USD. */
    private fun card(activity: FragmentActivity, envelope: Int, amount: String): View = waitFor(lazyTexts(activity, "no Travel card of $amount USD")) {
        val entry = StartRunner.nav(activity).currentBackStackEntry
        val travel = withText(activity.window.decorView, "Travel")
        if (entry?.destination?.id != R.id.envelopeDetailFragment || entry.arguments?.getInt("envelopeID") != StartRunner.localId("Envelope", envelope) || travel == null) null
        else generateSequence(travel) { it.parent as? View }.firstOrNull { withText(it, "$amount USD") != null && it.findViewById<View>(R.id.toolbar) != null }?.let { travel }
    }

    /** The envelope's receipt on the stand-in, once it has that total. */
    private fun held(token: String, envelope: Int, total: String) = waitFor("no receipt of $total in envelope $envelope") {
        StartRunner.post(CompanyServer.start(0), token, "<Read type=\"Ticket\" method=\"equal to\" limit=\"1\"><Ticket><envelopeid>$envelope</envelopeid></Ticket></Read>")
            .takeIf { StartRunner.field(it, "total") == total }
    }
}
