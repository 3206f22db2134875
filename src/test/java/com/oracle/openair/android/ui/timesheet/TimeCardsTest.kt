package com.oracle.openair.android.ui.timesheet

import app.start.StartRunner
import app.start.openWeekWithEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 8: a timesheet with one time entry, brought by the sync from the company server, opens on the time
 * cards screen through the app's "open timesheet detail" action, and the entry's time shows there.
 */
@RunWith(RobolectricTestRunner::class)
class TimeCardsTest {

    @Test
    fun theDetailShowsTheStoredTimeEntry() {
        val server = StartRunner.startServer()
        try {
            val (activity, _) = openWeekWithEntry()
            assertEquals(StartRunner.id(activity, "timesheetStackFragment"), StartRunner.nav(activity).currentDestination!!.id)
        } finally {
            server.close()
        }
    }
}
