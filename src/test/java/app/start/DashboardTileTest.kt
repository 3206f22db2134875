package app.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.dashboard.view.DashboardFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.CompanyServer
import java.time.Duration

/**
 * A tap on one of the dashboard's default tiles (new receipt) opens its first step, the choice of envelope; the empty
 * recent-timesheets tile's name stands clear of its message.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTileTest {

    @Test
    fun theNewReceiptTileOpensTheEnvelopePicker() {
        StartRunner.startServer().use { StartRunner.signIn(CompanyServer.start(0)); tapTile() }
    }

    private fun tapTile() {
        val activity = StartRunner.launch(StartRunner.launcherClass()) as FragmentActivity
        // What the sync stores when a full sync ends; before it the dashboard shows no widgets.
        OpenAirApplication.getInstance().synchronizationRepository.updateValue("2026-12-14 10:00:00", "GMT")
        val host = activity.supportFragmentManager.findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment
        val dashboard = waitFor({ "no dashboard: " + host.navController.currentDestination }) {
            activity.findViewById<View>(id(activity, "eula_agree_button"))?.takeIf { it.isShown }?.performClick()
            host.childFragmentManager.primaryNavigationFragment?.takeIf { it is DashboardFragment && it.isResumed }
        }.requireView()
        // The empty recent-timesheets tile shows its name above its message.
        val name = waitFor({ "no recent timesheets tile: " + app.ui.draft.ComposeSemantics.texts(dashboard) }) { nodes(dashboard).firstOrNull { text(it) == "Recent timesheets" } }
        val message = nodes(dashboard).first { text(it) == "No Recent timesheets to show" }
        assertTrue("${name.boundsInRoot} across ${message.boundsInRoot}", name.boundsInRoot.bottom <= message.boundsInRoot.top)
        var tile: SemanticsNode? = waitFor({ "no tile: " + app.ui.draft.ComposeSemantics.texts(dashboard) }) { nodes(dashboard).firstOrNull { tag(it) == "CreateReceipt on dashboard" } }
        while (tile != null && !tile.config.contains(SemanticsActions.OnClick)) tile = tile.parent
        tile!!.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor({ "not opened: " + host.navController.currentDestination }) { if (host.navController.currentDestination?.id == id(activity, "addEnvelopeToDraftListFragment")) true else null }
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(view: View): List<SemanticsNode> {
        val root = root(view) ?: return emptyList()
        // Compose measures the rows it has added when its view is drawn, which Robolectric does not do.
        root.measureAndLayoutForTest()
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach(::walk) }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    private fun text(node: SemanticsNode): String? =
        if (node.config.contains(SemanticsProperties.Text)) node.config[SemanticsProperties.Text].joinToString("") else null

    private fun tag(node: SemanticsNode): String? =
        if (node.config.contains(SemanticsProperties.TestTag)) node.config[SemanticsProperties.TestTag] else null

    private fun root(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
        else -> null
    }

    private fun <T> waitFor(what: () -> String, probe: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            probe()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out: " + what())
    }

    private fun id(activity: FragmentActivity, name: String) =
        activity.resources.getIdentifier(name, "id", activity.packageName)
}
