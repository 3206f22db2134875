/*
 * Adds a widget through the dashboard's widget list and checks that it is both stored through
 * WidgetDao and shown on the dashboard. Widgets are found by view tags that end in " on
 * dashboard". The kind used is the first one the list offers, so the test works whichever kinds
 * exist. The stored rows and each screen are polled with waitFor because storing happens off the
 * main thread.
 */
package app.start

import app.widget2.Widget
import app.widget2.WidgetDao
import com.oracle.openair.android.db.DbHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 5: the dashboard's add action opens the widget list; tapping a widget there stores it
 * (WidgetDao) and, back on the dashboard, it is one of the dashboard's tiles.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetListTest {

    @Test
    fun aWidgetPickedInTheListIsStoredAndShownOnTheDashboard() {
        StartRunner.startServer().use {
            val activity = openDashboard()
            val nav = StartRunner.nav(activity)
            shadowOf(activity).clickMenuItem(id(activity, "menu_primary_action"))
            waitFor(lazyTexts(activity, "widget list not opened")) { if (nav.currentDestination?.id == id(activity, "widgetListFragment")) true else null }
            val list = StartRunner.shown(activity).requireView()
            // The kind is the tag with its suffix removed, so a tag "X on dashboard" gives "X",
            // which is later compared with the stored widget type's name.
            val kind = waitFor(later { "no widget offered: " + tags(list) }) { tags(list).firstOrNull { it.endsWith(" on dashboard") } }.removeSuffix(" on dashboard")
            tapTagged(list, "$kind on dashboard")

            // The list's view model stores the widget off the main thread and then stops offering it.
            waitFor("not stored") { if (stored().any { it.type.name == kind }) true else null }
            // A widget is no longer offered once it is stored, so the tag disappearing from the
            // list confirms the list refreshed.
            waitFor(later { "still offered: " + tags(list) }) { if (tags(list).contains("$kind on dashboard")) null else true }

            activity.onBackPressedDispatcher.onBackPressed()
            waitFor("not back on the dashboard") { if (nav.currentDestination?.id == id(activity, "dashboardFragment")) true else null }
            val dashboard = StartRunner.shown(activity).requireView()
            waitFor(later { "not on the dashboard: " + tags(dashboard) }) { if (tags(dashboard).contains("$kind on dashboard")) true else null }
            // Only one widget has been added here, so the first stored row is expected to be that
            // one.
            assertEquals(kind, stored().first().type.name)
        }
    }

    /**
     * Reads every widget through the DAO taken from the DI container, with main-thread queries
     * allowed for this call.
     */
    private fun stored(): List<Widget> =
        DbHelper.instance.allowMainThreadQueries { StartRunner.koin(WidgetDao::class.java).all.map { it as Widget } }
}
