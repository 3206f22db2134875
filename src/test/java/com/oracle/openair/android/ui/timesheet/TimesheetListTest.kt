/*
 * Robolectric tests that drive the timesheet lists through the real activity, navigation and row
 * menus, with data the sync reads from a local company server. Each test seeds that server, syncs
 * and launches the app, and opens a list with an openTimesheetList action carrying a StatusFlag's
 * flag. It then polls the view tree with waitFor until the row, which loads asynchronously, is
 * shown. Rows are driven through the toolbar that rowMenu returns, and the server's copy is
 * checked afterwards with held, field or awaitStatus.
 */
package com.oracle.openair.android.ui.timesheet

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.model2.StatusFlag
import app.ui.list.BaseListFragment
import app.start.StartRunner
import app.start.clickable
import app.start.drawFrame
import app.start.editNear
import app.start.held
import app.start.lazyTexts
import app.start.openDashboard
import app.start.openDrawer
import app.start.rowMenu
import app.start.tags
import app.start.tapInDrawer
import app.start.waitFor
import app.start.withWeek
import app.start.withText
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.R
import com.oracle.openair.android.dashboard.view.DashboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/**
 * Job 6: an open timesheet the sync brought from the company server shows on the open-timesheets list
 * that the app's global "open timesheet list" action leads to, online: no offline card, the app bar's search enabled,
 * and its row menu without Move (only receipt cards offer it); tapping it opens its time cards. Its row
 * menu's Delete asks first and, confirmed, removes the timesheet from the list and from the server, without asking again.
 * Its Pin puts the timesheet's tile on the dashboard; the menu then offers Unpin, which takes the tile off.
 * Only the user's open and rejected timesheets offer Delete (not an approved one, nor another user's awaiting
 * approval). The awaiting one's Reject opens the reject form, whose notes the hint and the Done say are required.
 */
@RunWith(RobolectricTestRunner::class)
class TimesheetListTest {

    @Test
    fun theOpenListShowsTheStoredTimesheet() {
        // The row this test waits for has the same name passed to withWeek, so the two strings
        // must change together.
        withWeek("Week of Dec 7", 7) { activity, _ ->
            val navController = StartRunner.nav(activity)
            // The status flag set on the directions picks which list the fragment shows: Open
            // here, and other flags in the tests below.
            val open = ActionDirections.openTimesheetList().setStatus(StatusFlag.Open.flag)
            navController.navigate(open.b(), open.a())
            // The list is read on a background thread and shown on the main one.
            val row = waitFor(lazyTexts(activity, "no Week of Dec 7 row")) { withText(activity.window.decorView, "Week of Dec 7") }
            // The app bar's menu is rebuilt as the list's state comes.
            waitFor(lazyTexts(activity, "search not enabled")) { activity.findViewById<Toolbar>(R.id.app_bar)!!.menu.findItem(R.id.menu_primary_action)?.takeIf { it.isEnabled } }
            // The whole screen text is the failure message, so a failing check shows what was on
            // screen as well as the missing offline text.
            assertFalse(StartRunner.texts(activity.window.decorView).toString(), "No internet connection" in StartRunner.texts(activity.window.decorView))
            // shownItems keeps menu order and drops hidden items, so this list fixes both which
            // actions are visible and their order; Move and Unpin are absent.
            assertEquals(listOf("Edit", "Copy", "Submit", "Pin to dashboard", "Delete"), shownItems(rowMenu(row)))
            // Tapping the row opens the timesheet's time cards.
            clickable(row)!!.performClick()
            // The destination is matched by the id resolved from its resource name; the block
            // yields null until it matches, the shape every waitFor here uses.
            waitFor(lazyTexts(activity, "time cards not opened")) { if (navController.currentDestination!!.id == StartRunner.id(activity, "timesheetStackFragment")) true else null }
        }
    }

