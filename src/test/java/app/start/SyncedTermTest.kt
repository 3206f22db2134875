/*
 * Checks that a Term row added on the company server reaches the device through the sync and names
 * timesheets on the dashboard. The term maps timesheets to Time reports. After signing in,
 * starting the device and syncing, the app is launched and the screen is polled until the empty
 * tile reads with the synced term.
 */
package app.start

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.CompanyServer

/**
 * Job 18: rows the company server sends without ids of their own are stored by the sync: the company's term for
 * timesheets, synced, names them on the dashboard's tile.
 */
@RunWith(RobolectricTestRunner::class)
class SyncedTermTest {

    @Test
    fun theDashboardNamesTimesheetsByTheCompanysTerm() {
        StartRunner.startServer().use {
            val baseUrl = CompanyServer.start(0)
            val token = StartRunner.signIn(baseUrl).sessionToken
            StartRunner.post(baseUrl, token, "<Add type=\"Term\"><Term><name>timesheets</name><display>Time reports</display></Term></Add>")
            // The device is started before the sync, which must finish with code 0.
            StartRunner.startDevice()
            assertEquals("the sync's error code", 0, StartRunner.sync())
            val activity = StartRunner.launch() as FragmentActivity
            waitFor(lazyTexts(activity, "the term not on the dashboard")) {
                // On each pass the eula_agree_button is clicked if it shows, so that screen cannot
                // keep the dashboard hidden.
                activity.findViewById<View>(id(activity, "eula_agree_button"))?.takeIf { it.isShown }?.performClick()
                // The block gives the matching text or null, so waiting goes on until this exact
                // string shows.
                StartRunner.texts(activity.window.decorView).firstOrNull { it == "No Recent Time reports to show" }
            }
        }
    }
}

