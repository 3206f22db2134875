package app.start

import android.os.Looper
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.draft2.DraftStore
import app.draft2.TicketDraftItem
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.R
import com.oracle.openair.android.db.DbHelper
import kotlinx.datetime.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.CompanyServer

/**
 * Job 16: a receipt draft's row menu in the Drafts list shows its entries' texts; its Move opens the picker of the
 * open envelopes, and the receipt form it opens for the picked one, saved, puts the receipt in that envelope on the
 * stand-in and takes the draft out of the drafts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class MoveDraftTest {

    @Test
    fun aReceiptDraftMovedToAnOpenEnvelopeIsSentThere() {
        StartRunner.startServer().use {
            val token = StartRunner.signedIn()
            val envelope = StartRunner.add(token, "Envelope", "<name>Trip to Lyon</name><userid>1</userid><status>O</status>"
                + "<date>${StartRunner.december(14)}</date><date_start>${StartRunner.december(10)}</date_start><date_end>${StartRunner.december(20)}</date_end>")
            val activity = StartRunner.syncAndLaunch()
            // Stored through the app's draft store, as the receipt draft form stores it (off the main thread).
            val store = StartRunner.koin(DraftStore::class.java)
            val dec15 = LocalDateTime(2026, 12, 15, 9, 0, 0, 0)
            Thread { store.insert(TicketDraftItem(0, dec15, "Taxi to the airport", "", 0, "USD", 42.5, dec15)) }.apply { start(); join() }
            val nav = StartRunner.nav(activity)
            // What the drawer's Drafts entry does.
            nav.navigate(ActionDirections.newPlainActionThree())
            tap(waitFor(later { "no draft menu: " + windowTexts() }) { nodeWithText("menu") })
            // The menu opens in a popup window whose animation asks for frames without end under Robolectric: the main
            // looper runs a bounded number of tasks instead of idling.
            runTasks(300)
            assertTrue(windowTexts().toString(), windowTexts().containsAll(listOf("Move receipt draft", "Edit receipt draft", "Pin to dashboard", "Delete receipt draft")))
            tap(nodeWithText("Move receipt draft")!!)
            runTasks(4000)
            clickable(waitFor(lazyTexts(activity, "no envelope in the picker")) { withText(activity.window.decorView, "Trip to Lyon") })!!.performClick()
            waitFor(lazyTexts(activity, "no receipt form")) { if (nav.currentDestination?.id == id(activity, "ticketDetailFragment")) withText(activity.window.decorView, "Price") else null }
            shadowOf(activity).clickMenuItem(R.id.menu_ok)
            val read = waitFor(lazyTexts(activity, "not on the stand-in")) {
                StartRunner.post(CompanyServer.start(0), token, "<Read type=\"Ticket\" method=\"equal to\" limit=\"1\"><Ticket><envelopeid>$envelope</envelopeid></Ticket></Read>")
                    .takeIf { it.contains("<cost>") }
            }
            assertEquals("42.5", StartRunner.field(read, "cost"))
            assertEquals("USD", StartRunner.field(read, "currency"))
            waitFor("the draft is still stored") { if (DbHelper.instance.allowMainThreadQueries { store.getAllDrafts() }.isEmpty()) true else null }
        }
    }

    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun windowTexts() = windows().flatMap { semanticsNodes(it) }.flatMap { texts(it) }

    private fun nodeWithText(text: String) = windows().flatMap { semanticsNodes(it) }.firstOrNull { text in texts(it) }

    /** Taps the node or its nearest parent that takes taps. */
    private fun tap(node: SemanticsNode) {
        var target: SemanticsNode? = node
        while (target != null && !target.config.contains(SemanticsActions.OnClick)) target = target.parent
        target!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun runTasks(count: Int) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(count) { if (!looper.isIdle) looper.runOneTask() }
    }

    /** The root views of every window the app shows: the activity's and its popups'. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        return views.toList()
    }
}
