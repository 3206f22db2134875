package com.oracle.openair.android.ui.timesheet

import androidx.lifecycle.ViewModelProvider
import app.timesheet2.TimeEntryEditData
import app.timesheet2.TimeEntryEditViewModel
import app.start.StartRunner
import app.start.clickable
import app.start.containing
import app.start.openWeekWithEntry
import app.start.waitFor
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
        val server = StartRunner.startServer()
        try {
            val (activity, webId) = openWeekWithEntry()
            val fragment = activity.supportFragmentManager.findFragmentById(StartRunner.id(activity, "nav_host_fragment"))!!
                .childFragmentManager.fragments.first { it is TimeCardsFragment }
            val editor = ViewModelProvider(fragment)[TimeEntryEditViewModel::class.java]
            var toEdit: List<*> = emptyList<Any>()
            editor.input.timeEntriesToEdit.subscribe { toEdit = it as List<*> }

            clickable(containing(activity.window.decorView, "7:45"))!!.performClick()
            val tapped = waitFor("nothing handed to the editor") { (toEdit.singleOrNull() as TimeEntryEditData?)?.timeEntry }
            assertEquals(listOf(webId, 7, 45), listOf(tapped.webId, tapped.hours, tapped.minutes))
        } finally {
            server.close()
        }
    }
}