    @Test
    fun deleteAsksFirstThenRemovesTheTimesheet() {
        // startServer returns something closeable, so use shuts the server down even when an
        // assertion fails.
        StartRunner.startServer().use {
            // week returns the server-side id of the seeded timesheet, which held later looks up
            // to tell whether the server still has it.
            val webId = StartRunner.week(StartRunner.signedIn(), "Week of Dec 7", 7, 8, 0)
            val activity = StartRunner.syncAndLaunch()
            val open = ActionDirections.openTimesheetList().setStatus(StatusFlag.Open.flag)
            StartRunner.nav(activity).navigate(open.b(), open.a())
            val row = waitFor(lazyTexts(activity, "no Week of Dec 7 row")) { withText(activity.window.decorView, "Week of Dec 7") }
            // The Delete action is fired on the row's toolbar menu directly, with no overflow
            // popup opened.
            rowMenu(row).menu.performIdentifierAction(R.id.menu_delete, 0)
            // getLatestDialog gives null until a dialog has been shown, so the nullable cast lets
            // waitFor keep polling until the question appears.
            val ask = waitFor("no delete dialog") { ShadowDialog.getLatestDialog() as AlertDialog? }
            assertEquals("Delete the selected timesheets?", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
            // Checked while the question is still open: the timesheet must stay on the server
            // until the positive button is pressed.
            assertTrue("deleted before it was confirmed", held("Timesheet", webId))
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The shown row and the server copy are polled separately, and the test needs both to
            // be gone.
            waitFor(lazyTexts(activity, "the row is still shown")) { if (withText(activity.window.decorView, "Week of Dec 7") == null) true else null }
            waitFor("the timesheet is still on the server") { if (!held("Timesheet", webId)) true else null }
            // The new list does not replay the menu's Delete: no second question.
            waitFor("a frame") { true }
            // Equality with listOf(ask) requires the delete question itself to be a
            // ConfirmationDialog and the only one shown.
            assertEquals("a second question", listOf(ask), ShadowDialog.getShownDialogs().filterIsInstance<dialogs.ConfirmationDialog>())
            StartRunner.assertNoMainThreadError()
        }
    }

    /**
     * Native graphics and a fixed screen size and density give drawFrame, the drawer and the
     * dashboard one layout to work with.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun pinPutsTheTimesheetOnTheDashboardAndUnpinTakesItOff() {
        StartRunner.startServer().use {
            val activity = openDashboard { token ->
                // Another user's week first, so the user's week has another id on the stand-in than in the app.
                StartRunner.add(token, "Timesheet", "<name>Not mine</name><userid>2</userid><status>O</status>")
                StartRunner.week(token, "Week of Dec 7", 7, 8, 0)
            }
            // Each call opens the list again from the drawer, so the second call reads a menu
            // built after the pin was stored, not the menu that was tapped.
            fun openRowMenu(): Toolbar {
                openDrawer(activity)
                tapInDrawer(activity, "timesheet open")
                // drawFrame runs inside the polled block, so the screen is drawn again before each
                // search for the row.
                return rowMenu(waitFor(lazyTexts(activity, "no Week of Dec 7 row")) { drawFrame(activity); withText(activity.window.decorView, "Week of Dec 7") })
            }
            // Back returns to the dashboard, whose tiles are read from the tags of its view tree;
            // an empty tag list counts as not ready, so at least one tile must exist after Unpin
            // too.
            fun tilesAfterBack(): List<String> {
                activity.onBackPressedDispatcher.onBackPressed()
                return waitFor(lazyTexts(activity, "no dashboard tiles")) {
                    (StartRunner.shown(activity) as? DashboardFragment)?.view?.let { tags(it) }?.takeIf { it.isNotEmpty() }
                }
            }
            // The menu is kept so its items can still be read after Pin; Unpin turning visible on
            // it shows the pin was applied.
            val pinned = openRowMenu().menu.also { it.performIdentifierAction(R.id.menu_pin, 0) }
            waitFor("no Unpin after Pin") { if (pinned.findItem(R.id.menu_unpin).isVisible) true else null }
            assertTrue("Timesheet on dashboard" in tilesAfterBack())
            val menu = openRowMenu()
            // On the reopened menu Pin must be hidden and Unpin visible.
            assertEquals(listOf(false, true), listOf(R.id.menu_pin, R.id.menu_unpin).map { menu.menu.findItem(it).isVisible })
            menu.menu.performIdentifierAction(R.id.menu_unpin, 0)
            waitFor("no Pin after Unpin") { if (menu.menu.findItem(R.id.menu_pin).isVisible) true else null }
            // in matches a whole tag, so the tile must carry exactly this tag to count.
            assertFalse("Timesheet on dashboard" in tilesAfterBack())
            StartRunner.assertNoMainThreadError()
        }
    }

    @Test
    fun onlyTheUsersOpenAndRejectedTimesheetsOfferDelete() {
        StartRunner.startServer().use {
            val token = StartRunner.signedIn()
            // add returns the new user's server id, which then becomes the owner of the awaiting
            // week.
            val sam = StartRunner.add(token, "User", "<name>Sam Roe</name>")
            // The list each week shows on and whether its row offers Delete. (The user's own submitted week is left out:
            // the stand-in has the user approve it, and the sync lists it as submitted or as awaiting approval.)
            val weeks = listOf(Triple("Open week", StatusFlag.Open, true), Triple("Rejected week", StatusFlag.Rejected, true),
                Triple("Approved week", StatusFlag.Approved, false), Triple("Sam's week", StatusFlag.Await, false))
            for ((name, status) in weeks) {
                // The awaiting week is stored as Sam's with status S, since that list holds
                // another user's timesheets; the other weeks belong to user 1 and carry their
                // StatusFlag's code. All four span December 7 to 13 and differ only in name and
                // status.
                StartRunner.add(token, "Timesheet", "<name>$name</name><userid>${if (status == StatusFlag.Await) sam else 1}</userid>"
                    + "<status>${if (status == StatusFlag.Await) "S" else status.code}</status><starts>${StartRunner.december(7)}</starts><ends>${StartRunner.december(13)}</ends>")
            }
            val activity = StartRunner.syncAndLaunch()
            // Each pass opens the list for that week's own status, so each name is looked for only
            // on the list it should show on.
            for ((name, status, deletable) in weeks) {
                val list = ActionDirections.openTimesheetList().setStatus(status.flag)
                StartRunner.nav(activity).navigate(list.b(), list.a())
                val row = waitFor(lazyTexts(activity, "no $name row")) { withText(activity.window.decorView, name) }
                // Delete is looked for among visible titles only, so a hidden Delete item counts
                // as not offered.
                assertEquals("$name offers Delete", deletable, "Delete" in shownItems(rowMenu(row)))
            }
            StartRunner.assertNoMainThreadError()
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theRejectFormAsksForTheNotesItRequires() {
        StartRunner.startServer().use {
            val token = StartRunner.signedIn()
            val sam = StartRunner.add(token, "User", "<name>Sam Roe</name>")
            // Stored under Sam with status S, so the week lands on the awaiting-approval list,
            // whose rows offer Reject.
            val webId = StartRunner.add(token, "Timesheet", "<name>Sam's week</name><userid>$sam</userid><status>S</status>"
                + "<starts>${StartRunner.december(7)}</starts><ends>${StartRunner.december(13)}</ends>")
            val activity = StartRunner.syncAndLaunch()
            val list = ActionDirections.openTimesheetList().setStatus(StatusFlag.Await.flag)
            StartRunner.nav(activity).navigate(list.b(), list.a())
            rowMenu(waitFor(lazyTexts(activity, "no Sam's week row")) { withText(activity.window.decorView, "Sam's week") }).menu.performIdentifierAction(R.id.menu_reject, 0)
            // The notes field is found from the label text near it, after the form has been drawn.
            val notes = editNear(waitFor(lazyTexts(activity, "no notes field")) { drawFrame(activity); withText(activity.window.decorView, "Notes to approver") })
            assertEquals("Notes (required)", notes.hint.toString())
            // Rejected with no notes, the form says they are required and nothing is sent.
            StartRunner.shown(activity).onOptionsItemSelected(RoboMenuItem(R.id.menu_ok))
            waitFor(lazyTexts(activity, "no Required")) { drawFrame(activity); withText(activity.window.decorView, "Required") }
            // The server is read directly, by id and limited to one record, so the status comes
            // from the server and not the app's store; S there means the rejection was not sent.
            assertEquals("S", StartRunner.field(StartRunner.post(server.CompanyServer.start(0), token,
                "<Read type=\"Timesheet\" method=\"equal to\" limit=\"1\"><Timesheet><id>$webId</id></Timesheet></Read>"), "status"))
            notes.setText("Hours are wrong")
            StartRunner.shown(activity).onOptionsItemSelected(RoboMenuItem(R.id.menu_ok))
            // awaitStatus polls the server until the timesheet's status becomes R, which this test
            // expects once the rejection with notes is sent.
            StartRunner.awaitStatus(token, "Timesheet", webId, "R")
            StartRunner.assertNoMainThreadError()
        }
    }

    /**
     * The Submitted list shows the user's submitted week. A sync drops the flags read so far; the list, pulled to
     * refresh, compares its new rows with the shown ones (their edit flags) with no database read on the main thread
     * (a long press, whose bulk mode comes after, shows that the refreshed rows have come).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun theSubmittedListAfterASync() {
        StartRunner.startServer().use {
            val activity = openDashboard { token ->
                val week = StartRunner.add(token, "Timesheet", "<name>Week of Dec 7</name><userid>1</userid><status>O</status>"
                    + "<starts>${StartRunner.december(7)}</starts><ends>${StartRunner.december(13)}</ends>")
                // Set submitted with no approval step, it waits for no one's approval (a Submit would have the user approve it).
                StartRunner.post(server.CompanyServer.start(0), token, "<Modify type=\"Timesheet\"><Timesheet><id>$week</id><status>S</status></Timesheet></Modify>")
            }
            openDrawer(activity)
            tapInDrawer(activity, "timesheet submitted")
            val row = waitFor(lazyTexts(activity, "no Week of Dec 7 row")) { drawFrame(activity); withText(activity.window.decorView, "Week of Dec 7") }
            // sync returns an error code, and zero is required before the refresh so the list
            // reloads after a completed sync.
            assertEquals("the sync's error code", 0, StartRunner.sync())
            // onRefresh is called as a pull to refresh would; single fails unless exactly one
            // BaseListFragment is among the shown fragment's children.
            StartRunner.shown(activity).childFragmentManager.fragments.filterIsInstance<BaseListFragment<*>>().single().onRefresh()
            // The row view found before the sync is long-pressed, so the title check below passes
            // only once the list has taken in its refreshed rows.
            clickable(row)!!.performLongClick()
            val bar = activity.findViewById<Toolbar>(R.id.app_bar)!!
            // The title counts one selected row: the single week that was long-pressed.
            waitFor(lazyTexts(activity, "not in bulk mode")) { if (bar.title == "1 selected") true else null }
            StartRunner.assertNoMainThreadError()
        }
    }

    /**
     * Walks the menu by index, so titles come in menu order, and items whose isVisible is false
     * are left out.
     */
    private fun shownItems(toolbar: Toolbar) = (0 until toolbar.menu.size()).map { toolbar.menu.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
}
