package app.start

import android.os.Looper
import android.view.View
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
}
