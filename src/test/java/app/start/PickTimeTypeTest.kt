package app.start

import android.os.Looper
import java.time.Duration
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.history2.FormResultSource
import app.model.EntityCode
import app.model2.FieldKey
import app.model2.PickerType
import app.model2.Selectable
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.db.DbHelper
import com.oracle.openair.android.model.field.PickerParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 23: a form's time type field opens the picker screen through the app's open-picker action;
 * the screen lists the active time types, and tapping one hands it to the form's result stream
 * and closes the picker.
 */
@RunWith(RobolectricTestRunner::class)
class PickTimeTypeTest {

    @Test
    fun tappingATimeTypeReturnsItToTheFormAndClosesThePicker() {
        val activity = StartRunner.launch(StartRunner.launcherClass()) as FragmentActivity
        val helper = DbHelper.instance
        helper.allowMainThreadQueries {
            val insert = "insert into timetype (webid, name, active) values (?, ?, ?)"
            helper.writableDatabase.execSQL(insert, arrayOf<Any>(7, "Regular", "1"))
            helper.writableDatabase.execSQL(insert, arrayOf<Any>(8, "Overtime", "1"))
        }
        // The form side: a result key on the activity's result source, as a form field gets one.
        val results = ViewModelProvider(activity)[FormResultSource::class.java].createSelectableResult()
        var picked: Pair<Int, Selectable>? = null
        results.second.subscribe { picked = it.first to it.second }

        val navController = (activity.supportFragmentManager
            .findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment).navController
        // A first run shows the EULA until it is accepted.
        activity.findViewById<View>(id(activity, "eula_agree_button"))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // What a form does when its time type field is tapped.
        navController.navigate(ActionDirections.openPicker("Time type", results.first, FieldKey.timetypeid.id, "",
            PickerParams(PickerType.pickerRecordTable, EntityCode.timesheet, tableName = "timetype")))
        val pickerScreen = id(activity, "pickerViewFragment")
        assertEquals(pickerScreen, navController.currentDestination?.id)

        val row = waitFor("no Overtime row: " + lazyTexts(activity)) { rowWithText(activity.findViewById(id(activity, "picker_list")), "Overtime") }
        row.performClick()
        waitFor("nothing picked") { picked }

        assertEquals("8", picked!!.second.toKey())
        assertEquals(FieldKey.timetypeid.id, picked!!.first)
        waitFor("picker still open") { if (navController.currentDestination?.id != pickerScreen) true else null }
        assertNotEquals(pickerScreen, navController.currentDestination?.id)
        DbHelper.instance.close()
    }

    private fun <T> waitFor(what: Any, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Advances the main looper's clock too, so layout frames run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out: $what")
    }

    private fun lazyTexts(activity: FragmentActivity) = object {
        override fun toString(): String {
            val list = activity.findViewById<RecyclerView>(id(activity, "picker_list"))
            val host = activity.supportFragmentManager.findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment
            return "items=${list?.adapter?.itemCount} children=${list?.childCount} visible=${list?.visibility} " +
                host.childFragmentManager.fragments.map { "${it.javaClass.simpleName}:${it.lifecycle.currentState}:${it.view != null}" } +
                host.navController.currentBackStack.value.map { it.destination.displayName } +
                texts(activity.window.decorView)
        }
    }

    private fun rowWithText(list: RecyclerView?, text: String): View? {
        list ?: return null
        for (i in 0 until list.childCount) {
            val child = list.getChildAt(i)
            if (texts(child).contains(text)) return child
        }
        return null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun id(activity: FragmentActivity, name: String) =
        activity.resources.getIdentifier(name, "id", activity.packageName)
}
