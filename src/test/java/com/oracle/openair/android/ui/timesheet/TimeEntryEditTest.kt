/*
 * Tests the entry editor that the time cards screen shares with its entry fragments. Tapping a
 * card cell hands the entry to TimeEntryEditViewModel, the hour keyboard under
 * TimeEntryTimeFragment changes it, and the menu_time_cards_action item saves it. Each body seeds
 * a week with StartRunner.week, syncs, opens the cards, and checks both the screen and the Task
 * records read back from the server. key and keyboard reach the GridView through two levels of
 * child fragments below the cards fragment. key waits for the expected selected hour, so a tap
 * cannot land on a keyboard still showing another entry.
 */
package com.oracle.openair.android.ui.timesheet

import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.model2.StatusFlag
import app.start.StartRunner
import app.start.awaitMergedCards
import app.start.clickable
import app.start.id
import app.start.lazyTexts
import app.start.rowMenu
import app.start.tapNavigationButton
import app.start.waitFor
import app.start.withText
import app.timesheet.edit.TimesheetEditViewModel
import app.timesheet2.KeyboardCellViewModel
import app.timesheet2.TimeEntryEditData
import app.timesheet2.TimeEntryEditViewModel
import app.ui.timeentry.TimeEntryTimeFragment
import com.oracle.openair.android.ActionDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 8: tapping a synced time entry on the time cards screen hands it to the time entry editor
 * that the screen's entry fragments share; after Done, an empty day starts an empty entry.
 */
@RunWith(RobolectricTestRunner::class)
class TimeEntryEditTest {

