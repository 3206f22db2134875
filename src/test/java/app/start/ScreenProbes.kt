/*
 * Shared helpers for Robolectric screen tests, built around waitFor, which advances the main
 * looper and runs a probe until it yields a non-null value or 10 s pass. The other helpers find
 * views by text, tag or id in classic view trees, and walk Compose semantics after forcing layout
 * and drawing. They tap through OnClick semantics actions and wrap StartRunner to sign in, seed
 * server records, sync and launch. Messages such as lazyTexts and later are objects whose toString
 * runs only when a timeout builds its error, so the screen is read only on failure.
 */
package app.start

import android.graphics.Picture
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsProperties.TestTag
import androidx.compose.ui.semantics.getOrNull
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.timesheet.edit.TimesheetEditViewModel
import app.timesheet2.TimeCardViewModel
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// Helpers the screen tests share.

/** Runs the main looper until the probe gives a value, for up to 10 s; [what] says what was awaited. */
internal fun <T> waitFor(what: Any, probe: () -> T?): T {
    // The deadline is wall-clock time, so the wait is bounded in real seconds whatever the
    // looper's clock does.
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline) {
        // Each round moves the looper's clock on by 20 ms, running delayed tasks that fall due,
        // then sleeps 20 ms of real time so background threads can progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Any non-null result ends the wait, false included; this is why openDrawer's probe
        // returns true or null.
        probe()?.let { return it }
        Thread.sleep(20)
    }
    // [what] is turned into a string only here, so a lazy message reads the screen once, at the
    // timeout.
    throw AssertionError("timed out: $what")
}

/** Waits until the sync's merge leaves the time cards screen [cards] with an entry of [hours] hours and no entry changed
 * (until then Done's entries await the sync, and leaving asks to discard them). */
internal fun awaitMergedCards(cards: Fragment, hours: Int) = waitFor("the sync never merged the entries into the cards") {
    (ViewModelProvider(cards)[TimesheetEditViewModel::class.java].output.timeCardsViewModel.output.timeCardViewModels.blockingFirst() as List<*>)
        .flatMap { (it as TimeCardViewModel).timeRowViewModels }.flatMap { it.timeEntryViewModels }
        .takeIf { entries -> entries.any { it.timeEntry.hours == hours } && entries.none { it.isChanged } } }

/** What was awaited, with the screen's texts read when the wait times out. */
internal fun lazyTexts(activity: FragmentActivity, what: String) = object {
    // Reads the screen texts each time it is turned into a string, so the message shows the screen
    // at failure.
    override fun toString() = what + ": " + StartRunner.texts(activity.window.decorView)
}

/** The shown view holding exactly this text, if any. */
internal fun withText(view: View?, text: String): View? = when {
    // isShown also checks the parents, so a view under a hidden parent never matches.
    view == null || !view.isShown -> null
    // An exact comparison of the whole text; the first match in tree order is returned.
    view is TextView -> if (view.text.toString() == text) view else null
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
    else -> null
}

/** The view itself or the nearest parent that takes taps. */
internal fun clickable(view: View?): View? {
    var current = view
    // Climbs until a view has a click listener; the safe cast turns a parent that is not a View
    // into null, so no taker gives null.
    while (current != null && !current.hasOnClickListeners()) current = current.parent as? View
    return current
}

internal fun id(activity: FragmentActivity, name: String) =
    activity.resources.getIdentifier(name, "id", activity.packageName)

/** The item menu (toolbar) of the list row that shows this view. */
internal fun rowMenu(view: View): androidx.appcompat.widget.Toolbar {
    // The search starts at the parent and only looks at each ancestor's subtree for the toolbar
    // id; with no match, climbing past the views fails on the cast.
    var row = view.parent as View
    while (row.findViewById<View>(com.oracle.openair.android.R.id.toolbar) == null) row = row.parent as View
    return row.findViewById(com.oracle.openair.android.R.id.toolbar)!!
}

