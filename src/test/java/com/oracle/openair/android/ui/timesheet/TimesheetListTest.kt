package com.oracle.openair.android.ui.timesheet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.core.SyncCoordinator
import app.model.EntryOrigin
import app.model2.StatusFlag
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.db.DbHelper
import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 6: an open timesheet stored in the local database shows on the open-timesheets list that the
 * app's global "open timesheet list" action leads to.
 */
@RunWith(RobolectricTestRunner::class)
class TimesheetListTest {

    @Test
    fun theOpenListShowsTheStoredTimesheet() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The user-review use case the list starts has no implementation in the app yet.
        if (GlobalContext.get().getOrNull<app.core.Lifecycle>() == null) {
            GlobalContext.get().declare<app.core.Lifecycle>(object : app.core.Lifecycle {
                override fun start() {}
                override fun stop() {}
                override fun reset() {}
            })
        }

        val db = DbHelper.instance.writableDatabase
        // The database outlives each test: an earlier test's user stops being the current one, as when another user signs in.
        db.execSQL("update user set current_user = 0")
        db.execSQL("INSERT INTO user (webid, name, current_user) VALUES (?, ?, 1)", arrayOf<Any>(7, "Pat Doe"))
        db.execSQL(
            "INSERT INTO Timesheet (webid, name, starts, ends, status, userid, waiting, syncstatus, created)" +
                " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(501, "Week of Dec 7", "2026-12-07 00:00:00", "2026-12-13 00:00:00", "O", 7, 0, 0, "2026-12-07 09:00:00"),
        )

        val host = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment
        val navController = host.navController
        val open = ActionDirections.openTimesheetList().setStatus(StatusFlag.Open.flag)
        navController.navigate(open.b(), open.a())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(id(activity, "timesheetListFragment"), navController.currentDestination!!.id)
        // A sync that ends (as the one after sign-in does) tells the list to read the database.
        GlobalContext.get().get<SyncCoordinator>().output.backgroundSynchronization.onNext(EntryOrigin.none)
        // The list is read on a background thread and shown on the main one.
        val texts = ArrayList<String>()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            texts.clear()
            collect(activity.window.decorView, texts)
            if (texts.contains("Week of Dec 7")) break
            Thread.sleep(100)
        }
        assertTrue(texts.toString(), texts.contains("Week of Dec 7"))

        // Tapping the row opens the timesheet's time cards.
        val list = find(activity.window.decorView, SectionedListView::class.java)!!
        list.getChildAt(0).performClick()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (navController.currentDestination!!.id == id(activity, "timesheetStackFragment")) break
            Thread.sleep(100)
        }
        assertEquals(id(activity, "timesheetStackFragment"), navController.currentDestination!!.id)
    }

    private fun <T : View> find(view: View, type: Class<T>): T? {
        if (type.isInstance(view) && view.isShown) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view is TextView && view.isShown) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    private fun id(activity: Activity, name: String) =
        activity.resources.getIdentifier(name, "id", activity.packageName)
}
