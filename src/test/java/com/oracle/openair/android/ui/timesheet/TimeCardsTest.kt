package com.oracle.openair.android.ui.timesheet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.db.DbHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 8: a timesheet with one time entry stored in the local database opens on the time cards
 * screen through the app's "open timesheet detail" action, and the entry's time shows there.
 */
@RunWith(RobolectricTestRunner::class)
class TimeCardsTest {

    @Test
    fun theDetailShowsTheStoredTimeEntry() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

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
            .findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment
        val navController = host.navController
        val open = ActionDirections.openTimesheetDetail().setTimesheetId(timesheetId)
        navController.navigate(open.b(), open.a())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(id(activity, "timesheetStackFragment"), navController.currentDestination!!.id)
        // The timesheet is read on a background thread and shown on the main one.
        val texts = ArrayList<String>()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            texts.clear()
            collect(activity.window.decorView, texts)
            if (texts.any { it.contains("7:45") }) break
            Thread.sleep(100)
        }
        assertTrue(texts.toString(), texts.any { it.contains("7:45") })
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view is TextView && view.isShown) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    private fun id(activity: Activity, name: String) =
        activity.resources.getIdentifier(name, "id", activity.packageName)
}
