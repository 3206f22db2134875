package com.oracle.openair.android.ui.timesheet

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.model2.StatusFlag
import app.start.StartRunner
import app.start.clickable
import app.start.drawFrame
import app.start.editNear
import app.start.held
import app.start.lazyTexts
import app.start.waitFor
import app.start.withText
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.R
import com.oracle.openair.mobile.FormName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog

/**
 * Bulk actions on the timesheet lists: the toolbar's select item or a long press on a row starts bulk mode, taps
 * select rows (the item's badge counts them), and the bottom bar's Submit, Approve, Reject and Delete act on the
 * selected timesheets, on the company server.
 */
@RunWith(RobolectricTestRunner::class)
class BulkSelectionTest {

    @Test
    fun submitSendsTheSelectedOpenTimesheets() = withTwoWeeks(awaiting = false) { activity, token, weeks ->
        val rows = openList(activity, StatusFlag.Open)
        val select = { activity.findViewById<Toolbar>(R.id.app_bar)!!.menu.findItem(R.id.menu_search) }
        waitFor("the select item is hidden") { select().takeIf { it.isVisible } }.actionView!!.performClick()
        rows.forEach { clickable(it)!!.performClick() }
        waitFor(lazyTexts(activity, "two not selected")) { withText(select().actionView, "2") }
        assertEquals(listOf("Submit", "Delete"), tapInBar(activity, R.id.menu_submit, FormName.submit_timesheet))
        StartRunner.shown(activity).onOptionsItemSelected(RoboMenuItem(R.id.menu_ok))
        weeks.forEach { StartRunner.awaitStatus(token, "Timesheet", it, "S") }
        // Back on the list, bulk mode has ended: its title, no Delete on the bar.
        val bar = activity.findViewById<Toolbar>(R.id.app_bar)!!
        waitFor(lazyTexts(activity, "still in bulk mode")) {
            if (StartRunner.nav(activity).currentDestination!!.id == R.id.timesheetListFragment && bar.title == "Open") true else null
        }
        assertEquals(false, activity.findViewById<Toolbar>(R.id.bottom_navigation_bar)!!.menu.findItem(R.id.menu_delete).isVisible)
    }

    /**
     * The title says how many rows are selected; the device's Back ends the selection and stays on the list, and
     * Back again leaves the list.
     */
    @Test
    fun backEndsBulkModeOnTheList() = withTwoWeeks(awaiting = false) { activity, _, _ ->
        longPressThenTap(openList(activity, StatusFlag.Open))
        val bar = activity.findViewById<Toolbar>(R.id.app_bar)!!
        waitFor(lazyTexts(activity, "no count in the title")) { if (bar.title == "2 selected") true else null }
        activity.onBackPressed()
        waitFor(lazyTexts(activity, "still in bulk mode")) { if (bar.title == "Open") true else null }
        val nav = StartRunner.nav(activity)
        assertEquals(R.id.timesheetListFragment, nav.currentDestination!!.id)
        val below = nav.previousBackStackEntry!!.destination.id
        activity.onBackPressed()
        waitFor(lazyTexts(activity, "the list stays")) { if (nav.currentDestination!!.id == below) true else null }
        waitFor("a frame") { true }
        assertEquals("Back went further", below, nav.currentDestination!!.id)
    }

