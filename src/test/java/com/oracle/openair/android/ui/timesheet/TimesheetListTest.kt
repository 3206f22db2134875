package com.oracle.openair.android.ui.timesheet

import app.model2.StatusFlag
import app.start.StartRunner
import app.start.clickable
import app.start.lazyTexts
import app.start.waitFor
import app.start.withWeek
import app.start.withText
import com.oracle.openair.android.ActionDirections
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 6: an open timesheet the sync brought from the company server shows on the open-timesheets list
 * that the app's global "open timesheet list" action leads to; tapping it opens its time cards.
 */
@RunWith(RobolectricTestRunner::class)
class TimesheetListTest {

    @Test
    fun theOpenListShowsTheStoredTimesheet() {
        withWeek("Week of Dec 7", 7) { activity, _ ->
            val navController = StartRunner.nav(activity)
            val open = ActionDirections.openTimesheetList().setStatus(StatusFlag.Open.flag)
            navController.navigate(open.b(), open.a())
            // The list is read on a background thread and shown on the main one; tapping the row opens the timesheet's time cards.
            waitFor(lazyTexts(activity, "no Week of Dec 7 row")) { clickable(withText(activity.window.decorView, "Week of Dec 7")) }.performClick()
            waitFor(lazyTexts(activity, "time cards not opened")) { if (navController.currentDestination!!.id == StartRunner.id(activity, "timesheetStackFragment")) true else null }
        }
    }
}
