package com.oracle.openair.android.ui.timesheet

import androidx.lifecycle.ViewModelProvider
import app.start.StartRunner
import app.start.clickable
import app.start.id
import app.start.lazyTexts
import app.start.waitFor
import app.start.withText
import app.timesheet2.TimeEntryEditData
import app.timesheet2.TimeEntryEditViewModel
import com.oracle.openair.android.ActionDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 8: tapping a synced time entry on the time cards screen hands it to the time entry editor
 * that the screen's entry fragments share.
 */
@RunWith(RobolectricTestRunner::class)
class TimeEntryEditTest {

    @Test
    fun tappedEntryGoesToTheEntryEditor() {
        StartRunner.startServer().use { _ ->
            val token = StartRunner.signedIn()
            val webId = StartRunner.week(token, "Week of Dec 7", 7, 7, 45)
            val entry = StartRunner.field(StartRunner.post(server.CompanyServer.start(0), token,
                "<Read type=\"Task\" method=\"equal to\" limit=\"1\"><Task><timesheetid>$webId</timesheetid></Task></Read>"), "id").toInt()
            val activity = StartRunner.syncAndLaunch()
            val open = ActionDirections.openTimesheetDetail().setTimesheetId(StartRunner.localId("Timesheet", webId))
            StartRunner.nav(activity).navigate(open.b(), open.a())
            val cell = waitFor(lazyTexts(activity, "no 7:45 on the time card")) { withText(activity.findViewById(id(activity, "timecard_list")), "7:45") }

            val fragment = activity.supportFragmentManager.findFragmentById(StartRunner.id(activity, "nav_host_fragment"))!!
                .childFragmentManager.fragments.first { it is TimeCardsFragment }
            val editor = ViewModelProvider(fragment)[TimeEntryEditViewModel::class.java]
            var toEdit: List<*> = emptyList<Any>()
            editor.input.timeEntriesToEdit.subscribe { toEdit = it as List<*> }

            clickable(cell)!!.performClick()
            val tapped = waitFor("nothing handed to the editor") { (toEdit.singleOrNull() as TimeEntryEditData?)?.timeEntry }
            assertEquals(listOf(entry, 7, 45), listOf(tapped.webId, tapped.hours, tapped.minutes))
        }
    }
}
