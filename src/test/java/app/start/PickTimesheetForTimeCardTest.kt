package app.start

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.model2.FieldKey
import app.model2.PickerType
import com.oracle.openair.android.dashboard.view.DashboardTargets
import com.oracle.openair.android.db.DbHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 8 (dashboard's "create time card"): the timesheet picked in the timesheet picker opens the
 * new time card form for that timesheet.
 */
@RunWith(RobolectricTestRunner::class)
class PickTimesheetForTimeCardTest {

    @Test
    fun thePickedTimesheetGetsTheNewTimeCard() {
        val activity = StartRunner.launch(StartRunner.launcherClass()) as FragmentActivity
        val helper = DbHelper.instance
        val timesheetId = helper.allowMainThreadQueries {
            val db = helper.writableDatabase
            db.execSQL("insert into user (webid, name, current_user) values (?, ?, 1)", arrayOf<Any>(7, "Pat Doe"))
            db.execSQL("insert into Timesheet (webid, name, starts, ends, status, userid, waiting, syncstatus) values (?, ?, ?, ?, ?, ?, 0, 0)",
                arrayOf<Any>(7302, "Week of Dec 14", "2026-12-14 00:00:00", "2026-12-20 00:00:00", "O", 7))
            db.rawQuery("select max(id) from Timesheet where webid = ?", arrayOf("7302")).use { it.moveToFirst(); it.getInt(0) }
        }
        val navController = (activity.supportFragmentManager
            .findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment).navController
        activity.findViewById<View>(id(activity, "eula_agree_button"))?.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        navController.navigate(DashboardTargets.timesheetPickerList("Timesheets", FieldKey.timesheetid.id, arrayOf(), PickerType.PickerTimesheetEditable.value))

        val row = waitFor(lazyTexts(activity, "no row for the timesheet")) {
            clickable(withText(activity.findViewById(id(activity, "picker_list")), "Week of Dec 14")) }
        row.performClick()
        waitFor(lazyTexts(activity, "form not opened")) { if (navController.currentDestination?.id == id(activity, "createTimecardFormFragment")) true else null }
        assertEquals(timesheetId, navController.currentBackStackEntry!!.arguments!!.getInt("parentId"))
        DbHelper.instance.close()
    }
}
