package com.oracle.openair.android.ui.timesheet

import app.start.StartRunner
import app.start.id
import app.start.lazyTexts
import app.start.waitFor
import app.start.withText
import com.oracle.openair.android.ActionDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 8: a timesheet with one time entry, brought by the sync from the company server, opens on the time
 * cards screen through the app's "open timesheet detail" action, and the entry's time shows on its time card.
 */
@RunWith(RobolectricTestRunner::class)
class TimeCardsTest {

    @Test
    fun theDetailShowsTheStoredTimeEntry() {
        StartRunner.startServer().use { _ ->
            val webId = StartRunner.week(StartRunner.signedIn(), "Week of Dec 7", 7, 7, 45)
            val activity = StartRunner.syncAndLaunch()
            val open = ActionDirections.openTimesheetDetail().setTimesheetId(StartRunner.localId("Timesheet", webId))
            StartRunner.nav(activity).navigate(open.b(), open.a())

            assertEquals(StartRunner.id(activity, "timesheetStackFragment"), StartRunner.nav(activity).currentDestination!!.id)
            waitFor(lazyTexts(activity, "no 7:45 on the time card")) { withText(activity.findViewById(id(activity, "timecard_list")), "7:45") }
        }
    }
}
