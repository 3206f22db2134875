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
import app.widget2.Widget
import app.widget2.WidgetDao
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.dashboard.view.DashboardFragment
import com.oracle.openair.android.db.DbHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.CompanyServer
import java.time.Duration

/**
 * Job 5: the dashboard's add action opens the widget list; tapping a widget there stores it
 * (WidgetDao) and, back on the dashboard, it is one of the dashboard's tiles.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetListTest {

    @Test
    fun aWidgetPickedInTheListIsStoredAndShownOnTheDashboard() {
        StartRunner.startServer().use {
            StartRunner.signIn(CompanyServer.start(0))
            // The stored widgets outlive this test in the JVM: put them back so later tests see the dashboard's own set.
            val before = stored()
            try { pickAWidget() } finally { DbHelper.instance.allowMainThreadQueries { StartRunner.koin(WidgetDao::class.java).insertAll(before) } }
        }
    }

    private fun pickAWidget() {
        val activity = StartRunner.launch(StartRunner.launcherClass()) as FragmentActivity
        // What the sync stores when a full sync ends; before it the dashboard shows no widgets.
        OpenAirApplication.getInstance().synchronizationRepository.updateValue("2026-12-14 10:00:00", "GMT")
        val host = activity.supportFragmentManager.findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment
        waitFor({ "no dashboard: " + host.navController.currentDestination }) {
            activity.findViewById<View>(id(activity, "eula_agree_button"))?.takeIf { it.isShown }?.performClick()
            host.childFragmentManager.primaryNavigationFragment?.takeIf { it is DashboardFragment && it.isResumed }
        }

        shadowOf(activity).clickMenuItem(id(activity, "menu_primary_action"))
        waitFor({ "widget list not opened: " + host.navController.currentDestination + " " + StartRunner.texts(activity.window.decorView) }) { if (host.navController.currentDestination?.id == id(activity, "widgetListFragment")) true else null }
        val list = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        val tile = waitFor({ "no widget offered: " + tags(list) }) { nodes(list).firstOrNull { tag(it)?.endsWith(" on dashboard") == true } }
        val kind = tag(tile)!!.removeSuffix(" on dashboard")
        println("== widget list: " + texts(list))
        var clickable: SemanticsNode? = tile
        while (clickable != null && !clickable.config.contains(SemanticsActions.OnClick)) clickable = clickable.parent
        clickable!!.config[SemanticsActions.OnClick].action!!.invoke()

        // The list's view model stores the widget off the main thread and then stops offering it.
        waitFor({ "not stored" }) { if (stored().any { it.type.name == kind }) true else null }
        waitFor({ "still offered: " + tags(list) }) { if (tags(list).contains("$kind on dashboard")) null else true }

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor({ "not back on the dashboard" }) { if (host.navController.currentDestination?.id == id(activity, "dashboardFragment")) true else null }
        val dashboard = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        waitFor({ "not on the dashboard: " + tags(dashboard) }) { if (tags(dashboard).contains("$kind on dashboard")) true else null }
        assertEquals(kind, stored().first().type.name)
    }

    private fun stored(): List<Widget> =
        DbHelper.instance.allowMainThreadQueries { StartRunner.koin(WidgetDao::class.java).all.map { it as Widget } }

    private fun nodes(view: View): List<SemanticsNode> {
        measure(view)
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out.add(node); node.children.forEach(::walk) }
        root(view)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private fun texts(view: View) = app.ui.draft.ComposeSemantics.texts(view)

    private fun tags(view: View) = nodes(view).mapNotNull(::tag)

    private fun tag(node: SemanticsNode): String? =
        if (node.config.contains(SemanticsProperties.TestTag)) node.config[SemanticsProperties.TestTag] else null

    // Compose measures the rows it has added when its view is drawn, which Robolectric does not do.
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun measure(view: View) { root(view)?.measureAndLayoutForTest() }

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
