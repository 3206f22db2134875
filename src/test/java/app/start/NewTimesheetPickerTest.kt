/*
 * Drives the new-timesheet form in Robolectric against the server that StartRunner starts. Each
 * test seeds records through the server's XML calls, syncs and launches the app, and opens the
 * form with the app's create action. It then steers the form by finding views by their text and
 * clicking them. Navigation is checked through the NavController's current destination, and what
 * the form saved is checked by reading timesheets back from the server. Every test opens the
 * server first and closes it in a finally or use block, so a failed assertion still closes it.
 */
package app.start

import android.os.Looper
import com.oracle.openair.android.ActionDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.CompanyServer
import java.time.DayOfWeek
import java.time.LocalDate

/**
 * Jobs 7, 23, 24: the new-timesheet form opens with its fields; tapping its time type field opens
 * the picker, and the row picked there comes back into the form. With "Allow overlap" off, the form
 * offers no week a timesheet already holds. Its Date row opens the week picker; the week picked
 * there is saved.
 */
@RunWith(RobolectricTestRunner::class)
// Tall enough that the form's list lays out its preferences section too.
@Config(qualifiers = "w411dp-h1600dp")
class NewTimesheetPickerTest {

    /**
     * The time type field is enabled by a user flag; its pick has to come back through navigation
     * into the same form.
     */
    @Test
    fun aTimeTypePickedInThePickerShowsInTheNewTimesheetForm() {
        // startServer returns something closeable, and the finally below closes it even when an
        // assertion throws.
        val server = StartRunner.startServer()
        try {
            val token = StartRunner.signedIn()
            // This time type is the row that is clicked in the picker below.
            StartRunner.add(token, "Timetype", "<name>Overtime</name><active>1</active>")
            // The user's setting that lets a timesheet carry a default time type.
            StartRunner.post(CompanyServer.start(0), token, "<Add type=\"Flag\"><Flag><name>ta_use_timetype_default</name><setting>1</setting></Flag></Add>")
            // Launched only after both records are posted, so the sync can carry them into the
            // app.
            val activity = StartRunner.syncAndLaunch()
            val navController = StartRunner.nav(activity)
            navController.navigate(ActionDirections.createNewTimesheet())
            val formScreen = id(activity, "timesheetFragment")
            assertEquals(formScreen, navController.currentDestination?.id)

            // Waits until the form shows a clickable view for the Default time type label, which
            // the flag posted above is there to enable.
            val field = waitFor(lazyTexts(activity, "no time type field")) { clickable(withText(activity.window.decorView, "Default time type")) }
            field.performClick()
            // The click navigates asynchronously, so the picker destination is waited for rather
            // than asserted at once.
            waitFor(lazyTexts(activity, "picker not opened")) { if (navController.currentDestination?.id == id(activity, "pickerViewFragment")) true else null }
            // Searching only inside picker_list keeps the match off any other view that also reads
            // Overtime.
            val row = waitFor(lazyTexts(activity, "no Overtime row")) { clickable(withText(activity.findViewById(id(activity, "picker_list")), "Overtime")) }
            row.performClick()

            // The destination is checked first, so Overtime is not matched while the picker is
            // still on screen.
            waitFor(lazyTexts(activity, "form not back")) { if (navController.currentDestination?.id == formScreen) true else null }
            waitFor(lazyTexts(activity, "Overtime not shown in the form")) { withText(activity.window.decorView, "Overtime") }
        } finally {
            server.close()
        }
    }

