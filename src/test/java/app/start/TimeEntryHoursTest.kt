/*
 * Edits a time entry's hours through the editor's time keyboard and checks that the change is
 * stored both on the device and on the company server. The test syncs a week with one task, opens
 * the time cards screen and taps the entry shown as 7:45. It waits for the Time tab's keyboard to
 * select 7, then taps key 3. Once the editor's view model reports hours modified to 3, the save is
 * triggered through the menu. Every step polls with waitFor, because the work is done off the main
 * thread.
 */
package app.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.model2.FieldKey
import app.model2.FieldListUtil
import app.model2.FormFieldState
import app.timesheet2.KeyboardCellViewModel
import app.timesheet2.TimeEntryEditViewModel
import app.ui.timeentry.TimeEntryTimeFragment
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.db.DbHelper
import com.oracle.openair.android.ui.timesheet.TimeCardsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.CompanyServer

/**
 * Job 8: hours entered on the time keyboard of a time entry's editor (its Time tab, opened by
 * tapping the entry on the time cards screen) are saved to the entry the sync brought, through the XML API first.
 */
@RunWith(RobolectricTestRunner::class)
class TimeEntryHoursTest {

    @Test
    fun hoursFromTheKeyboardAreSaved() {
        StartRunner.startServer().use {
            val baseUrl = CompanyServer.start(0)
            val token = StartRunner.signedIn()
            val sheet = StartRunner.week(token, "Week 49", 7, 7, 45)
            // The task's server id is used twice later: to find the device row and to read the
            // server record back.
            val task = StartRunner.field(StartRunner.post(baseUrl, token,
                "<Read type=\"Task\" method=\"equal to\" limit=\"1\"><Task><timesheetid>$sheet</timesheetid></Task></Read>"), "id")
            val activity = StartRunner.syncAndLaunch()
            val db = DbHelper.instance.writableDatabase
            val timesheetId = StartRunner.localId("Timesheet", sheet)

            val host = activity.supportFragmentManager.findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment
            val open = ActionDirections.openTimesheetDetail().setTimesheetId(timesheetId)
            host.navController.navigate(open.b(), open.a())
            // Waits for a shown TextView reading 7:45 in the time card list; !! fails the test if
            // none appears after waiting.
            val entry = waitFor { activity.findViewById<View>(id(activity, "timecard_list"))?.let { list -> find(list) { it is TextView && it.isShown && it.text.toString() == "7:45" } } }!!
            // Walks up from the text to the first ancestor with a click listener and clicks it, as
            // a tap on the row would.
            generateSequence(entry) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

            // The Time tab's keyboard: hour key 3.
            val cards = host.childFragmentManager.fragments.first { it is TimeCardsFragment } as TimeCardsFragment
            // timeTab searches two fragment levels below the time cards fragment for the Time tab,
            // then its view is searched for the keyboard grid.
            val hours = waitFor { timeTab(cards)?.view?.let { v -> find(v) { it is GridView && it.id == id(activity, "gridView") } } } as GridView
            // The keyboard shows the entry's 7 hours once the editor has it.
            waitFor { (hours.adapter.getItem(7) as KeyboardCellViewModel).isSelected.takeIf { it } }
            // The editor's form hands its changed fields on to the time cards; then the save runs.
            var edited = false
            // ViewModelProvider(cards) gives the view model scoped to the time cards fragment. The
            // flag becomes true once the hours field is modified and holds 3, and edited || keeps
            // it true on later emissions.
            ViewModelProvider(cards)[TimeEntryEditViewModel::class.java].output.updatedTimeEntryFields.subscribe { fields ->
                edited = edited || FieldListUtil.find(fields as List<FormFieldState>, FieldKey.hours)?.let { it.isModified && it.field.unwrappedValue == 3 } == true
            }
            // getView builds a cell view for position 3, which is passed with position and id 3 as
            // a tap on that cell would be.
            hours.performItemClick(hours.adapter.getView(3, null, hours), 3, 3L)
            waitFor { edited.takeIf { it } }
            // Saved as the user does: the action item the screen's menu shows while an entry is edited.
            shadowOf(activity).clickMenuItem(id(activity, "menu_time_cards_action"))

            // Polls the device row until its time differs from 7:45, so the value returned is the
            // saved one.
            val stored = waitFor {
                db.rawQuery("SELECT hours, minutes FROM Task WHERE webid = ?", arrayOf(task)).use { c ->
                    c.moveToFirst(); "${c.getInt(0)}:${c.getInt(1)}".takeIf { it != "7:45" }
                }
            }
            // Only the hours change; the 45 minutes are kept.
            assertEquals("3:45", stored)
            val read = StartRunner.post(baseUrl, token, "<Read type=\"Task\" method=\"equal to\" limit=\"1\"><Task><id>$task</id></Task></Read>")
            // The server record must hold the new hours too, so the save was sent and not only
            // stored on the device.
            assertEquals("3", StartRunner.field(read, "hours"))
        }
    }

    /**
     * Children of the children of the cards fragment, first TimeEntryTimeFragment found, or null
     * while the editor is not yet open.
     */
    private fun timeTab(cards: Fragment): Fragment? = cards.childFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.firstOrNull { it is TimeEntryTimeFragment }

    /**
     * Looks up a view id by name at run time; getIdentifier gives 0 when no such id exists.
     */
    private fun id(activity: FragmentActivity, name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Work runs on background threads and is shown on the main one.
    private fun <T> waitFor(value: () -> T?): T? {
        for (i in 0 until 50) {
            idle()
            value()?.let { return it }
            Thread.sleep(100)
        }
        return value()
    }

    /**
     * Depth-first, parent before children; gives the first view passing the test, or null.
     */
    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
