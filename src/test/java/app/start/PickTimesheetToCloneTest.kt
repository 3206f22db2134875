package app.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.model2.FieldKey
import com.oracle.openair.android.db.DbHelper
import com.oracle.openair.android.ui.timesheet.TimesheetListFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 7, the timesheet list's clone button: the timesheet picked in its picker opens the clone
 * form for that timesheet.
 */
@RunWith(RobolectricTestRunner::class)
class PickTimesheetToCloneTest {

    @Test
    fun thePickedTimesheetIsTheOneCloned() {
        val activity = StartRunner.launch(StartRunner.launcherClass()) as FragmentActivity
        val helper = DbHelper.instance
        val timesheetId = helper.allowMainThreadQueries {
            val db = helper.writableDatabase
            // The database outlives each test: an earlier test's user stops being the current one, as when another user signs in.
            db.execSQL("update user set current_user = 0")
            db.execSQL("insert into user (webid, name, current_user) values (?, ?, 1)", arrayOf<Any>(7, "Pat Doe"))
            db.execSQL("insert into Timesheet (webid, name, starts, ends, status, userid, waiting, syncstatus) values (?, ?, ?, ?, ?, ?, 0, 0)",
                arrayOf<Any>(7303, "Week of Dec 21", "2026-12-21 00:00:00", "2026-12-27 00:00:00", "O", 7))
            db.rawQuery("select max(id) from Timesheet where webid = ?", arrayOf("7303")).use { it.moveToFirst(); it.getInt(0) }
        }
        val navController = (activity.supportFragmentManager
            .findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment).navController
        activity.findViewById<View>(id(activity, "eula_agree_button"))?.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        navController.navigate(TimesheetListFragmentDirections.actionToPickerTimesheetClone("Clone", FieldKey.timesheetid.id))

        val row = waitFor(lazyTexts(activity, "no row for the timesheet")) {
            clickable(withText(activity.findViewById(id(activity, "picker_list")), "Week of Dec 21")) }
        row.performClick()
        waitFor(lazyTexts(activity, "clone form not opened")) { if (navController.currentDestination?.id == id(activity, "cloneTimesheetFormFragment")) true else null }
        assertEquals(timesheetId, navController.currentBackStackEntry!!.arguments!!.getInt("timesheetId"))
        DbHelper.instance.close()
    }

    private fun <T> waitFor(what: Any, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    private fun lazyTexts(activity: FragmentActivity, what: String) = object {
        override fun toString() = what + ": " + StartRunner.texts(activity.window.decorView)
    }

    /** The shown view holding exactly this text, if any. */
    private fun withText(view: View?, text: String): View? = when {
        view == null || !view.isShown -> null
        view is TextView -> if (view.text.toString() == text) view else null
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** The view itself or the nearest parent that takes taps. */
    private fun clickable(view: View?): View? {
        var current = view
        while (current != null && !current.hasOnClickListeners()) current = current.parent as? View
        return current
    }

    private fun id(activity: FragmentActivity, name: String) =
        activity.resources.getIdentifier(name, "id", activity.packageName)
}
