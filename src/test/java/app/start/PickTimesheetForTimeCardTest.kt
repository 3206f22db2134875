/*
 * Opens the editable-timesheet picker with the dashboard's target and checks that tapping a
 * timesheet's row leads to the new time card form for that timesheet. withWeek hands the block the
 * launched activity and the timesheet id to compare against, and the check reads the form's
 * parentId argument from the current back stack entry.
 */
package app.start

import app.model2.FieldKey
import app.model2.PickerType
import com.oracle.openair.android.dashboard.view.DashboardTargets
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 8 (dashboard's "create time card"): the timesheet picked in the timesheet picker opens the
 * new time card form for that timesheet.
 */
@RunWith(RobolectricTestRunner::class)
class PickTimesheetForTimeCardTest {

    @Test
    fun thePickedTimesheetGetsTheNewTimeCard() {
        withWeek("Week of Dec 14", 14) { activity, timesheetId ->
            val navController = StartRunner.nav(activity)
            navController.navigate(DashboardTargets.timesheetPickerList("Timesheets", FieldKey.timesheetid.id, arrayOf(), PickerType.PickerTimesheetEditable.value))

            // Looks only inside picker_list, so the row is matched by its name among the picker's
            // rows.
            val row = waitFor(lazyTexts(activity, "no row for the timesheet")) {
                clickable(withText(activity.findViewById(id(activity, "picker_list")), "Week of Dec 14")) }
            row.performClick()
            // The row's click navigates asynchronously, so the form destination is waited for.
            waitFor(lazyTexts(activity, "form not opened")) { if (navController.currentDestination?.id == id(activity, "createTimecardFormFragment")) true else null }
            // parentId in the form's arguments must equal the id of the timesheet that was picked.
            assertEquals(timesheetId, navController.currentBackStackEntry!!.arguments!!.getInt("parentId"))
        }
    }
}
