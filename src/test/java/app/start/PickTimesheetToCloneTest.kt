/*
 * Opens the clone picker through the timesheet list's action and checks that tapping a timesheet's
 * row opens the clone form for that same timesheet. withWeek supplies the activity and the
 * expected id, and the check reads the clone form's timesheetId argument from the current back
 * stack entry.
 */
package app.start

import app.model2.FieldKey
import com.oracle.openair.android.ui.timesheet.TimesheetListFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 7, the timesheet list's clone button: the timesheet picked in its picker opens the clone
 * form for that timesheet.
 */
@RunWith(RobolectricTestRunner::class)
class PickTimesheetToCloneTest {

    @Test
    fun thePickedTimesheetIsTheOneCloned() {
        withWeek("Week of Dec 21", 21) { activity, timesheetId ->
            val navController = StartRunner.nav(activity)
            navController.navigate(TimesheetListFragmentDirections.actionToPickerTimesheetClone("Clone", FieldKey.timesheetid.id))

            // The row is matched only inside picker_list by the timesheet's name.
            val row = waitFor(lazyTexts(activity, "no row for the timesheet")) {
                clickable(withText(activity.findViewById(id(activity, "picker_list")), "Week of Dec 21")) }
            row.performClick()
            // The click navigates asynchronously, so the clone form destination is waited for.
            waitFor(lazyTexts(activity, "clone form not opened")) { if (navController.currentDestination?.id == id(activity, "cloneTimesheetFormFragment")) true else null }
            // timesheetId in the clone form's arguments must be the picked timesheet's id.
            assertEquals(timesheetId, navController.currentBackStackEntry!!.arguments!!.getInt("timesheetId"))
        }
    }
}