/** Whether the stand-in holds the record of that type and id, as the signed-in user reads it. */
internal fun held(type: String, webId: Int) = StartRunner.post(server.CompanyServer.start(0), StartRunner.koin(app.core.ShareUrlManager::class.java).sessionToken,
    "<Read type=\"$type\" method=\"equal to\" limit=\"1\"><$type><id>$webId</id></$type></Read>").contains("<id>$webId</id>")

/** The semantics nodes of the Compose content under [view], laid out first (Robolectric lays out what Compose adds only when drawn). */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
internal fun semanticsNodes(view: View): List<SemanticsNode> {
    fun root(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { root(v.getChildAt(it)) }
        else -> null
    }
    // A tree with no Compose host gives an empty list rather than an error.
    val owner = root(view) ?: return emptyList()
    // Forces measure and layout so semantics exist for content added since the last frame.
    owner.measureAndLayoutForTest()
    val out = mutableListOf<SemanticsNode>()
    fun walk(node: SemanticsNode) { out.add(node); node.children.forEach(::walk) }
    // The unmerged tree keeps each node's own properties instead of folding them into clickable
    // parents; the list is root first, then children in order.
    walk(owner.semanticsOwner.unmergedRootSemanticsNode)
    return out
}

/**
 * Draws the activity's window once, as a device does each frame; Robolectric draws nothing by itself, and a
 * DrawerLayout's opening and closing only move on as it is drawn (computeScroll).
 */
internal fun drawFrame(activity: FragmentActivity) {
    val screen = activity.window.decorView
    // Records the draw into a throwaway Picture the size of the decor view; only the draw pass,
    // and the drawer movement it drives, matters.
    Picture().run { screen.draw(beginRecording(screen.width, screen.height)); endRecording() }
}

/** The text field of the form row that holds this label: the first one in the label's nearest parent that has one. */
internal fun editNear(label: View): android.widget.EditText {
    fun editIn(view: View): android.widget.EditText? = when (view) {
        is android.widget.EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editIn(view.getChildAt(it)) }
        else -> null
    }
    var row = label
    while (true) {
        // The label's own subtree is searched first, then each wider ancestor's, so the first
        // EditText of the nearest ancestor that has one wins; with none, climbing past the views
        // fails on the cast.
        editIn(row)?.let { return it }
        row = row.parent as View
    }
}

/**
 * Signs in, lets [seed] put the user's data on the stand-in (given the session token), lets the sync store it and opens
 * the app on its dashboard; returns the app.
 */
internal fun openDashboard(seed: (String) -> Unit = {}): FragmentActivity {
    // The seed runs with the session token before the sync, so what it adds is what the sync
    // brings.
    seed(StartRunner.signedIn())
    val activity = StartRunner.syncAndLaunch()
    waitFor(lazyTexts(activity, "no dashboard")) {
        // A shown agree button is tapped on every round, so a first launch gets past the agreement
        // before the dashboard can show.
        activity.findViewById<View>(id(activity, "eula_agree_button"))?.takeIf { it.isShown }?.performClick()
        // The wait ends only once the shown fragment is the dashboard and is resumed.
        StartRunner.shown(activity)?.takeIf { it is com.oracle.openair.android.dashboard.view.DashboardFragment && it.isResumed }
    }
    return activity
}

/** The test tags of the Compose content under [view]. */
internal fun tags(view: View) = semanticsNodes(view).mapNotNull { it.config.getOrNull(TestTag) }

/** Taps the node with this test tag under [view] (or its nearest parent that takes taps), once it shows. */
internal fun tapTagged(view: View, tag: String) {
    // Polls until a node with the tag exists; the timeout message lists every tag then present.
    var node: SemanticsNode? = waitFor(later { "no $tag: " + tags(view) }) {
        semanticsNodes(view).firstOrNull { it.config.getOrNull(TestTag) == tag }
    }
    // Climbs from the tagged node to the nearest node with OnClick; with none, node ends null and
    // the next line throws.
    while (node != null && !node.config.contains(androidx.compose.ui.semantics.SemanticsActions.OnClick)) node = node.parent
    node!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
}

