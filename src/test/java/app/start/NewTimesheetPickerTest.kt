package app.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.db.DbHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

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
        val activity = StartRunner.launch(StartRunner.launcherClass()) as FragmentActivity
        val helper = DbHelper.instance
        helper.allowMainThreadQueries {
            val insert = "insert into timetype (webid, name, active) values (?, ?, ?)"
            helper.writableDatabase.execSQL(insert, arrayOf<Any>(7, "Regular", "1"))
            helper.writableDatabase.execSQL(insert, arrayOf<Any>(8, "Overtime", "1"))
            // The database outlives each test: an earlier test's user stops being the current one, as when another user signs in.
            helper.writableDatabase.execSQL("update user set current_user = 0")
            // A new timesheet is made for the signed-in user, so one is on record.
            helper.writableDatabase.execSQL("insert into user (webid, name, week_starts, current_user) values (?, ?, ?, ?)", arrayOf<Any>(1, "Pat", 1, 1))
            // The user's setting that lets a timesheet carry a default time type.
            helper.writableDatabase.execSQL("insert into flag (webid, name, setting, type) values (?, ?, ?, ?)", arrayOf<Any>(1, "ta_use_timetype_default", "1", "user"))
        }
        val navController = (activity.supportFragmentManager
            .findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment).navController
        activity.findViewById<View>(id(activity, "eula_agree_button"))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        navController.navigate(ActionDirections.createNewTimesheet())
        val formScreen = id(activity, "timesheetFragment")
        assertEquals(formScreen, navController.currentDestination?.id)

        val timeTypeTitle = "Default time type"
        val field = waitFor(lazyTexts(activity, "no time type field")) { clickable(withText(activity.window.decorView, timeTypeTitle)) }
        field.performClick()
        waitFor(lazyTexts(activity, "picker not opened")) { if (navController.currentDestination?.id == id(activity, "pickerViewFragment")) true else null }
        val row = waitFor(lazyTexts(activity, "no Overtime row")) { clickable(withText(activity.findViewById(id(activity, "picker_list")), "Overtime")) }
        row.performClick()

        waitFor(lazyTexts(activity, "form not back")) { if (navController.currentDestination?.id == formScreen) true else null }
        waitFor(lazyTexts(activity, "Overtime not shown in the form")) { withText(activity.window.decorView, "Overtime") }
        DbHelper.instance.close()
    }

    private fun <T> waitFor(what: Any, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    private fun lazyTexts(activity: FragmentActivity, what: String) = object {
        override fun toString() = what + ": " + texts(activity.window.decorView)
    }

    /** The shown view holding exactly this text, if any. */
    private fun withText(view: View?, text: String): View? = when {
        view == null || !view.isShown -> null
        view is TextView -> if (view.text.toString() == text) view else null
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /** The view itself or the nearest parent that takes taps. */
    private fun clickable(view: View?): View? {
        var current = view
        while (current != null && !current.hasOnClickListeners()) current = current.parent as? View
        return current
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun id(activity: FragmentActivity, name: String) =
        activity.resources.getIdentifier(name, "id", activity.packageName)
}
