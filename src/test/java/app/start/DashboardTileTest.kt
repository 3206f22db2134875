package app.start

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A tap on one of the dashboard's default tiles (new receipt) opens its first step, the choice of envelope; the empty
 * recent-timesheets tile's name stands clear of its message.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTileTest {

    @Test
    fun theNewReceiptTileOpensTheEnvelopePicker() {
        StartRunner.startServer().use {
            val activity = openDashboard()
            val dashboard = StartRunner.shown(activity).requireView()
            fun node(text: String) = semanticsNodes(dashboard).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }
            val name = waitFor(later { "no recent timesheets tile: " + StartRunner.texts(dashboard) }) { node("Recent timesheets") }
            val message = node("No Recent timesheets to show")!!
            assertTrue("${name.boundsInRoot} across ${message.boundsInRoot}", name.boundsInRoot.bottom <= message.boundsInRoot.top)
            tapTagged(dashboard, "CreateReceipt on dashboard")
            waitFor(later { "not opened: " + StartRunner.nav(activity).currentDestination }) {
                if (StartRunner.nav(activity).currentDestination?.id == id(activity, "addEnvelopeToDraftListFragment")) true else null
            }
        }
    }
}
