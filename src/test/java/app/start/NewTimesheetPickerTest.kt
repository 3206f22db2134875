package app.start

import com.oracle.openair.android.ActionDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.CompanyServer

/**
 * Jobs 7, 23, 24: the new-timesheet form opens with its fields; tapping its time type field opens
 * the picker, and the row picked there comes back into the form.
 */
@RunWith(RobolectricTestRunner::class)
// Tall enough that the form's list lays out its preferences section too.
@Config(qualifiers = "w411dp-h1600dp")
class NewTimesheetPickerTest {

    @Test
    fun aTimeTypePickedInThePickerShowsInTheNewTimesheetForm() {
        val server = StartRunner.startServer()
        try {
            val token = StartRunner.signedIn()
            StartRunner.add(token, "Timetype", "<name>Overtime</name><active>1</active>")
            // The user's setting that lets a timesheet carry a default time type.
            StartRunner.post(CompanyServer.start(0), token, "<Add type=\"Flag\"><Flag><name>ta_use_timetype_default</name><setting>1</setting></Flag></Add>")
            val activity = StartRunner.syncAndLaunch()
            val navController = StartRunner.nav(activity)
            navController.navigate(ActionDirections.createNewTimesheet())
            val formScreen = id(activity, "timesheetFragment")
            assertEquals(formScreen, navController.currentDestination?.id)

            val field = waitFor(lazyTexts(activity, "no time type field")) { clickable(withText(activity.window.decorView, "Default time type")) }
            field.performClick()
            waitFor(lazyTexts(activity, "picker not opened")) { if (navController.currentDestination?.id == id(activity, "pickerViewFragment")) true else null }
            val row = waitFor(lazyTexts(activity, "no Overtime row")) { clickable(withText(activity.findViewById(id(activity, "picker_list")), "Overtime")) }
            row.performClick()

            waitFor(lazyTexts(activity, "form not back")) { if (navController.currentDestination?.id == formScreen) true else null }
            waitFor(lazyTexts(activity, "Overtime not shown in the form")) { withText(activity.window.decorView, "Overtime") }
        } finally {
            server.close()
        }
    }
}
