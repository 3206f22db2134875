package app.start

import android.view.View
import com.oracle.openair.android.ActionDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 8: the time cards screen's add button opens the new time card form for that timesheet.
 */
@RunWith(RobolectricTestRunner::class)
class CreateTimeCardTest {

    @Test
    fun theAddButtonOpensTheNewTimeCardForm() {
        withWeek("Week of Dec 7", 7) { activity, timesheetId ->
            val navController = StartRunner.nav(activity)
            val open = ActionDirections.openTimesheetDetail().setTimesheetId(timesheetId)
            navController.navigate(open.b(), open.a())

            val add = waitFor("no add button: " + StartRunner.texts(activity.window.decorView)) {
                activity.findViewById<View>(id(activity, "timesheet_add_button"))?.takeIf { it.isShown } }
            add.performClick()
            waitFor("form not opened") { if (navController.currentDestination?.id == id(activity, "createTimecardFormFragment")) true else null }
            assertEquals(timesheetId, navController.currentBackStackEntry!!.arguments!!.getInt("parentId"))
        }
    }
}
