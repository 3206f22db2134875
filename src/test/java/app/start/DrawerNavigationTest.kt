package app.start

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import app.model2.StatusFlag
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 1: on the signed-in dashboard the toolbar's drawer button opens the drawer, which lists the main entries
 * and the timesheet and envelope statuses; an entry opens its screen once the drawer has closed (Open timesheets,
 * then Settings), and the drawer's sync button starts a sync.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DrawerNavigationTest {

    @Test
    fun theDrawersEntriesOpenTheirScreens() {
        StartRunner.startServer().use {
            val activity = StartRunner.launch() as FragmentActivity
            StartRunner.signInThroughForm(activity)
            val host = activity.supportFragmentManager.findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment

            openDrawer(activity)
            tap(activity, "timesheet open")
            waitFor(lazyTexts(activity, "no open timesheets")) {
                drawFrame(activity)
                host.navController.currentBackStackEntry?.takeIf { it.destination.id == id(activity, "timesheetListFragment") }
            }
            assertEquals(StatusFlag.Open.flag, host.navController.currentBackStackEntry!!.arguments!!.getInt("status"))

            activity.onBackPressed()
            openDrawer(activity)
            tap(activity, "main settings")
            waitFor(lazyTexts(activity, "no settings")) {
                drawFrame(activity)
                host.navController.currentDestination?.takeIf { it.id == id(activity, "settingsFragment") }
            }

            activity.onBackPressed()
            val work = WorkManager.getInstance(activity)
            val before = work.getWorkInfosForUniqueWork(SYNC).get().map { it.id }
            openDrawer(activity)
            tap(activity, "Sync")
            waitFor("no new sync") { work.getWorkInfosForUniqueWork(SYNC).get().firstOrNull { it.id !in before } }
        }
    }

    /** Taps the toolbar's drawer button; returns once the drawer is open and lists every entry. */
    private fun openDrawer(activity: FragmentActivity) {
        val toolbar = activity.findViewById<Toolbar>(id(activity, "app_bar"))!!
        (0 until toolbar.childCount).map(toolbar::getChildAt)
            .first { it is ImageButton && it.contentDescription == toolbar.navigationContentDescription }.performClick()
        val drawer = activity.findViewById<View>(id(activity, "navigation_view"))!!
        val entries = listOf("main dashboard", "main drafts", "main settings", "timesheet open", "timesheet submitted",
            "envelope open", "envelope submitted")
        waitFor({ "drawer: " + semanticsNodes(drawer).flatMap { descriptions(it) } }) {
            drawFrame(activity)
            val shown = semanticsNodes(drawer).flatMap { descriptions(it) }
            if ((drawer.parent as DrawerLayout).isDrawerOpen(drawer) && shown.containsAll(entries)) true else null
        }
    }

    /** Taps the drawer's row (or button) with this description. */
    private fun tap(activity: FragmentActivity, description: String) {
        val node = semanticsNodes(activity.findViewById<View>(id(activity, "navigation_view"))!!).first { description in descriptions(it) }
        fun clickable(n: SemanticsNode): SemanticsNode? =
            if (n.config.contains(SemanticsActions.OnClick)) n else n.children.firstNotNullOfOrNull { clickable(it) }
        var target = clickable(node) ?: node
        while (!target.config.contains(SemanticsActions.OnClick)) target = target.parent!!
        target.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun descriptions(node: SemanticsNode): List<String> =
        if (node.config.contains(SemanticsProperties.ContentDescription)) node.config[SemanticsProperties.ContentDescription] else emptyList()

    private companion object {
        /** The one-time sync's unique work (SynchronizationScheduler). */
        const val SYNC = "SynchronizationScheduler One Time sync request"
    }
}
