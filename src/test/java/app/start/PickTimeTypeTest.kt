/*
 * Opens the picker screen directly with the open-picker action, as a time type field would, and
 * checks the round trip of a pick. A result key and its stream come from the activity's
 * FormResultSource. The key travels in the navigation arguments, while the test subscribes to the
 * stream, so a tapped row arrives as the field id paired with the picked value. The picker must
 * also leave the back stack's top once it has delivered.
 */
package app.start

import androidx.lifecycle.ViewModelProvider
import app.history2.FormResultSource
import app.model.EntityCode
import app.model2.FieldKey
import app.model2.PickerType
import app.model2.Selectable
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.model.field.PickerParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 23: a form's time type field opens the picker screen through the app's open-picker action;
 * the screen lists the active time types, and tapping one hands it to the form's result stream
 * and closes the picker.
 */
@RunWith(RobolectricTestRunner::class)
class PickTimeTypeTest {

    @Test
    fun tappingATimeTypeReturnsItToTheFormAndClosesThePicker() {
        val server = StartRunner.startServer()
        try {
            // add returns the new time type's server id, which the picked value's key is compared
            // with below.
            val overtime = StartRunner.add(StartRunner.signedIn(), "Timetype", "<name>Overtime</name><active>1</active>")
            val activity = StartRunner.syncAndLaunch()
            // The form side: a result key on the activity's result source, as a form field gets one.
            val results = ViewModelProvider(activity)[FormResultSource::class.java].createSelectableResult()
            var picked: Pair<Int, Selectable>? = null
            // Records the field id and the selected value; picked stays null until the stream
            // emits.
            results.second.subscribe { picked = it.first to it.second }

            val navController = StartRunner.nav(activity)
            // What a form does when its time type field is tapped.
            navController.navigate(ActionDirections.openPicker("Time type", results.first, FieldKey.timetypeid.id, "",
                PickerParams(PickerType.pickerRecordTable, EntityCode.timesheet, tableName = "timetype")))
            // The picker destination is captured so it can be checked both on arrival and after
            // closing.
            val pickerScreen = id(activity, "pickerViewFragment")
            assertEquals(pickerScreen, navController.currentDestination?.id)

            waitFor(lazyTexts(activity, "no Overtime row")) { clickable(withText(activity.findViewById(id(activity, "picker_list")), "Overtime")) }.performClick()
            // The row's click delivers the value asynchronously, so the test waits for the
            // subscriber to fill picked.
            waitFor("nothing picked") { picked }

            // The picked value's key is the time type's server id as text.
            assertEquals(overtime.toString(), picked!!.second.toKey())
            assertEquals(FieldKey.timetypeid.id, picked!!.first)
            // Closing follows delivery, so it is waited for on its own.
            waitFor("picker still open") { if (navController.currentDestination?.id != pickerScreen) true else null }
            assertNotEquals(pickerScreen, navController.currentDestination?.id)
        } finally {
            server.close()
        }
    }
}
