package app.start

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.db.DbHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 8: the time cards screen's add button opens the new time card form for that timesheet.
 */
@RunWith(RobolectricTestRunner::class)
class CreateTimeCardTest {

    @Test
    fun theAddButtonOpensTheNewTimeCardForm() {
        val activity = StartRunner.launch(StartRunner.launcherClass()) as FragmentActivity
        val helper = DbHelper.instance
        val timesheetId = helper.allowMainThreadQueries {
            val db = helper.writableDatabase
            db.execSQL("insert into user (webid, name, current_user) values (?, ?, 1)", arrayOf<Any>(7, "Pat Doe"))
            db.execSQL("insert into Timesheet (webid, name, starts, ends, status, userid, waiting, syncstatus) values (?, ?, ?, ?, ?, ?, 0, 0)",
                arrayOf<Any>(7301, "Week of Dec 7", "2026-12-07 00:00:00", "2026-12-13 00:00:00", "O", 7))
            db.rawQuery("select max(id) from Timesheet where webid = ?", arrayOf("7301")).use { it.moveToFirst(); it.getInt(0) }
        }
        val navController = (activity.supportFragmentManager
            .findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment).navController
        activity.findViewById<View>(id(activity, "eula_agree_button"))?.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val open = ActionDirections.openTimesheetDetail().setTimesheetId(timesheetId)
        navController.navigate(open.b(), open.a())

        val add = waitFor("no add button: " + StartRunner.texts(activity.window.decorView)) {
            activity.findViewById<View>(id(activity, "timesheet_add_button"))?.takeIf { it.isShown } }
        add.performClick()
        waitFor("form not opened") { if (navController.currentDestination?.id == id(activity, "createTimecardFormFragment")) true else null }
        assertEquals(timesheetId, navController.currentBackStackEntry!!.arguments!!.getInt("parentId"))
        DbHelper.instance.close()
    }
}
