/*
 * Exercises the time cards screen of one timesheet against a local server. openWeek turns on three
 * grid flags, seeds a timesheet with one 9:30 entry, syncs, launches, and navigates straight to
 * timesheetStackFragment by the timesheet's local id. Tests then read the card list timecard_list
 * and act through the card's row menu found by rowMenu. Results are checked either on screen or by
 * reading Task records back from the server. View ids are resolved by name through id(activity,
 * ...).
 */
package com.oracle.openair.android.ui.timesheet

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.model2.StatusFlag
import app.timesheet2.TimeEntryEditViewModel
import app.start.StartRunner
import app.start.clickable
import app.start.id
import app.start.lazyTexts
import app.start.waitFor
import app.start.withText
import com.oracle.openair.android.ActionDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import server.CompanyServer

/**
 * Job 8: a timesheet with one time entry of the stand-in's customer "Internal", project "Internal work" and task
 * "Administration", brought by the sync from the company server (with customer : project, task and time type
 * shown on the grid), opens on the time cards screen through the app's "open timesheet detail" action.
 */
@RunWith(RobolectricTestRunner::class)
class TimeCardsTest {

    /** The entry's time shows on its card and in the total, the card's title names customer and project, its
     * row menu's Delete asks about deleting, and Back leaves the screen. */
    @Test
    fun theDetailShowsTheStoredTimeEntry() {
        StartRunner.startServer().use { _ ->
            val (activity, _) = openWeek(StartRunner.signedIn())
            // A local function rather than a value, so the list view is looked up again on each
            // poll.
            fun list() = activity.findViewById<View>(id(activity, "timecard_list"))
            // 9:30 comes from the seeded task's hours 9 and minutes 30.
            waitFor(lazyTexts(activity, "no 9:30 on the time card")) { withText(list(), "9:30") }
            // With one entry, the total in status_label equals that entry's time.
            waitFor(lazyTexts(activity, "no 9:30 total")) { activity.findViewById<TextView>(id(activity, "status_label"))?.takeIf { it.text.toString() == "9:30" } }
            waitFor(lazyTexts(activity, "no customer:project title")) { withText(list(), "Internal:Internal work") }

            // Delete from the row menu brings two dialogs in turn: first about the card, then
            // about its entries.
            rowMenu(activity).performIdentifierAction(id(activity, "menu_delete"), 0)
            val confirm = waitFor("no delete dialog") { ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog? }
            // The dialog's texts serve as the failure message, so a mismatch shows what was
            // displayed.
            assertTrue(StartRunner.texts(confirm.window!!.decorView).toString(), StartRunner.texts(confirm.window!!.decorView).containsAll(listOf("Delete time card?", "Delete")))
            confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            // The second dialog is told from the first by identity, since the latest dialog stays
            // the first one until the new one shows.
            val entries = waitFor("no second delete dialog") { (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog?)?.takeIf { it !== confirm } }
            assertTrue(StartRunner.texts(entries.window!!.decorView).toString(),
                StartRunner.texts(entries.window!!.decorView).contains("Delete the time entries of this time card?"))
            // Answers no to the question about the entries before leaving with Back.
            entries.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()

            activity.onBackPressed()
            // Passes once the current destination is anything other than the time cards.
            waitFor(lazyTexts(activity, "Back stayed on the time cards")) {
                StartRunner.nav(activity).currentDestination?.takeIf { it.id != id(activity, "timesheetStackFragment") } }
        }
    }

