/*
 * Drives the new time card flow end to end against a local company server. The test first posts
 * company flags and a week's timesheet to the server, then syncs and launches the app and
 * navigates straight to that timesheet's detail. From there it clicks the add button, the form,
 * the three pickers and Save. After each step it polls with waitFor, because navigation, search
 * and sync all finish asynchronously. The checks run in a set order: the server's copy of the
 * timesheet, the card list, the loading tracker, and last the main-thread error list, since each
 * of these settles only after the save's sync.
 */
package app.start

import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.oracle.openair.android.ActionDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.CompanyServer

/**
 * Job 8 with the pickers (23): the time cards screen's add button opens the new time card form for that
 * timesheet; Save on the empty form marks its required fields; the project found by the picker's online search,
 * a task and a time type saved there reach the stand-in and show on the card list; nothing throws on the main
 * thread; once the save's sync has ended no progress dialog stays.
 */
@RunWith(RobolectricTestRunner::class)
// Tall enough that the form lays out all its fields.
@Config(qualifiers = "w411dp-h1600dp")
class CreateTimeCardTest {

    @Test
    fun aNewTimeCardFromTheFormIsSaved() {
        // use closes the server when the block ends, whether the test passes or throws.
        StartRunner.startServer().use {
            val baseUrl = CompanyServer.start(0)
            val token = StartRunner.signedIn()
            // The company shows customer : project, task and time type on time cards and requires them.
            for (flag in listOf("show_cp_on_ta_grid", "show_pt_on_ta_grid", "show_timetype_on_ta_grid", "require_ta_cp", "require_ta_pt", "require_ta_timetype")) {
                StartRunner.post(baseUrl, token, "<Add type=\"Flag\"><Flag><name>$flag</name><setting>1</setting></Flag></Add>")
            }
            val webId = StartRunner.week(token, "Week of Dec 7", 7, 7, 45)
            // The launch comes after the server holds the timesheet, so the sync brings down a
            // local copy; localId then maps the server id webId to that copy's id.
            val activity = StartRunner.syncAndLaunch()
            // Errors thrown on the main thread from here on collect in this list, which must still
            // be empty at the end.
            val errors = StartRunner.mainThreadErrors()
            val timesheetId = StartRunner.localId("Timesheet", webId)
            val navController = StartRunner.nav(activity)
            val open = ActionDirections.openTimesheetDetail().setTimesheetId(timesheetId)
            // Navigating by direction opens the timesheet detail directly, without tapping through
            // the timesheet list.
            navController.navigate(open.b(), open.a())

            // takeIf { it.isShown } skips a button that is in the layout but hidden, so the click
            // only goes to a visible button.
            val add = waitFor(lazyTexts(activity, "no add button")) {
                activity.findViewById<View>(id(activity, "timesheet_add_button"))?.takeIf { it.isShown } }
            add.performClick()
            val form = id(activity, "createTimecardFormFragment")
            waitFor("form not opened") { if (navController.currentDestination?.id == form) true else null }
            // The form's parentId must be the timesheet's local id, or the new card would not
            // belong to the opened timesheet.
            assertEquals(timesheetId, navController.currentBackStackEntry!!.arguments!!.getInt("parentId"))

            // Save on the empty form: the required customer : project shows its error.
            val project = waitFor(lazyTexts(activity, "no project field")) { clickable(withText(activity.window.decorView, "Customer : Project")) }
            // OK with nothing filled runs the form's validation, and the form stays open.
            shadowOf(activity).clickMenuItem(id(activity, "menu_ok"))
            // The search for Required is limited to the project field's view, so an error on
            // another field would not satisfy it.
            waitFor(lazyTexts(activity, "no error on Customer : Project")) { withText(project, "Required") }

            // The project from the picker's online search, then a task and a time type from theirs.
            project.performClick()
            waitFor(lazyTexts(activity, "picker not opened")) { if (navController.currentDestination?.id == id(activity, "pickerViewFragment")) true else null }
            val search = activity.findViewById<Toolbar>(id(activity, "app_bar"))!!.menu.findItem(id(activity, "menu_search"))
            // The search item is expanded first, so that its action view exists and can be cast to
            // SearchView.
            search.expandActionView()
            (search.actionView as SearchView).setQuery("Int", false)
            // The list empties while the search runs online, then lists what the stand-in found.
            waitFor(lazyTexts(activity, "list not emptied")) { if (withText(activity.findViewById(id(activity, "picker_list")), "Internal work") == null) true else null }
            pick(activity, "Internal work", form)
            waitFor(lazyTexts(activity, "no task field")) { clickable(withText(activity.window.decorView, "Task")) }.performClick()
            pick(activity, "1  Administration", form)
            waitFor(lazyTexts(activity, "no time type field")) { clickable(withText(activity.window.decorView, "Time type")) }.performClick()
            pick(activity, "Regular", form)
            shadowOf(activity).clickMenuItem(id(activity, "menu_ok"))

            // The card's customer : project, task and time type, as the timesheet on the stand-in keeps them.
            val read = "<Read type=\"Timesheet\" method=\"equal to\" limit=\"1\"><Timesheet><id>$webId</id></Timesheet></Read>"
            // Polls the server until the timesheet carries a default_per_row element, i.e. the
            // save's sync has reached it.
            waitFor(lazyTexts(activity, "not on the stand-in")) { StartRunner.post(baseUrl, token, read).takeIf { it.contains("<default_per_row>") } }
            // A fresh read is compared as a whole string, so any extra, missing or reordered entry
            // fails.
            assertEquals("cp_id,0:0,1:1\npt_id,,1\ntimetype,,1", StartRunner.field(StartRunner.post(baseUrl, token, read), "default_per_row"))
            waitFor(lazyTexts(activity, "not on the card list")) { withText(activity.findViewById(id(activity, "timecard_list")), "Administration") }
            // The save's sync has ended: its progress dialog is gone.
            waitFor(lazyTexts(activity, "the sync dialog stays")) { if (platform.LoadingTracker.isLoading) null else true }

            // The list prints as [] only when empty, and a failure shows the thrown errors.
            assertEquals("[]", errors.toString())
        }
    }

    /** Taps the picker's row with this text; waits for the form to be back. */
    private fun pick(activity: FragmentActivity, row: String, form: Int) {
        // Each pick waits for the form to be current again, so the next field's click lands on the
        // form and not on the picker.
        waitFor(lazyTexts(activity, "no $row row")) { clickable(withText(activity.findViewById(id(activity, "picker_list")), row)) }.performClick()
        waitFor(lazyTexts(activity, "form not back")) { if (StartRunner.nav(activity).currentDestination?.id == form) true else null }
    }
}
