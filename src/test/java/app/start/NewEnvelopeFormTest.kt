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
import java.time.Duration

/**
 * Job 11: the new-envelope form opens with its fields (its form use case is given to it).
 */
@RunWith(RobolectricTestRunner::class)
class NewEnvelopeFormTest {

    @Test
    fun theNewEnvelopeFormShowsItsFields() {
        val activity = StartRunner.launch(StartRunner.launcherClass()) as FragmentActivity
        val helper = DbHelper.instance
        helper.allowMainThreadQueries {
            // The database outlives each test: an earlier test's user stops being the current one, as when another user signs in.
            helper.writableDatabase.execSQL("update user set current_user = 0")
            helper.writableDatabase.execSQL("insert into user (webid, name, week_starts, current_user) values (?, ?, ?, ?)", arrayOf<Any>(1, "Pat", 1, 1))
        }
        val navController = (activity.supportFragmentManager
            .findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment).navController
        activity.findViewById<View>(id(activity, "eula_agree_button"))!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        navController.navigate(ActionDirections.createNewEnvelope())
        assertEquals(id(activity, "expenseEnvelopesFragment"), navController.currentDestination?.id)

        val deadline = System.currentTimeMillis() + 10_000
        while (!texts(activity.window.decorView).contains("Name")) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("no fields: " + texts(activity.window.decorView))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        DbHelper.instance.close()
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun id(activity: FragmentActivity, name: String) =
        activity.resources.getIdentifier(name, "id", activity.packageName)
}