    /** The card's row menu Edit and Copy open the card's forms; each saves to the stand-in with the task picked, with no reload alert. */
    @Test
    fun rowMenuEditAndCopySave() {
        StartRunner.startServer().use { _ ->
            val token = StartRunner.signedIn()
            val (activity, week) = openWeek(token)
            val nav = StartRunner.nav(activity)
            // Reads up to 10 Task records of the week from the server and returns each record's
            // projecttaskid in server order. Splitting on the Task tag and dropping the first part
            // leaves one piece per record.
            fun tasks() = StartRunner.post(CompanyServer.start(0), token, "<Read type=\"Task\" method=\"equal to\" limit=\"10\"><Task><timesheetid>$week</timesheetid></Task></Read>")
                .split("<Task>").drop(1).map { StartRunner.field(it, "projecttaskid") }
            // The form's Task row, then a task in its picker, then the form's Save; the time cards show again. The row is
            // looked for in the form's own view: until the form has rendered (it postpones its entry), the time cards, whose
            // card shows the task too, stay on the screen.
            fun saveWithTask(menu: String, task: String, picked: String) {
                waitFor(lazyTexts(activity, "no 9:30 on the time card")) { withText(activity.findViewById(id(activity, "timecard_list")), "9:30") }
                // menu is the name of a row menu item id: menu_edit or menu_clone.
                rowMenu(activity).performIdentifierAction(id(activity, menu), 0)
                waitFor(lazyTexts(activity, "no $menu form")) { nav.currentDestination?.takeIf { it.id != id(activity, "timesheetStackFragment") } }
                waitFor(lazyTexts(activity, "no $task on the $menu form")) {
                    // The task row is searched only in a SubformFragment's view; while another
                    // fragment is shown, the cast gives null and the wait goes on.
                    clickable(withText((StartRunner.shown(activity) as? form.screen.SubformFragment)?.view, task)) }.performClick()
                // picked is the picker row's text, an id and a name split by two spaces, for
                // example "2  Meetings".
                waitFor(lazyTexts(activity, "no $picked in the picker")) { clickable(withText(activity.window.decorView, picked)) }.performClick()
                // The picker has closed once its full row text is gone but the name after the two
                // spaces, for example Meetings, shows on the form.
                waitFor(lazyTexts(activity, "picker still open")) { withText(activity.window.decorView, picked.substringAfter("  "))?.takeIf { withText(activity.window.decorView, picked) == null } }
                StartRunner.shown(activity).onOptionsItemSelected(RoboMenuItem(id(activity, "menu_ok")))
                // Saving is done once navigation is back on the time cards.
                waitFor(lazyTexts(activity, "$menu form not saved")) { nav.currentDestination?.takeIf { it.id == id(activity, "timesheetStackFragment") } }
            }

            // The user's own save brings no alert that the timesheet was updated (the screen's reload alert).
            val reload = activity.getString(com.oracle.openair.android.R.string.timesheetcard_list_updated_message)
            // Collects the texts of dialogs still showing and fails if any of them holds the
            // reload message.
            fun noReloadAlert() = ShadowDialog.getShownDialogs().filter { it.isShowing }.map { StartRunner.texts(it.window!!.decorView) }
                .let { shown -> assertTrue(shown.toString(), shown.none { reload in it }) }
            // Edit moves the entry from Administration to Meetings, so the server then holds one
            // task with projecttaskid 2.
            saveWithTask("menu_edit", "Administration", "2  Meetings")
            waitFor("edit not on the stand-in: ${tasks()}") { tasks().takeIf { it == listOf("2") } }
            noReloadAlert()
            // Copy starts from the edited entry, now Meetings, picks Administration and adds a
            // second record. The ids are compared sorted, so their order on the server does not
            // matter.
            saveWithTask("menu_clone", "Meetings", "1  Administration")
            waitFor("copy not on the stand-in: ${tasks()}") { tasks().takeIf { it.sorted() == listOf("1", "2") } }
            noReloadAlert()
        }
    }

