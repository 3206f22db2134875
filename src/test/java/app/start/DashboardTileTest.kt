package app.start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A tap on one of the dashboard's default tiles (new receipt) opens its first step, the choice of envelope. */
@RunWith(RobolectricTestRunner::class)
class DashboardTileTest {

    @Test
    fun theNewReceiptTileOpensTheEnvelopePicker() {
        StartRunner.startServer().use {
            val activity = openDashboard()
            tapTagged(StartRunner.shown(activity).requireView(), "CreateReceipt on dashboard")
            waitFor(later { "not opened: " + StartRunner.nav(activity).currentDestination }) {
                if (StartRunner.nav(activity).currentDestination?.id == id(activity, "addEnvelopeToDraftListFragment")) true else null
            }
        }
    }
}
