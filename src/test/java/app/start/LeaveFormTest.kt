/*
 * Checks that the device's Back and the toolbar's navigation button leave new forms under
 * Robolectric. Forms are opened from tagged dashboard tiles, or by sending a shortcut's intent to
 * the launched activity, and open waits until the expected destination shows a given label. After
 * a change, the envelope form must show exactly one discard AlertDialog, even after several
 * presses of Back, and questions gathers the showing alerts for that count. Each leg ends back on
 * the dashboard so that the next tile tap can find its tile.
 */
package app.start

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.core3.AppShortcuts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The device's Back and the toolbar's Close leave the new forms, opened from a dashboard tile and from the launcher's
 * shortcuts; a form the user changed asks first whether to discard the changes, one question at a time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class LeaveFormTest {

    @Test
    fun backAndCloseLeaveTheNewForms() {
        StartRunner.startServer().use {
            val activity = openDashboard()
            // The new timesheet from its dashboard tile: Back leaves it.
            tapTagged(StartRunner.shown(activity).requireView(), "CreateTimesheet on dashboard")
            open(activity, "timesheetFragment", "Date")
            activity.onBackPressed()
            onDashboard(activity)
            // The new time entry draft from its shortcut: the toolbar's Close leaves it.
            StartRunner.launched.newIntent(AppShortcuts.factory.createTimeEntryDraftShortcut().intent)
            open(activity, "timeEntryDraftFragment", "Notes")
            tapNavigationButton(activity)
            onDashboard(activity)
            // The new envelope from its dashboard tile, changed: Back asks first, once however often it is pressed before
            // the answer; No stays, Yes leaves.
            tapTagged(StartRunner.shown(activity).requireView(), "CreateEnvelope on dashboard")
            // open returns the Name label's view, and typing into the field near it is what makes
            // the form count as changed.
            editNear(open(activity, "expenseEnvelopesFragment", "Name")).setText("Trip to Lyon")
            fun back(times: Int): AlertDialog {
                repeat(times) { activity.onBackPressed() }
                // Waits for the first question and then one more frame, so a second dialog from
                // extra presses would have appeared before the count below.
                waitFor("no discard question") { questions().firstOrNull() }
                waitFor("a frame") { true }
                // single fails unless exactly one alert is showing; the assertion before it
                // reports the count readably first.
                return questions().also { assertEquals("questions shown", 1, it.size) }.single()
            }
            // The negative button keeps the form, so after a frame the destination is still the
            // envelope form.
            back(1).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            waitFor("a frame") { true }
            assertEquals(id(activity, "expenseEnvelopesFragment"), StartRunner.nav(activity).currentDestination!!.id)
            // Two presses before the answer must still give a single question; its positive button
            // discards the change and leaves.
            back(2).run {
                assertEquals("Discard changes", findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            onDashboard(activity)
            // Once the form is left, no alert may remain showing.
            assertEquals(listOf<AlertDialog>(), questions())
            StartRunner.assertNoMainThreadError()
        }
    }

    /** The alerts shown now. */
    private fun questions() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing }

    /** Waits until the form of that destination shows the label; returns the label. */
    private fun open(activity: FragmentActivity, destination: String, label: String) = waitFor(lazyTexts(activity, "no $destination with $label")) {
        // A frame is drawn each round; null keeps the wait polling until the controller is on that
        // destination and the label is on screen.
        drawFrame(activity)
        if (StartRunner.nav(activity).currentDestination?.id == id(activity, destination)) withText(activity.window.decorView, label) else null
    }

    private fun onDashboard(activity: FragmentActivity) = waitFor(lazyTexts(activity, "not back on the dashboard")) {
        // Gives true only on the dashboard destination; waitFor treats null as not yet there.
        if (StartRunner.nav(activity).currentDestination?.id == id(activity, "dashboardFragment")) true else null
    }
}