    /** After visits of the new time card form, each left with Back, a tapped entry opens in the editor, Back ends the
     * editing, and the next Back leads to the timesheet list the cards were opened from. */
    @Test
    fun tapsAndBackActOnceAfterTheNewCardForm() {
        StartRunner.startServer().use { _ ->
            StartRunner.week(StartRunner.signedIn(), "Week of Dec 7", 7, 7, 45)
            // The seeded week has one entry, which the card shows as 7:45.
            val activity = StartRunner.syncAndLaunch()
            val nav = StartRunner.nav(activity)
            // Waits until the named destination is current and its fragment is resumed, and
            // returns that fragment so later asserts can compare instances.
            fun at(name: String) = waitFor(lazyTexts(activity, "not on $name")) { StartRunner.shown(activity)?.takeIf { nav.currentDestination?.id == id(activity, name) && it.isResumed } }
            val open = ActionDirections.openTimesheetList().setStatus(StatusFlag.Open.flag)
            nav.navigate(open.b(), open.a())
            val list = at("timesheetListFragment")
            clickable(waitFor(lazyTexts(activity, "no Week of Dec 7 row")) { withText(activity.window.decorView, "Week of Dec 7") })!!.performClick()
            val cards = at("timesheetStackFragment")
            // The editor view model is taken from the cards fragment's scope; its
            // timeEntriesToEdit stream holds the entries being edited.
            val editor = ViewModelProvider(cards)[TimeEntryEditViewModel::class.java]
            var toEdit: List<*> = emptyList<Any>()
            // Each emission replaces toEdit, and an empty list means nothing is being edited.
            editor.input.timeEntriesToEdit.subscribe { toEdit = it as List<*> }
            // Two rounds, so a later visit to the new card form is checked as well: each tap and
            // each Back must act once, whatever earlier visits left behind.
            repeat(2) {
                waitFor(lazyTexts(activity, "no add button")) { activity.findViewById<View>(id(activity, "timesheet_add_button"))?.takeIf { it.isShown } }.performClick()
                at("createTimecardFormFragment")
                activity.onBackPressed()
                at("timesheetStackFragment")
                clickable(waitFor(lazyTexts(activity, "no 7:45 on the time card")) { withText(activity.findViewById(id(activity, "timecard_list")), "7:45") })!!.performClick()
                // singleOrNull: exactly one entry must be handed over, and two would keep the wait
                // going.
                waitFor("the tapped entry is not in the editor: $toEdit") { toEdit.singleOrNull() }
                activity.onBackPressed()
                // The first Back only ends the editing; the cards stay current.
                waitFor("Back kept the editing") { toEdit.takeIf { it.isEmpty() } }
                assertEquals(id(activity, "timesheetStackFragment"), nav.currentDestination!!.id)
            }
            activity.onBackPressed()
            // assertSame: the last Back returns to the same list fragment instance opened earlier,
            // not a new one.
            assertSame(list, at("timesheetListFragment"))
            StartRunner.assertNoMainThreadError()
        }
    }

    /** Seeds the week on the stand-in, lets the sync bring it and opens its time cards; returns the app and the week's id there. */
    private fun openWeek(token: String): Pair<FragmentActivity, Int> {
        // The flags are added before the sync so that it brings them along with the timesheet.
        for (flag in listOf("show_cp_on_ta_grid", "show_pt_on_ta_grid", "show_timetype_on_ta_grid")) {
            StartRunner.post(CompanyServer.start(0), token, "<Add type=\"Flag\"><Flag><name>$flag</name><setting>1</setting></Flag></Add>")
        }
        // An open timesheet for user 1 spanning seven days; its server id is returned to the test.
        val week = StartRunner.add(token, "Timesheet", "<name>Week of Dec 14</name><userid>1</userid><status>O</status>"
            + "<starts>${StartRunner.december(14)}</starts><ends>${StartRunner.december(20)}</ends>")
        // An entry of 9 hours 30 minutes on the timesheet's second day, with project, project task
        // and time type ids all 1.
        StartRunner.add(token, "Task", "<timesheetid>$week</timesheetid><date>${StartRunner.december(15)}</date><hours>9</hours><minutes>30</minutes>"
            + "<userid>1</userid><projectid>1</projectid><projecttaskid>1</projecttaskid><timetypeid>1</timetypeid>")
        val activity = StartRunner.syncAndLaunch()
        // The detail is opened by the timesheet's local id, mapped from its server id after the
        // sync.
        val open = ActionDirections.openTimesheetDetail().setTimesheetId(StartRunner.localId("Timesheet", week))
        StartRunner.nav(activity).navigate(open.b(), open.a())
        // Checked at once, with no wait, right after navigate.
        assertEquals(StartRunner.id(activity, "timesheetStackFragment"), StartRunner.nav(activity).currentDestination!!.id)
        return activity to week
    }

    /** The menu of the (one) time card's row. */
    private fun rowMenu(activity: FragmentActivity): android.view.Menu {
        // Depth-first search for the first Toolbar under a view; with a single card, the first one
        // found holds that card's row menu.
        fun find(view: View): Toolbar? = when (view) {
            is Toolbar -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return waitFor(lazyTexts(activity, "no row menu")) { activity.findViewById<View>(id(activity, "timecard_list"))?.let(::find) }.menu
    }
}