    @Test
    fun approveApprovesTheSelectedAwaitingTimesheets() = withTwoWeeks(awaiting = true) { activity, token, weeks ->
        longPressThenTap(openList(activity, StatusFlag.Await))
        assertEquals(listOf("Approve", "Reject"), tapInBar(activity, R.id.menu_approve, FormName.approval))
        StartRunner.shown(activity).onOptionsItemSelected(RoboMenuItem(R.id.menu_ok))
        weeks.forEach { StartRunner.awaitStatus(token, "Timesheet", it, "A") }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun rejectRejectsTheSelectedAwaitingTimesheets() = withTwoWeeks(awaiting = true) { activity, token, weeks ->
        longPressThenTap(openList(activity, StatusFlag.Await))
        tapInBar(activity, R.id.menu_reject, FormName.reject)
        editNear(waitFor(lazyTexts(activity, "no notes field")) { drawFrame(activity); withText(activity.window.decorView, "Notes to approver") }).setText("Hours are wrong")
        StartRunner.shown(activity).onOptionsItemSelected(RoboMenuItem(R.id.menu_ok))
        weeks.forEach { StartRunner.awaitStatus(token, "Timesheet", it, "R") }
    }

    @Test
    fun deleteRemovesTheSelectedOpenTimesheets() = withTwoWeeks(awaiting = false) { activity, _, weeks ->
        longPressThenTap(openList(activity, StatusFlag.Open))
        tapInBar(activity, R.id.menu_delete, null)
        val ask = waitFor("no delete question") { ShadowDialog.getLatestDialog() as AlertDialog? }
        assertEquals("Delete the selected timesheets?", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the timesheets are still on the server") { if (weeks.none { held("Timesheet", it) }) true else null }
        // The delete has ended bulk mode: the list's title, no Delete on the bar.
        val bar = activity.findViewById<Toolbar>(R.id.app_bar)!!
        waitFor(lazyTexts(activity, "still in bulk mode")) { if (bar.title == "Open") true else null }
        assertEquals(false, activity.findViewById<Toolbar>(R.id.bottom_navigation_bar)!!.menu.findItem(R.id.menu_delete).isVisible)
    }

    /** The device's Back on the delete question answers it as its Cancel does: the selection is cleared, nothing deleted. */
    @Test
    fun backOnTheDeleteQuestionClearsTheSelection() = withTwoWeeks(awaiting = false) { activity, _, weeks ->
        longPressThenTap(openList(activity, StatusFlag.Open))
        val bar = activity.findViewById<Toolbar>(R.id.app_bar)!!
        waitFor(lazyTexts(activity, "no count in the title")) { if (bar.title == "2 selected") true else null }
        tapInBar(activity, R.id.menu_delete, null)
        waitFor("no delete question") { ShadowDialog.getLatestDialog() as AlertDialog? }.onBackPressed()
        waitFor(lazyTexts(activity, "the selection stays")) { if (bar.title == "Nothing selected") true else null }
        assertEquals(listOf(true, true), weeks.map { held("Timesheet", it) })
    }

    /**
     * Two weeks with a time entry on the stand-in, synced, then [job]: the user's own open ones, or ones that another
     * user, whom the user approves, submitted.
     */
    private fun withTwoWeeks(awaiting: Boolean, job: (FragmentActivity, String, List<Int>) -> Any?) = StartRunner.startServer().use {
        val token = StartRunner.signedIn()
        val user = if (awaiting) StartRunner.add(token, "User", "<name>Sam Roe</name>") else 1
        val weeks = listOf(7, 14).map { day ->
            StartRunner.add(token, "Timesheet", "<name>Week of Dec $day</name><userid>$user</userid><status>${if (awaiting) "S" else "O"}</status>"
                + "<starts>${StartRunner.december(day)}</starts><ends>${StartRunner.december(day + 6)}</ends>").also {
                StartRunner.add(token, "Task", "<timesheetid>$it</timesheetid><date>${StartRunner.december(day + 1)}</date><hours>8</hours><minutes>0</minutes><userid>$user</userid>")
            }
        }
        job(StartRunner.syncAndLaunch(), token, weeks)
        StartRunner.assertNoMainThreadError()
    }

    /** Opens the timesheet list of that status; returns its two rows once shown. */
    private fun openList(activity: FragmentActivity, status: StatusFlag): List<View> {
        val open = ActionDirections.openTimesheetList().setStatus(status.flag)
        StartRunner.nav(activity).navigate(open.b(), open.a())
        return listOf("Week of Dec 7", "Week of Dec 14").map { waitFor(lazyTexts(activity, "no $it row")) { withText(activity.window.decorView, it) } }
    }

    /** A long press on the first row starts bulk mode with it selected; a tap selects the second. */
    private fun longPressThenTap(rows: List<View>) {
        clickable(rows[0])!!.performLongClick()
        clickable(rows[1])!!.performClick()
    }

    /**
     * Taps the bulk bar's item once it shows, enabled; with a form, waits until that form opens on the two. Returns the
     * titles the bar showed.
     */
    private fun tapInBar(activity: FragmentActivity, item: Int, form: FormName?): List<String> {
        val menu = activity.findViewById<Toolbar>(R.id.bottom_navigation_bar)!!.menu
        waitFor(lazyTexts(activity, "no enabled bar item")) { menu.findItem(item).takeIf { it.isVisible && it.isEnabled } }
        val shown = (0 until menu.size()).map(menu::getItem).filter { it.isVisible }.map { it.title.toString() }
        menu.performIdentifierAction(item, 0)
        if (form != null) {
            val nav = StartRunner.nav(activity)
            waitFor(lazyTexts(activity, "no ${form.value} form")) { if (nav.currentDestination!!.id == R.id.submitTimesheetFormFragment) true else null }
            assertEquals(form.value to 2, nav.currentBackStackEntry!!.arguments!!.run { getString("formName") to getIntArray("entityIds")!!.size })
        }
        return shown
    }
}
