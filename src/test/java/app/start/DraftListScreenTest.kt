/*
 * Exercises the drafts screen through its drawer entry, add button and two draft forms. openDrafts
 * opens the drawer and taps Drafts. From the list, tap and withNodeText reach Compose items by
 * text or description. onForm confirms the right form is shown without the sign-in block, and
 * listed reads the list only while it is the current destination. The first test saves a time
 * entry whose hours come from the picker dialog, then a receipt. The second leaves a typed receipt
 * with Back and checks that no dialog shows. Polling with waitFor is used throughout, since drawer
 * motion, navigation and storage settle asynchronously.
 */
package app.start

import android.view.View
import android.widget.GridView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentActivity
import app.draft2.DraftStore
import com.oracle.openair.android.R
import com.oracle.openair.android.db.DbHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Job 16: the drawer's Drafts entry opens the drafts list; its add button opens the time entry and the receipt
 * draft forms (without the sign-in form's block), the time entry's Time row opens the time picker, whose hours
 * the draft takes, and Save stores each draft and goes back to the list, which shows them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class DraftListScreenTest {

    @Test
    fun draftsFromTheAddButtonAreSavedAndListed() {
        StartRunner.startServer().use {
            val activity = openDashboard()
            val screen = activity.window.decorView
            openDrafts(activity)

            tapTagged(screen, "FAB")
            tap(waitFor("no Time entry item") { withNodeText(screen, "Time entry") })
            // onForm returns null until the destination and its Name row are both shown, and fails
            // at once if sign-in texts appear.
            val name = waitFor(lazyTexts(activity, "no time entry form")) { onForm(activity, "timeEntryDraftFragment") }
            editNear(name).setText("Design review")
            clickable(withText(screen, "Time"))!!.performClick()
            // The picker is a bottom sheet in a window of its own: hour key 3, then its Save & Close.
            val sheet = waitFor("no time picker") { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }
            val hours = waitFor("no hour keys") { find(sheet) { it is GridView && it.id == id(activity, "gridView") } } as GridView
            // performItemClick needs the item's view, so the adapter builds one for position 3.
            hours.performItemClick(hours.adapter.getView(3, null, hours), 3, 3L)
            tap(waitFor("no Save & Close") { semanticsNodes(sheet).firstOrNull { "Save & Close" in descriptions(it) } })
            waitFor(lazyTexts(activity, "no hours on the form")) { withText(screen, "3:00") }
            shadowOf(activity).clickMenuItem(R.id.menu_ok)
            // listed is empty until the list is the current destination, so this also waits for
            // Save to navigate back.
            waitFor(later { "Design review not listed: " + listed(activity) }) { "Design review".takeIf { it in listed(activity) } }

            tapTagged(screen, "FAB")
            tap(waitFor("no Receipt item") { withNodeText(screen, "Receipt") })
            editNear(waitFor(lazyTexts(activity, "no receipt form")) { onForm(activity, "expenseLinesFragment") }).setText("Taxi to the airport")
            shadowOf(activity).clickMenuItem(R.id.menu_ok)
            waitFor(later { "Taxi to the airport not listed: " + listed(activity) }) { "Taxi to the airport".takeIf { it in listed(activity) } }
            // The time entry's card: its 3 hours, with the minutes (00) set after them as a superscript.
            assertTrue(listed(activity).toString(), listed(activity).containsAll(listOf("Design review", "Time entry", "300")))
        }
    }

    /**
     * A new draft form stores the draft as it is typed, so Back leaves it with no "Discard changes" question (whose Yes
     * would keep it all the same) and the list shows the draft.
     */
    @Test
    fun aChangedNewDraftLeftWithBackIsKept() {
        StartRunner.startServer().use {
            val activity = openDashboard()
            val screen = activity.window.decorView
            openDrafts(activity)
            tapTagged(screen, "FAB")
            tap(waitFor("no Receipt item") { withNodeText(screen, "Receipt") })
            editNear(waitFor(lazyTexts(activity, "no receipt form")) { onForm(activity, "expenseLinesFragment") }).setText("Parking")
            // The draft store is fetched from Koin, so the test reads the same drafts the form
            // writes.
            val store = StartRunner.koin(DraftStore::class.java)
            // The read runs inside allowMainThreadQueries because the test itself runs on the main
            // thread. Waiting for a stored draft before Back shows the form saved while typing,
            // not on leaving.
            waitFor("the draft is not stored") { DbHelper.instance.allowMainThreadQueries { store.getAllDrafts() }.takeIf { it.isNotEmpty() } }
            activity.onBackPressed()
            waitFor(later { "Parking not listed: " + listed(activity) }) { "Parking".takeIf { it in listed(activity) } }
            // No dialog may be showing after Back, including a discard question.
            assertEquals(listOf<android.app.Dialog>(), ShadowDialog.getShownDialogs().filter { it.isShowing })
        }
    }

    /** The Name row of the draft form shown at that destination, once it shows without the sign-in block. */
    private fun onForm(activity: FragmentActivity, destination: String): View? {
        if (StartRunner.nav(activity).currentDestination?.id != id(activity, destination)) return null
        val name = withText(activity.window.decorView, "Name") ?: return null
        val texts = StartRunner.texts(activity.window.decorView)
        // Any sign-in, terms or privacy text on screen fails the test, with all texts in the
        // message.
        assertFalse(texts.toString(), texts.contains("Sign in") || texts.contains("Terms of use") || texts.contains("Privacy policy"))
        return name
    }

    /** The texts of the drafts list, once it is the screen shown. */
    private fun listed(activity: FragmentActivity): List<String> =
        if (StartRunner.nav(activity).currentDestination?.id != id(activity, "draftListFragment")) emptyList()
        else semanticsNodes(StartRunner.shown(activity).requireView()).flatMap { node ->
            node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } }

    /** The toolbar's drawer button, then the drawer's Drafts entry. */
    private fun openDrafts(activity: FragmentActivity) {
        // Opens the drawer with the toolbar's navigation button.
        tapNavigationButton(activity)
        val drawer = activity.findViewById<View>(id(activity, "navigation_view"))!!
        tap(waitFor("no Drafts in the drawer") {
            // A frame is drawn on each poll, so the drawer's content and open state can change
            // between looks.
            drawFrame(activity)
            // The Drafts entry is returned only once the drawer is fully open, so the tap is not
            // sent while it is still opening.
            semanticsNodes(drawer).firstOrNull { "main drafts" in descriptions(it) }?.takeIf { (drawer.parent as DrawerLayout).isDrawerOpen(drawer) }
        })
        waitFor(lazyTexts(activity, "no drafts list")) {
            drawFrame(activity)
            // The list fragment must be resumed as well as current before the test uses it.
            StartRunner.shown(activity)?.takeIf { it.isResumed && StartRunner.nav(activity).currentDestination?.id == id(activity, "draftListFragment") }
        }
    }

    /**
     * Searches the node and its descendants depth first for one with OnClick; if none has it,
     * climbs parents from the node. The !! throws when the root is reached without a click action.
     */
    private fun tap(node: SemanticsNode) {
        fun clickable(n: SemanticsNode): SemanticsNode? =
            if (n.config.contains(SemanticsActions.OnClick)) n else n.children.firstNotNullOfOrNull { clickable(it) }
        var target = clickable(node) ?: node
        while (!target.config.contains(SemanticsActions.OnClick)) target = target.parent!!
        target.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /**
     * Matches a node when any one of its Text pieces equals the text exactly.
     */
    private fun withNodeText(view: View, text: String) =
        semanticsNodes(view).firstOrNull { node -> node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } }

    private fun descriptions(node: SemanticsNode): List<String> = node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }

    /**
     * Depth-first, pre-order: a parent that passes the test is returned before any of its
     * children.
     */
    private fun find(view: View, test: (View) -> Boolean): View? {
        if (test(view)) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }
}
