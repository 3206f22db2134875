package app.start

import android.content.ClipData
import android.net.ConnectivityManager
import android.os.Looper
import android.view.DragEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.draft2.DraftStore
import app.draft2.TicketDraftItem
import app.draft2.TimeEntryDraftItem
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.R
import com.oracle.openair.android.db.DbHelper
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.DragEventBuilder
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWindowManagerGlobal
import java.time.Duration
import server.CompanyServer

/**
 * Job 16: a time entry draft's Move opens the one open timesheet; on its screen the draft's cell, dragged onto a
 * time card, opens there as the card's entry of its day, and Done sends it to the stand-in and takes the draft out of
 * the drafts.
 *
 * A receipt draft's row menu in the Drafts list shows its entries' texts; its Move opens the picker of the
 * open envelopes, and the receipt form it opens for the picked one, saved, puts the receipt in that envelope on the
 * stand-in, on the draft's date, and takes the draft out of the drafts.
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
            // The form shows the draft's date, not the envelope's (the 14th).
            waitFor(lazyTexts(activity, "no receipt form of the 15th")) {
                val texts = StartRunner.texts(activity.window.decorView)
                if (nav.currentDestination?.id == id(activity, "ticketDetailFragment") && texts.getOrNull(texts.indexOf("Date") + 1) == "2026-12-15") withText(activity.window.decorView, "Price") else null
            }
            shadowOf(activity).clickMenuItem(R.id.menu_ok)
            val read = waitFor(lazyTexts(activity, "not on the stand-in")) {
                StartRunner.post(CompanyServer.start(0), token, "<Read type=\"Ticket\" method=\"equal to\" limit=\"1\"><Ticket><envelopeid>$envelope</envelopeid></Ticket></Read>")
                    .takeIf { it.contains("<cost>") }
            }
            assertEquals("42.5", StartRunner.field(read, "cost"))
            assertEquals("USD", StartRunner.field(read, "currency"))
            assertTrue(read, read.contains("<date>${StartRunner.december(15)}</date>"))
            waitFor("the draft is still stored") { if (DbHelper.instance.allowMainThreadQueries { store.getAllDrafts() }.isEmpty()) true else null }
        }
    }

    @Test
    fun aTimeEntryDraftMovedToAnOpenTimesheetIsSentThere() {
        StartRunner.startServer().use {
            val token = StartRunner.signedIn()
            val sheet = StartRunner.week(token, "Week 51", 14, 7, 45)
            val (activity, list) = dropDraftOnTheCard(16)
            // The draft's time opens in the editor as the card's entry of its day; Done saves it.
            waitFor(lazyTexts(activity, "the draft's time is not on the card")) { withText(list, "3:00") }
            shadowOf(activity).clickMenuItem(R.id.menu_time_cards_action)
            val read = waitFor(lazyTexts(activity, "not on the stand-in")) {
                StartRunner.post(CompanyServer.start(0), token, "<Read type=\"Task\" method=\"equal to\" limit=\"1\"><Task><timesheetid>$sheet</timesheetid><hours>3</hours></Task></Read>")
                    .takeIf { it.contains("<hours>3</hours>") }
            }
            assertTrue(read, read.contains("<date>${StartRunner.december(16)}</date>"))
            waitFor("the draft is still stored") { if (DbHelper.instance.allowMainThreadQueries { StartRunner.koin(DraftStore::class.java).getAllDrafts() }.isEmpty()) true else null }
            StartRunner.assertNoMainThreadError()
        }
    }

    /** Offline, Done stores nothing: the card shows the stored time again, and the dropped draft stays in the drafts. */
    @Test
    fun aTimeEntryDraftDroppedOfflineStaysADraft() {
        StartRunner.startServer().use {
            StartRunner.week(StartRunner.signedIn(), "Week 51", 14, 7, 45)
            val (activity, list) = dropDraftOnTheCard(16)
            waitFor(lazyTexts(activity, "the draft's time is not on the card")) { withText(list, "3:00") }
            val cm = activity.getSystemService(ConnectivityManager::class.java)!!
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
            shadowOf(activity).clickMenuItem(R.id.menu_time_cards_action)
            waitFor(lazyTexts(activity, "the stored cards are not shown again")) { if (withText(list, "3:00") == null) true else null }
            assertEquals(1, DbHelper.instance.allowMainThreadQueries { StartRunner.koin(DraftStore::class.java).getAllDrafts() }.size)
        }
    }

    /** On a week of two cards, a draft dropped on a day that already holds time on the card goes on a new row of the card,
     * beside that time; Done sends it to the stand-in, and Back then leads to the timesheet list with no question. */
    @Test
    fun aTimeEntryDraftDroppedOnADayWithTimeGoesOnANewRow() {
        StartRunner.startServer().use {
            val token = StartRunner.signedIn()
            // The first card holds 7:45 and 2:00 on the 15th, on two rows, so that with the new row it reaches past the list's
            // bottom and is scrolled to the row; a second card (cards grouped by customer : project and task) holds 1:00 that day.
            val sheet = StartRunner.week(token, "Week 51", 14, 7, 45)
            fun task(hours: Int, fields: String = "") = StartRunner.add(token, "Task", "<timesheetid>$sheet</timesheetid><date>${StartRunner.december(15)}</date>"
                + "<hours>$hours</hours><minutes>0</minutes><userid>1</userid>$fields")
            task(2)
            task(1, "<projectid>1</projectid><projecttaskid>1</projecttaskid>")
            for (flag in listOf("show_cp_on_ta_grid", "show_pt_on_ta_grid")) StartRunner.post(CompanyServer.start(0), token, "<Add type=\"Flag\"><Flag><name>$flag</name><setting>1</setting></Flag></Add>")
            val (activity, list) = dropDraftOnTheCard(15)
            waitFor(lazyTexts(activity, "the draft's time is not on the card")) { withText(list, "3:00")?.takeIf { withText(list, "7:45") != null } }
            shadowOf(activity).clickMenuItem(R.id.menu_time_cards_action)
            fun hours() = StartRunner.post(CompanyServer.start(0), token, "<Read type=\"Task\" method=\"equal to\" limit=\"10\"><Task><timesheetid>$sheet</timesheetid></Task></Read>")
                .split("<Task>").drop(1).map { StartRunner.field(it, "hours") to it.contains("<date>${StartRunner.december(15)}</date>") }
            waitFor(lazyTexts(activity, "not on the stand-in")) { hours().sortedBy { it.first }.takeIf { it == listOf("1" to true, "2" to true, "3" to true, "7" to true) } }
            // Done confirms the entries, and the sync's merge, finding them equal to the stored ones, leaves none changed.
            awaitMergedCards(StartRunner.shown(activity), 3)
            activity.onBackPressed()
            waitFor(lazyTexts(activity, "Back did not reach the timesheet list")) {
                StartRunner.nav(activity).currentDestination?.takeIf { it.id == id(activity, "timesheetListFragment") } }
            assertTrue(ShadowDialog.getShownDialogs().filter { it.isShowing }.map { StartRunner.texts(it.window!!.decorView) }.toString(),
                ShadowDialog.getShownDialogs().none { it.isShowing })
            StartRunner.assertNoMainThreadError()
        }
    }

    /**
     * A draft's Delete asks first; Back on the question keeps the draft, and a Delete then confirmed on another draft
     * deletes that other one.
     */
    @Test
    fun deleteAfterADismissedQuestionDeletesTheDraftConfirmed() {
        StartRunner.startServer().use {
            StartRunner.signedIn()
            val activity = StartRunner.syncAndLaunch()
            val store = StartRunner.koin(DraftStore::class.java)
            val dec15 = LocalDateTime(2026, 12, 15, 9, 0, 0, 0)
            Thread { for (name in listOf("Taxi to the airport", "Parking")) store.insert(TicketDraftItem(0, dec15, name, "", 0, "USD", 12.0, dec15)) }.apply { start(); join() }
            StartRunner.nav(activity).navigate(ActionDirections.newPlainActionThree())
            fun delete(row: Int): android.app.Dialog {
                tap(waitFor(later { "no draft menus: " + windowTexts() }) { menus().takeIf { it.size == 2 } }[row])
                runTasks(300)
                tap(nodeWithText("Delete receipt draft") ?: throw AssertionError(windowTexts().toString()))
                runTasks(300)
                return waitFor("no delete question") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            }
            val shown = waitFor(later { "no drafts: " + windowTexts() }) { windowTexts().filter { it == "Parking" || it.startsWith("Taxi") }.takeIf { it.size == 2 } }
            delete(0).onBackPressed()
            (delete(1) as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            waitFor("the confirmed draft is still stored") {
                DbHelper.instance.allowMainThreadQueries { store.getAllDrafts() }.map { (it as app.draft2.Draft).name }.takeIf { it.size == 1 }
            }.let { assertEquals(listOf(shown[0]), it) }
        }
    }

    /**
     * Opens the app with a time entry draft of 3:00 on that day of December 2026, moves it from the Drafts list to the
     * one open timesheet and drags its cell there onto the (first) time card; returns the app and the time card list.
     */
    private fun dropDraftOnTheCard(day: Int): Pair<androidx.fragment.app.FragmentActivity, RecyclerView> {
        val activity = StartRunner.syncAndLaunch()
        val store = StartRunner.koin(DraftStore::class.java)
        val date = LocalDateTime(2026, 12, day, 0, 0, 0, 0)
        Thread { store.insert(TimeEntryDraftItem(0, date, "Design review", "", date, 3, 0, LocalTime(0, 0, 0, 0), LocalTime(0, 0, 0, 0))) }.apply { start(); join() }
        val nav = StartRunner.nav(activity)
        nav.navigate(ActionDirections.newPlainActionThree())
        tap(waitFor(later { "no draft menu: " + windowTexts() }) { nodeWithText("menu") })
        runTasks(300)
        tap(nodeWithText("Move time entry draft") ?: throw AssertionError(windowTexts().toString()))
        runTasks(4000)
        // The draft's cell in the timesheet's draft row; its long tap starts the drag, as the system records it.
        val cell = waitFor(lazyTexts(activity, "no draft cell")) { withText(activity.findViewById(R.id.draft_time_card), "3:00") }
        generateSequence(cell) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        val clip = waitFor("no drag started") { ShadowWindowManagerGlobal.getLastDragClipData() }
        // The system hands the drag to the time card list: it starts, moves over the card, drops there and ends.
        val list = activity.findViewById<RecyclerView>(R.id.timecard_list)!!
        val card = waitFor(lazyTexts(activity, "no time card")) { list.getChildAt(0) }
        val drag = View::class.java.getDeclaredMethod("getListenerInfo").apply { isAccessible = true }.invoke(list).let { info ->
            info.javaClass.getDeclaredField("mOnDragListener").apply { isAccessible = true }.get(info) as View.OnDragListener }
        fun send(action: Int, data: ClipData? = null) = drag.onDrag(list, DragEventBuilder.newBuilder().setAction(action).setX(card.left + card.width / 2f)
            .setY(card.top + card.height / 2f).setClipDescription(clip.description).setClipData(data).build())
        send(DragEvent.ACTION_DRAG_STARTED)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        send(DragEvent.ACTION_DRAG_LOCATION)
        send(DragEvent.ACTION_DROP, clip)
        send(DragEvent.ACTION_DRAG_ENDED)
        return activity to list
    }

    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun windowTexts() = windows().flatMap { semanticsNodes(it) }.flatMap { texts(it) }

    private fun nodeWithText(text: String) = windows().flatMap { semanticsNodes(it) }.firstOrNull { text in texts(it) }

    private fun menus() = windows().flatMap { semanticsNodes(it) }.filter { "menu" in texts(it) }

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
