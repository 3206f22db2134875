package com.oracle.openair.android.ui.timesheet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.timesheet2.TimeEntryEditData
import app.timesheet2.TimeEntryEditViewModel
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.db.DbHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 8: tapping a stored time entry on the time cards screen hands it to the time entry editor
 * that the screen's entry fragments share.
 */
@RunWith(RobolectricTestRunner::class)
class TimeEntryEditTest {

    @Test
    fun tappedEntryGoesToTheEntryEditor() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        idle()

        val db = DbHelper.instance.writableDatabase
        // The database outlives each test: an earlier test's user stops being the current one, as when another user signs in.
        db.execSQL("update user set current_user = 0")
        db.execSQL("INSERT INTO user (webid, name, current_user) VALUES (?, ?, 1)", arrayOf<Any>(7, "Pat Doe"))
        db.execSQL(
            "INSERT INTO Timesheet (webid, name, starts, ends, status, userid, waiting, syncstatus, created)" +
                " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(501, "Week of Dec 7", "2026-12-07 00:00:00", "2026-12-13 00:00:00", "O", 7, 0, 0, "2026-12-07 09:00:00"),
        )
        val timesheetId = db.rawQuery("SELECT id FROM Timesheet WHERE webid = ?", arrayOf("501")).use {
            it.moveToFirst()
            it.getInt(0)
        }
        db.execSQL(
            "INSERT INTO Task (timesheetid_c, date, hours, minutes, description, notes, userid, syncstatus, webid)" +
                " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(timesheetId, "2026-12-08 00:00:00", 7, 45, "Design review", "", 7, 0, 9001),
        )

        val host = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(activity.resources.getIdentifier("nav_host_fragment", "id", activity.packageName)) as NavHostFragment
        val open = ActionDirections.openTimesheetDetail().setTimesheetId(timesheetId)
        host.navController.navigate(open.b(), open.a())
        val entry = waitFor { find(activity.window.decorView) }!!
        val fragment = host.childFragmentManager.fragments.first { it is TimeCardsFragment }
        val editor = ViewModelProvider(fragment)[TimeEntryEditViewModel::class.java]
        var toEdit: List<*> = emptyList<Any>()
        editor.input.timeEntriesToEdit.subscribe { toEdit = it as List<*> }

        generateSequence(entry as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val tapped = waitFor { (toEdit.singleOrNull() as TimeEntryEditData?)?.timeEntry }
        assertEquals(listOf(9001, 7, 45), listOf(tapped?.webId, tapped?.hours, tapped?.minutes))
    }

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

    private fun find(view: View): View? {
        if (view is TextView && view.isShown && view.text.contains("7:45")) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }
}