    @Test
    fun tappedEntryGoesToTheEntryEditor() {
        StartRunner.startServer().use { _ ->
            val token = StartRunner.signedIn()
            // Seeds one entry that the card shows as 7:45; webId is the timesheet's server id.
            val webId = StartRunner.week(token, "Week of Dec 7", 7, 7, 45)
            // The single Task's server id, later compared with the entry the editor receives.
            val entry = StartRunner.field(StartRunner.post(server.CompanyServer.start(0), token,
                "<Read type=\"Task\" method=\"equal to\" limit=\"1\"><Task><timesheetid>$webId</timesheetid></Task></Read>"), "id").toInt()
            val activity = StartRunner.syncAndLaunch()
            val open = ActionDirections.openTimesheetDetail().setTimesheetId(StartRunner.localId("Timesheet", webId))
            StartRunner.nav(activity).navigate(open.b(), open.a())
            val cell = waitFor(lazyTexts(activity, "no 7:45 on the time card")) { withText(activity.findViewById(id(activity, "timecard_list")), "7:45") }

            // The editor must come from the cards fragment's scope to be the instance the screen
            // shares, so the fragment is found by type among the nav host's children.
            val fragment = activity.supportFragmentManager.findFragmentById(StartRunner.id(activity, "nav_host_fragment"))!!
                .childFragmentManager.fragments.first { it is TimeCardsFragment }
            val editor = ViewModelProvider(fragment)[TimeEntryEditViewModel::class.java]
            var toEdit: List<*> = emptyList<Any>()
            // Subscribed before the tap so the tap's emission is recorded.
            editor.input.timeEntriesToEdit.subscribe { toEdit = it as List<*> }

            clickable(cell)!!.performClick()
            val tapped = waitFor("nothing handed to the editor") { (toEdit.singleOrNull() as TimeEntryEditData?)?.timeEntry }
            // The handed entry carries the seeded server id, 7 hours and 45 minutes.
            assertEquals(listOf(entry, 7, 45), listOf(tapped.webId, tapped.hours, tapped.minutes))

            // Hour 5 on the Time tab's keyboard, then Done: the editor lets the saved entry go, so an empty day of the
            // card opens empty and is stored with only what it was given (hour 2).
            fun done() = shadowOf(activity).clickMenuItem(id(activity, "menu_time_cards_action"))
            fun list() = activity.findViewById<ViewGroup>(id(activity, "timecard_list"))
            fun shown(text: String) = waitFor(lazyTexts(activity, "no $text on the time card")) { clickable(withText(list(), text)) }
            // Waits until the keyboard shows hour 7 selected, then taps 5; the minutes stay 45, so
            // the card reads 5:45.
            key(fragment, 7, 5)
            val saved = shown("5:45")
            done()
            // Once the editor is empty, the cell just after the saved one in its row is tapped:
            // the next day, where no entry was seeded.
            waitFor("the editor kept the saved entry: $toEdit") { toEdit.takeIf { it.isEmpty() } }
            (saved.parent as ViewGroup).let { row -> row.getChildAt(row.indexOfChild(saved) + 1) }.performClick()
            val empty = waitFor("nothing handed to the editor") { (toEdit.singleOrNull() as TimeEntryEditData?)?.timeEntry }
            // A fresh entry, with no hours or minutes and empty notes, and nothing carried over
            // from the saved one.
            assertEquals(listOf(null, null, ""), listOf(empty.hours, empty.minutes, empty.notes))
            // null: an empty entry has no hour selected; tapping 2 gives 2:00.
            key(fragment, null, 2)
            shown("2:00")
            done()
            // Polls until the server holds two Tasks, each reduced to its hours, minutes and
            // notes.
            val stored = waitFor("no second entry on the stand-in") { StartRunner.post(server.CompanyServer.start(0), token,
                "<Read type=\"Task\" method=\"equal to\" limit=\"10\"><Task><timesheetid>$webId</timesheetid></Task></Read>").split("<Task>").drop(1)
                .map { listOf(StartRunner.field(it, "hours"), StartRunner.field(it, "minutes"), StartRunner.field(it, "notes")) }.takeIf { it.size == 2 } }
            // The edited entry (5, 45) comes first, then the new one with zero minutes; both have
            // empty notes.
            assertEquals(listOf(listOf("5", "45", ""), listOf("2", "0", "")), stored)
            // The saves' syncs show no dialog here. Done's entries await them (leaving before asks to discard them) until
            // the sync's notification merges the stored entries into the cards the screen reads: 2:00 there, none changed.
            awaitMergedCards(fragment, 2)
            // Nor did the syncs after those saves bring the alert that the timesheet was updated elsewhere.
            val reload = activity.getString(com.oracle.openair.android.R.string.timesheetcard_list_updated_message)
            // Only dialogs still showing are checked.
            assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && reload in StartRunner.texts(it.window!!.decorView) })
            // Once the saves' syncs have ended, the saved entries are no unsaved changes: Create opens the new card form,
            // with no question about discarding them.
            activity.findViewById<View>(id(activity, "timesheet_add_button"))!!.performClick()
            waitFor(lazyTexts(activity, "Create opened no new card form")) {
                StartRunner.nav(activity).currentDestination?.takeIf { it.id == id(activity, "createTimecardFormFragment") } }
            val discard = activity.getString(com.oracle.openair.android.R.string.discard_changes_title)
            // Checks every dialog shown since the start, showing or not, for the discard title.
            assertTrue(ShadowDialog.getShownDialogs().none { discard in StartRunner.texts(it.window!!.decorView) })
            StartRunner.assertNoMainThreadError()
        }
    }

    /** The editor's app-bar button acts as Back: with a typed change it asks before dropping it, and the cards stay. */
    @Test
    fun theAppBarButtonAsksBeforeDroppingAnEdit() {
        StartRunner.startServer().use { _ ->
            val webId = StartRunner.week(StartRunner.signedIn(), "Week of Dec 7", 7, 7, 45)
            val activity = StartRunner.syncAndLaunch()
            val open = ActionDirections.openTimesheetDetail().setTimesheetId(StartRunner.localId("Timesheet", webId))
            StartRunner.nav(activity).navigate(open.b(), open.a())
            val list = { activity.findViewById<ViewGroup>(id(activity, "timecard_list")) }
            val cell = waitFor(lazyTexts(activity, "no 7:45 on the time card")) { withText(list(), "7:45") }
            val fragment = activity.supportFragmentManager.findFragmentById(StartRunner.id(activity, "nav_host_fragment"))!!
                .childFragmentManager.fragments.first { it is TimeCardsFragment }
            clickable(cell)!!.performClick()
            // Changing hour 7 to 5 makes an unsaved change, which the card shows as 5:45.
            key(fragment, 7, 5)
            waitFor(lazyTexts(activity, "no 5:45 on the time card")) { withText(list(), "5:45") }
            tapNavigationButton(activity)
            val discard = activity.getString(com.oracle.openair.android.R.string.discard_changes_title)
            waitFor(lazyTexts(activity, "no question before the change is dropped")) {
                ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && discard in StartRunner.texts(it.window!!.decorView) } }
            // The question is left unanswered and the time cards stay current.
            assertEquals(id(activity, "timesheetStackFragment"), StartRunner.nav(activity).currentDestination!!.id)
            StartRunner.assertNoMainThreadError()
        }
    }

    /** The card's row menu Create (menu_add_row) adds an empty row to the card; hours typed into the new row on the entry's
     * day are saved with Done as a second entry of that day; then Back leads to the timesheet list with no question. */
    @Test
    fun theRowMenuAddsARowThatTakesHours() {
        StartRunner.startServer().use { _ ->
            val token = StartRunner.signedIn()
            val webId = StartRunner.week(token, "Week of Dec 7", 7, 7, 45)
            val activity = StartRunner.syncAndLaunch()
            val nav = StartRunner.nav(activity)
            val open = ActionDirections.openTimesheetList().setStatus(StatusFlag.Open.flag)
            nav.navigate(open.b(), open.a())
            clickable(waitFor(lazyTexts(activity, "no Week of Dec 7 row")) { withText(activity.window.decorView, "Week of Dec 7") })!!.performClick()
            val cell = waitFor(lazyTexts(activity, "no 7:45 on the time card")) { withText(activity.findViewById(id(activity, "timecard_list")), "7:45") }
            val fragment = StartRunner.shown(activity) as TimeCardsFragment
            // The card's list of rows; the new row's cell of the entry's day.
            val rows = generateSequence(cell) { it.parent as? View }.first { it.id == id(activity, "recyclerView") } as ViewGroup
            // The rows list is found by walking up parents from the cell to recyclerView;
            // menu_add_row is then run from the cell's row menu.
            rowMenu(cell).menu.performIdentifierAction(id(activity, "menu_add_row"), 0)
            // The new row is child 1 of the rows, and its view with the tapped cell's id is the
            // cell of the same day.
            val added = waitFor(lazyTexts(activity, "no row added")) { rows.getChildAt(1)?.findViewById<View>(cell.id) }
            // timeEntriesForEditing is nested in TimesheetEditViewModel's output and is read with
            // blockingFirst on each poll.
            val editing = ViewModelProvider(fragment)[TimesheetEditViewModel::class.java].output.timeCardsViewModel.output.timeEntriesForEditing
            clickable(added)!!.performClick()
            // A key tapped before the cards take the tapped entry for editing is lost.
            waitFor("the new row's entry was not taken for editing") { (editing.blockingFirst() as List<*>).takeIf { it.isNotEmpty() } }
            // The new row's entry has no hour selected, so key expects null and taps 3, giving
            // 3:00.
            key(fragment, null, 3)
            waitFor(lazyTexts(activity, "no 3:00 on the time card")) { withText(rows, "3:00") }
            shadowOf(activity).clickMenuItem(id(activity, "menu_time_cards_action"))
            val stored = waitFor("no second entry on the stand-in") { StartRunner.post(server.CompanyServer.start(0), token,
                "<Read type=\"Task\" method=\"equal to\" limit=\"10\"><Task><timesheetid>$webId</timesheetid></Task></Read>").split("<Task>").drop(1)
                .map { listOf(StartRunner.field(it.substringAfter("<date>"), "day"), StartRunner.field(it, "hours"), StartRunner.field(it, "minutes")) }
                .takeIf { it.size == 2 } }
            // Both entries fall on day 8, read as the day field inside the date: the original 7:45
            // and the new 3:00.
            assertEquals(listOf(listOf("8", "7", "45"), listOf("8", "3", "0")), stored)
            // Back once the save's sync has merged the stored entries into the cards (until then Done's entries await it).
            awaitMergedCards(fragment, 3)
            activity.onBackPressed()
            waitFor(lazyTexts(activity, "Back left no list")) { nav.currentDestination?.takeIf { it.id == id(activity, "timesheetListFragment") } }
            // No dialog is showing at all, so Back asked nothing.
            assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
            StartRunner.assertNoMainThreadError()
        }
    }

    /** Taps [hour] on the Time tab's keyboard of the editor under [cards], once it shows hour [shown] selected. */
    private fun key(cards: Fragment, shown: Int?, hour: Int) = waitFor("no time keyboard showing hour $shown") { keyboard(cards)?.takeIf { keys ->
        (0 until keys.count).filter { (keys.adapter.getItem(it) as KeyboardCellViewModel).isSelected } == listOfNotNull(shown) } }
        .let { it.performItemClick(it.adapter.getView(hour, null, it), hour, hour.toLong()) }

    /** The Time tab's hour keyboard in the editor under the time cards. */
    private fun keyboard(cards: Fragment): GridView? {
        // Depth-first search for the first GridView under a view.
        fun find(view: View): GridView? = when (view) {
            is GridView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        // Looks two fragment levels down, the cards' children and then theirs, for the
        // TimeEntryTimeFragment. It returns null while that fragment is absent or has no view,
        // which keeps key's wait going.
        return cards.childFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .firstOrNull { it is TimeEntryTimeFragment }?.view?.let(::find)
    }
}