/** A text made when it is shown (a wait's message). */
internal fun later(text: () -> String) = object {
    // text() runs each time the object is turned into a string.
    override fun toString() = text()
}

/**
 * With the server stand-in up: signs in, puts an open week of the user from that day of December 2026 on the
 * stand-in, lets the sync bring it, opens the app and runs [job] with the app and the week's local id.
 */
internal fun withWeek(name: String, day: Int, job: (FragmentActivity, Int) -> Any?) = StartRunner.startServer().use {
    // The week spans the given day to six days later; add returns the server's id for it.
    val webId = StartRunner.add(StartRunner.signedIn(), "Timesheet", "<name>$name</name><userid>1</userid><status>O</status>"
        + "<starts>${StartRunner.december(day)}</starts><ends>${StartRunner.december(day + 6)}</ends>")
    // The server id is mapped to the local row id after syncAndLaunch has synced it; use closes
    // the server after job, even if job throws.
    job(StartRunner.syncAndLaunch(), StartRunner.localId("Timesheet", webId))
}

/** Taps the app bar's navigation button: the drawer's on the top screens, Close or Up on the others. */
internal fun tapNavigationButton(activity: FragmentActivity) {
    val toolbar = activity.findViewById<Toolbar>(id(activity, "app_bar"))!!
    (0 until toolbar.childCount).map(toolbar::getChildAt)
        .first { it is ImageButton && it.contentDescription == toolbar.navigationContentDescription }.performClick()
}

/** Taps the toolbar's drawer button; returns once the drawer is open and lists every entry. */
internal fun openDrawer(activity: FragmentActivity) {
    // Waits on the drawer view's own DrawerLayout parent, which must be open before its entries
    // count.
    tapNavigationButton(activity)
    val drawer = activity.findViewById<View>(id(activity, "navigation_view"))!!
    // Every one of these must be drawn before the wait ends, not only the drawer being open.
    val entries = listOf("main dashboard", "main drafts", "main settings", "timesheet open", "timesheet submitted",
        "envelope open", "envelope submitted")
    waitFor({ "drawer: " + semanticsNodes(drawer).flatMap { descriptions(it) } }) {
        // Each round draws a frame, which lets the drawer's slide progress; without it
        // isDrawerOpen would not turn true.
        drawFrame(activity)
        val shown = semanticsNodes(drawer).flatMap { descriptions(it) }
        // true rather than Unit ends waitFor, since only null keeps it waiting.
        if ((drawer.parent as DrawerLayout).isDrawerOpen(drawer) && shown.containsAll(entries)) true else null
    }
}

/** Taps the drawer's row (or button) with this description or text, once it is drawn. */
internal fun tapInDrawer(activity: FragmentActivity, description: String) {
    val node = waitFor("no $description in the drawer") {
        drawFrame(activity)
        // Matches a node whose content description or one of whose Text entries equals the given
        // string.
        semanticsNodes(activity.findViewById<View>(id(activity, "navigation_view"))!!).firstOrNull { description in descriptions(it)
            || it.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { text -> text.text == description } }
    }
    fun clickable(n: SemanticsNode): SemanticsNode? =
        if (n.config.contains(SemanticsActions.OnClick)) n else n.children.firstNotNullOfOrNull { clickable(it) }
    // Looks downward first, the node itself or its first clickable descendant, and falls back to
    // the node.
    var target = clickable(node) ?: node
    // Failing that it climbs parents; with none left, parent!! throws.
    while (!target.config.contains(SemanticsActions.OnClick)) target = target.parent!!
    target.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * An empty list when the node has no content description.
 */
internal fun descriptions(node: SemanticsNode): List<String> =
    if (node.config.contains(SemanticsProperties.ContentDescription)) node.config[SemanticsProperties.ContentDescription] else emptyList()