    /** A week held by a synced timesheet, then by one the form saved: each new form moves on to the next free week. */
    @Test
    fun aNewTimesheetTakesNoWeekAlreadyUsed() {
        StartRunner.startServer().use {
            val token = StartRunner.signedIn()
            // with(MONDAY) moves to the Monday of the current Monday-to-Sunday week, so run on a
            // Sunday it gives the Monday six days earlier.
            val monday = LocalDate.now().with(DayOfWeek.MONDAY)
            // Builds the server's Date element; monthValue and dayOfMonth are written unpadded, so
            // day 9 becomes <day>9</day>.
            fun xml(day: LocalDate) = "<Date><year>${day.year}</year><month>${day.monthValue}</month><day>${day.dayOfMonth}</day></Date>"
            // Seeds the used week: an open timesheet (status O) of user 1 running from this Monday
            // to the Sunday six days later.
            StartRunner.add(token, "Timesheet", "<name>This week</name><userid>1</userid><status>O</status><starts>${xml(monday)}</starts><ends>${xml(monday.plusDays(6))}</ends>")
            val activity = StartRunner.syncAndLaunch()
            val nav = StartRunner.nav(activity)
            // Reads all of the user's timesheets and pairs each starts date with the ends date
            // after it. Each pair is [start, end] only while every record has both elements in
            // that order.
            fun weeks() = Regex("<(starts|ends)><Date><year>(\\d+)</year><month>(\\d+)</month><day>(\\d+)</day>")
                .findAll(StartRunner.post(CompanyServer.start(0), token, "<Read type=\"Timesheet\" method=\"user\" limit=\"100\"><Timesheet/></Read>"))
                .map { LocalDate.of(it.groupValues[2].toInt(), it.groupValues[3].toInt(), it.groupValues[4].toInt()) }.chunked(2).toList()
            // Each form opens on the used week and the overlap rule moves its date to the next free one; Save stores that.
            for (next in 1L..2L) {
                // Pass 1 expects the week after the seeded one; pass 2 expects the week after the
                // one pass 1 saved.
                nav.navigate(ActionDirections.createNewTimesheet())
                val start = monday.plusWeeks(next)
                // The form prints its week as start - end, using LocalDate's yyyy-MM-dd text, with
                // the end being start plus 6 days.
                waitFor(lazyTexts(activity, "the form does not offer the week of $start")) { withText(activity.window.decorView, "$start - ${start.plusDays(6)}") }
                // Saves through the options-menu handler with a fake item carrying menu_ok, as a
                // toolbar tap would.
                StartRunner.shown(activity).onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(id(activity, "menu_ok")))
                // Saved, the form opens the new timesheet's time cards.
                waitFor(lazyTexts(activity, "no time cards after the save")) { nav.currentDestination?.takeIf { it.id == id(activity, "timesheetStackFragment") } }
                // After pass n the server holds n + 1 timesheets: the seeded one plus one for each
                // save.
                assertEquals(next + 1, weeks().size.toLong())
            }
            // No two timesheets on the stand-in share a day.
            val sorted = weeks().sortedBy { it[0] }
            // Sorted by start, the three weeks must be this week and the next two, each Monday to
            // Sunday. The sorted list is also the failure message.
            assertEquals(sorted.toString(), listOf(0L, 1L, 2L).map { listOf(monday.plusWeeks(it), monday.plusWeeks(it).plusDays(6)) }, sorted)
            // Fails if StartRunner recorded an error on the main thread during the flow.
            StartRunner.assertNoMainThreadError()
        }
    }

    /** Job 23: the Date row opens the week picker (Back from it leaves the form's rows once); the week picked there is saved. */
    @Test
    fun aWeekPickedInTheDatePickerIsSaved() {
        StartRunner.startServer().use {
            val token = StartRunner.signedIn()
            val activity = StartRunner.syncAndLaunch()
            val nav = StartRunner.nav(activity)
            nav.navigate(ActionDirections.createNewTimesheet())
            val screen = activity.window.decorView
            // Taps the Date row and waits until navigation lands on the picker.
            fun openPicker() {
                waitFor(lazyTexts(activity, "no Date row")) { clickable(withText(screen, "Date")) }.performClick()
                waitFor(lazyTexts(activity, "picker not opened")) { if (nav.currentDestination?.id == id(activity, "pickerViewFragment")) true else null }
            }
            // Succeeds only when the destination is the timesheet form and a Date label is
            // visible, so a return that is still under way does not count as the form.
            fun formShown() = waitFor(lazyTexts(activity, "form not back")) { withText(screen, "Date")?.takeIf { nav.currentDestination?.id == id(activity, "timesheetFragment") } }
            openPicker()
            // Back from the picker returns to the form without picking anything.
            activity.onBackPressed()
            formShown()
            // Drains the main looper so any relayout after the return has finished before the rows
            // are counted.
            shadowOf(Looper.getMainLooper()).idle()
            // Exactly one Date label: a second one would mean the form added its rows again on the
            // return.
            assertEquals("the form's rows after Back: " + StartRunner.texts(screen), 1, StartRunner.texts(screen).count { it == "Date" })

            // The picker opens on the form's week (this one); the next is picked and saved.
            val next = LocalDate.now().with(DayOfWeek.MONDAY).plusWeeks(1)
            // The same start - end text the picker's rows carry, for example a Monday and the
            // Sunday six days later.
            val week = "$next - ${next.plusDays(6)}"
            openPicker()
            waitFor(lazyTexts(activity, "no row $week")) { clickable(withText(activity.findViewById(id(activity, "picker_list")), week)) }.performClick()
            formShown()
            // Checked before saving, so the saved start can be traced back to the pick.
            waitFor(lazyTexts(activity, "$week not in the form")) { withText(screen, week) }
            StartRunner.shown(activity).onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(id(activity, "menu_ok")))
            // Matches the opening of the starts element with the year, month and day the pick
            // should have saved.
            val starts = "<starts><Date><year>${next.year}</year><month>${next.monthValue}</month><day>${next.dayOfMonth}</day>"
            // The save reaches the server asynchronously, so the read repeats until a timesheet
            // starts on that Monday.
            waitFor("the stand-in holds no timesheet from $next") {
                StartRunner.post(CompanyServer.start(0), token, "<Read type=\"Timesheet\" method=\"user\" limit=\"100\"><Timesheet/></Read>").takeIf { it.contains(starts) }
            }
            StartRunner.assertNoMainThreadError()
        }
    }
}
