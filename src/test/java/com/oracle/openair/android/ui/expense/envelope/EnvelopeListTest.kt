/*
 * Drives the envelope screens end to end. Each test starts a local company server through
 * StartRunner and adds Envelope, User, Item and Ticket records to it with a session token. It then
 * syncs or signs in so the app holds them, and works the app's own screens. Rows are found by
 * their text and row menus are driven by menu item id; server state is checked by posting Read
 * requests and comparing fields. Lists load off the main thread, so every check goes through
 * waitFor with a block that yields null until the expected state holds, and each test ends by
 * checking the main thread for errors.
 */
package com.oracle.openair.android.ui.expense.envelope

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import app.core.ShareUrlManager
import app.model2.StatusFlag
import app.start.StartRunner
import app.start.clickable
import app.start.drawFrame
import app.start.editNear
import app.start.held
import app.start.id
import app.start.lazyTexts
import app.start.openDashboard
import app.start.openDrawer
import app.start.rowMenu
import app.start.tags
import app.start.tapInDrawer
import app.start.waitFor
import app.start.withText
import app.ui.list.BaseListFragment
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.R
import com.oracle.openair.android.dashboard.view.DashboardFragment
import com.oracle.openair.mobile.FormName
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Job 11: the open envelopes the sync brought from the company server show on the open-envelopes list that the
 * drawer leads to, under the list's title; the toolbar's search narrows the list to what is typed. A row menu's
 * Delete asks first and, confirmed, removes the envelope from the list and the server; a submitted one (the user
 * approves their own) shows on the Submitted and Awaiting approval lists, which, after a sync, refresh with no
 * exception on the main thread. Pin on an envelope's row and on its receipt's row (on the envelope screen) puts
 * their tiles on the dashboard, and each menu then offers Unpin. Only the user's open envelopes offer Delete, not a
 * submitted one nor another user's awaiting approval.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EnvelopeListTest {

    @Test
    fun theOpenListShowsTheStoredEnvelopesUnderItsTitle() {
        // use closes the server when the block ends, even when an assertion throws.
        StartRunner.startServer().use {
            // The records are added through openDashboard's block, before the app shows the
            // dashboard; both envelopes belong to user 1 and have status O, as on the open list.
            val activity = openDashboard { token ->
                for (name in listOf("Trip to Lyon", "Trip to Porto")) {
                    StartRunner.add(token, "Envelope", "<name>$name</name><userid>1</userid><status>O</status><date>${StartRunner.december(7)}</date>")
                }
            }
            openDrawer(activity)
            tapInDrawer(activity, "envelope open")
            // Each try first draws a frame and then looks for the first envelope's row by its
            // text.
            waitFor(lazyTexts(activity, "no Trip to Lyon row")) { drawFrame(activity); withText(activity.window.decorView, "Trip to Lyon") }
            val toolbar = activity.findViewById<Toolbar>(id(activity, "app_bar"))!!
            assertEquals("Open", toolbar.title.toString())

            // The search is the toolbar's menu_primary_action item; setQuery with submit false
            // filters as typing would, without submitting.
            val search = toolbar.menu.findItem(id(activity, "menu_primary_action"))
            search.expandActionView()
            (search.actionView as SearchView).setQuery("Porto", false)
            // The block yields the remaining row only once the first envelope's text has gone, so
            // a list that still shows both envelopes keeps the wait going.
            waitFor(lazyTexts(activity, "Trip to Lyon still listed")) {
                drawFrame(activity)
                withText(activity.window.decorView, "Trip to Porto")?.takeIf { withText(activity.window.decorView, "Trip to Lyon") == null }
            }
            // and stays narrowed: the list's later states leave the search as it was typed.
            for (i in 1..25) {
                // A block that is true at once gives one waiting round per pass, after which a
                // frame is drawn and the visible names are checked, 25 times in all.
                waitFor("a frame") { true }
                drawFrame(activity)
                // Filtering the two known names by presence gives exactly the visible ones, so a
                // list that returns to showing both fails with the frame number.
                assertEquals("frame $i", listOf("Trip to Porto"), listOf("Trip to Lyon", "Trip to Porto").filter { withText(activity.window.decorView, it) != null })
            }
            // The errors' string form is compared with "[]", so a failure prints every error the
            // main thread recorded.
            assertEquals("[]", StartRunner.mainThreadErrors().toString())
        }
    }

    @Test
    fun deleteAsksFirstAndTheSubmittedListsRefresh() {
        StartRunner.startServer().use {
            // signedIn returns the session token that every add below uses.
            val token = StartRunner.signedIn()
            // add returns the server id of the new record, and held checks that id after the
            // delete.
            val lyon = StartRunner.add(token, "Envelope", "<name>Trip to Lyon</name><userid>1</userid><status>O</status><date>${StartRunner.december(7)}</date>")
            // This envelope has status S, so it should reach the Submitted and Await lists but not
            // the open list.
            StartRunner.add(token, "Envelope", "<name>Trip to Porto</name><userid>1</userid><status>S</status><date>${StartRunner.december(8)}</date>")
            val activity = StartRunner.syncAndLaunch()
            val navController = StartRunner.nav(activity)
            // One list destination serves every status, and setStatus picks which envelopes it
            // shows.
            val open = ActionDirections.openEnvelopeList().setStatus(StatusFlag.Open.flag)
            navController.navigate(open.b(), open.a())
            // Navigation must land on envelopeListFragment before any row is looked up.
            assertEquals(StartRunner.id(activity, "envelopeListFragment"), navController.currentDestination!!.id)
            // The list is read on a background thread and shown on the main one.
            val row = waitFor(lazyTexts(activity, "no Trip to Lyon row")) { withText(activity.window.decorView, "Trip to Lyon") }
            // Its row menu's Delete asks first; confirmed, the envelope leaves the list and the server.
            rowMenu(row).menu.performIdentifierAction(R.id.menu_delete, 0)
            // The delete dialog is the latest one recorded by ShadowDialog; the nullable cast lets
            // the block yield null until it exists.
            val ask = waitFor("no delete dialog") { ShadowDialog.getLatestDialog() as AlertDialog? }
            assertEquals("Delete the selected envelopes?", ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // The block yields true only once the row's text is no longer found.
            waitFor(lazyTexts(activity, "the Trip to Lyon row is still shown")) { if (withText(activity.window.decorView, "Trip to Lyon") == null) true else null }
            // held checks the server by the id that add returned, so the delete must reach the
            // server and not only change the list.
            waitFor("Trip to Lyon is still on the server") { if (!held("Envelope", lyon)) true else null }
            for (status in listOf(StatusFlag.Submitted, StatusFlag.Await)) {
                val list = ActionDirections.openEnvelopeList().setStatus(status.flag)
                navController.navigate(list.b(), list.a())
                waitFor(lazyTexts(activity, "no Trip to Porto row on the $status list")) { withText(activity.window.decorView, "Trip to Porto") }
                // A sync drops the flags read so far; then the list is pulled to refresh, and its new rows are
                // compared with the shown ones on the main thread.
                StartRunner.sync()
                // The shown fragment's single BaseListFragment child is refreshed directly; single
                // fails if there is none or more than one.
                StartRunner.shown(activity).childFragmentManager.fragments.filterIsInstance<BaseListFragment<*>>().single().onRefresh()
                // Twenty-five waiting rounds let the refresh's background read and its main-thread
                // update finish before the row is looked up again.
                for (i in 1..25) waitFor("a frame") { true }
                waitFor(lazyTexts(activity, "no Trip to Porto row on the $status list")) { withText(activity.window.decorView, "Trip to Porto") }
            }
            // This also catches an exception raised while the refreshed rows are compared on the
            // main thread.
            StartRunner.assertNoMainThreadError()
        }
    }

    /** The row menu of another user's envelope awaiting the user's approval reads Approve and Reject; Reject opens the reject form on it. */
    @Test
    fun anAwaitingRowsRejectOpensTheRejectForm() {
        StartRunner.startServer().use {
            val token = StartRunner.signedIn()
            // The second user is created first, so its returned id can be written into the
            // envelope's userid.
            val sam = StartRunner.add(token, "User", "<name>Sam Roe</name>")
            // A submitted envelope owned by another user is the case the Await list shows here.
            val turin = StartRunner.add(token, "Envelope", "<name>Trip to Turin</name><userid>$sam</userid><status>S</status><date>${StartRunner.december(9)}</date>")
            val activity = StartRunner.syncAndLaunch()
            val navController = StartRunner.nav(activity)
            val list = ActionDirections.openEnvelopeList().setStatus(StatusFlag.Await.flag)
            navController.navigate(list.b(), list.a())
            val menu = rowMenu(waitFor(lazyTexts(activity, "no Trip to Turin row")) { withText(activity.window.decorView, "Trip to Turin") }).menu
            // Each item maps to its title when visible and to null otherwise, so a hidden Approve
            // or Reject shows as null in the failure message.
            assertEquals(listOf("Approve", "Reject"), listOf(R.id.menu_approve, R.id.menu_reject).map { menu.findItem(it).run { if (isVisible) title.toString() else null } })
            menu.performIdentifierAction(R.id.menu_reject, 0)
            // Reject must navigate to submitEnvelopeFormFragment, and the block yields true only
            // once it does.
            waitFor(lazyTexts(activity, "no reject form")) { if (navController.currentDestination!!.id == R.id.submitEnvelopeFormFragment) true else null }
            navController.currentBackStackEntry!!.arguments!!.run {
                // The arguments must carry the reject form name and exactly one entity id, the
                // app's local id for the server record; single fails on any other count.
                assertEquals(FormName.reject.value to StartRunner.localId("Envelope", turin), getString("formName") to getIntArray("entityIds")!!.single())
            }
            StartRunner.assertNoMainThreadError()
        }
    }

    @Test
    fun onlyTheUsersOpenEnvelopesOfferDelete() {
        StartRunner.startServer().use {
            val token = StartRunner.signedIn()
            // The other user's id goes into the third envelope, which puts that envelope on the
            // Await list.
            val sam = StartRunner.add(token, "User", "<name>Sam Roe</name>")
            StartRunner.add(token, "Envelope", "<name>Trip to Lyon</name><userid>1</userid><status>O</status><date>${StartRunner.december(7)}</date>")
            StartRunner.add(token, "Envelope", "<name>Trip to Porto</name><userid>1</userid><status>S</status><date>${StartRunner.december(8)}</date>")
            StartRunner.add(token, "Envelope", "<name>Sam's trip</name><userid>$sam</userid><status>S</status><date>${StartRunner.december(9)}</date>")
            val activity = StartRunner.syncAndLaunch()
            // Each triple gives a record's name, the list status it is found on and whether its
            // menu should show Delete.
            for ((name, status, deletable) in listOf(Triple("Trip to Lyon", StatusFlag.Open, true), Triple("Trip to Porto", StatusFlag.Submitted, false),
                    Triple("Sam's trip", StatusFlag.Await, false))) {
                val list = ActionDirections.openEnvelopeList().setStatus(status.flag)
                StartRunner.nav(activity).navigate(list.b(), list.a())
                val menu = rowMenu(waitFor(lazyTexts(activity, "no $name row")) { withText(activity.window.decorView, name) }).menu
                // Delete's visibility is compared per envelope, with the envelope's name in the
                // failure message.
                assertEquals("$name offers Delete", deletable, menu.findItem(R.id.menu_delete).isVisible)
            }
            StartRunner.assertNoMainThreadError()
        }
    }

    @Test
    fun pinPutsTheEnvelopeAndItsReceiptOnTheDashboard() {
        StartRunner.startServer().use {
            val activity = openDashboard { token ->
                // Another user's envelope and receipt first, so the user's have other ids on the stand-in than in the app.
                val other = StartRunner.add(token, "Envelope", "<name>Not mine</name><userid>2</userid><status>O</status>")
                // The other user's receipt belongs to the other user's envelope, so the user's own
                // records get later ids on the server.
                StartRunner.add(token, "Ticket", "<envelopeid>$other</envelopeid><userid>2</userid>")
                val envelope = StartRunner.add(token, "Envelope", "<name>Trip to Nantes</name><userid>1</userid><status>O</status><currency>EUR</currency><date>${StartRunner.december(8)}</date>")
                // The Taxi item is what the user's receipt points to, and its name is the text its
                // row is found by.
                val taxi = StartRunner.add(token, "Item", "<name>Taxi</name><active>1</active><cost>0</cost><currency>EUR</currency><type>R</type>")
                StartRunner.add(token, "Ticket", "<envelopeid>$envelope</envelopeid><itemid>$taxi</itemid><date>${StartRunner.december(8)}</date>"
                    + "<cost>23.5</cost><total>23.5</total><quantity>1</quantity><currency>EUR</currency><userid>1</userid>")
            }
            // Finds the row, runs its Pin action and waits until the same menu shows Unpin, then
            // returns the row so the caller can open it.
            fun pin(text: String): View {
                val row = waitFor(lazyTexts(activity, "no $text row")) { drawFrame(activity); withText(activity.window.decorView, text) }
                val menu = rowMenu(row).menu.also { it.performIdentifierAction(R.id.menu_pin, 0) }
                waitFor("no Unpin on $text after Pin") { if (menu.findItem(R.id.menu_unpin).isVisible) true else null }
                return row
            }
            openDrawer(activity)
            tapInDrawer(activity, "envelope open")
            // The envelope's row is pinned and then clicked, which leads to the screen where its
            // receipt row is found and pinned next.
            clickable(pin("Trip to Nantes"))!!.performClick()
            pin("Taxi")
            // Two Back presses leave the envelope screen and then the list, which returns to the
            // dashboard the test started from.
            activity.onBackPressedDispatcher.onBackPressed()
            activity.onBackPressedDispatcher.onBackPressed()
            // The safe cast yields null while another fragment is shown, and the tags must contain
            // both tiles before the block yields them.
            waitFor(lazyTexts(activity, "the pinned tiles are not on the dashboard")) {
                (StartRunner.shown(activity) as? DashboardFragment)?.view?.let { tags(it) }?.takeIf { it.containsAll(listOf("Envelope on dashboard", "Receipt on dashboard")) }
            }
            StartRunner.assertNoMainThreadError()
        }
    }

    /**
     * An envelope row's Copy opens the copy form on the envelope; with its copy options chosen, Save stores a
     * copy of the envelope and of its receipt on the stand-in and opens the copy; Back from it leaves the copy flow.
     * Moved forward, the copied receipt keeps its offset from the envelope's date (not from its start); with the new date
     * and a date picked on the form, the copied receipt takes the copy's date (not today).
     */
    @Test
    fun aRowsCopySavesACopyWithItsReceipt() {
        StartRunner.startServer().use {
            // The launched activity must be a FragmentActivity, since the nav controller is read
            // from it below.
            val activity = StartRunner.launch() as FragmentActivity
            StartRunner.signInThroughForm(activity)
            // The signed-in session's token is reused to add records to the server after sign-in.
            val token = StartRunner.koin(ShareUrlManager::class.java).sessionToken
            // The envelope is dated december(7) and runs from december(5) to december(10); its
            // receipt below is dated december(8), one day after the envelope's date.
            val lyon = StartRunner.add(token, "Envelope", "<name>Trip to Lyon</name><number>12</number><userid>1</userid><status>O</status><currency>EUR</currency>"
                + "<date>${StartRunner.december(7)}</date><date_start>${StartRunner.december(5)}</date_start><date_end>${StartRunner.december(10)}</date_end>")
            val taxi = StartRunner.add(token, "Item", "<name>Taxi</name><active>1</active><cost>0</cost><cost_is_fixed>0</cost_is_fixed><currency>EUR</currency><type>R</type>")
            val receipt = StartRunner.add(token, "Ticket", "<envelopeid>$lyon</envelopeid><itemid>$taxi</itemid><date>${StartRunner.december(8)}</date><cost>23.5</cost>"
                + "<total>23.5</total><quantity>1</quantity><currency>EUR</currency><userid>1</userid>")
            // A sync returning 0 brings the new records into the app before the list is opened.
            assertEquals("the sync's error code", 0, StartRunner.sync())
            val navController = StartRunner.nav(activity)
            openDrawer(activity)
            tapInDrawer(activity, "envelope open")
            // The new date is a week after today, so it differs from every December date above.
            val newDate = java.time.LocalDate.now().plusDays(7)
            // Each pass adds one copy, and the copies are read at lyon + copy and receipt + copy;
            // the first pass expects ids one past the originals and the second two past.
            for ((copy, dates) in listOf(1 to "Move the dates forward", 2 to "Use the new date")) {
                rowMenu(waitFor(lazyTexts(activity, "no Trip to Lyon row")) { drawFrame(activity); withText(activity.window.decorView, "Trip to Lyon") }).menu
                    .performIdentifierAction(R.id.menu_clone, 0)
                // The block yields a value only on cloneEnvelopeFormFragment and only once the
                // envelope's name is shown there.
                waitFor(lazyTexts(activity, "no copy form on Trip to Lyon")) {
                    if (navController.currentDestination!!.id == R.id.cloneEnvelopeFormFragment) withText(activity.window.decorView, "Trip to Lyon") else null
                }
                // Each option row is tapped, its choice picked from picker_list, and the form must
                // show the choice before the next option is set.
                for ((option, choice) in listOf("New date" to dates, "Copy amounts" to "Keep the amounts")) {
                    waitFor(lazyTexts(activity, "no $option row")) { clickable(withText(activity.window.decorView, option)) }.performClick()
                    clickable(waitFor(lazyTexts(activity, "no $choice")) { activity.findViewById<View>(R.id.picker_list)?.let { withText(it, choice) } })!!.performClick()
                    waitFor(lazyTexts(activity, "$choice not on the form")) { if (navController.currentDestination!!.id == R.id.cloneEnvelopeFormFragment) withText(activity.window.decorView, choice) else null }
                }
                if (copy == 2) {
                    // The date picker counts months from 0, so LocalDate's monthValue is lowered
                    // by one when the picker is set.
                    clickable(withText(activity.window.decorView, "Date"))!!.performClick()
                    (ShadowDialog.getLatestDialog() as DatePickerDialog).run { updateDate(newDate.year, newDate.monthValue - 1, newDate.dayOfMonth); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
                    // The form is expected to show the date as LocalDate's ISO string, for example
                    // 2030-01-15.
                    waitFor(lazyTexts(activity, "$newDate not on the form")) { withText(activity.window.decorView, "$newDate") }
                }
                // The OK item saves the copy, and the app should then open it.
                shadowOf(activity).clickMenuItem(R.id.menu_ok)
                // The opened screen's envelopeID must be the app's local id for the new server
                // record lyon + copy.
                waitFor(lazyTexts(activity, "the copy did not open")) {
                    if (navController.currentDestination!!.id == R.id.envelopeDetailFragment) navController.currentBackStackEntry!!.arguments!!.getInt("envelopeID") else null
                }.let { assertEquals(StartRunner.localId("Envelope", lyon + copy), it) }
                // read posts a Read request that matches one record of the type by its server id.
                fun read(type: String, id: Int) = StartRunner.post(server.CompanyServer.start(0), token, "<Read type=\"$type\" method=\"equal to\" limit=\"1\"><$type><id>$id</id></$type></Read>")
                for (field in listOf("name", "currency", "userid", "status")) assertEquals(field, StartRunner.field(read("Envelope", lyon), field), StartRunner.field(read("Envelope", lyon + copy), field))
                // The copied receipt must point to the copied envelope, not to the original.
                assertEquals("${lyon + copy}", StartRunner.field(read("Ticket", receipt + copy), "envelopeid"))
                for (field in listOf("itemid", "cost", "currency")) assertEquals(field, StartRunner.field(read("Ticket", receipt), field), StartRunner.field(read("Ticket", receipt + copy), field))
                // date takes the first year, month and day triple from the record's date element
                // and turns it into a LocalDate.
                fun date(type: String, id: Int) = Regex("<date><Date><year>(\\d+)</year><month>(\\d+)</month><day>(\\d+)</day>").find(read(type, id))!!
                    .destructured.let { (y, m, d) -> java.time.LocalDate.of(y.toInt(), m.toInt(), d.toInt()) }
                // On pass 1 the copied receipt must fall one day after the copied envelope's date,
                // the same gap as the original receipt's december(8) has from its envelope's
                // december(7); on pass 2 it must equal newDate.
                assertEquals(if (copy == 1) date("Envelope", lyon + copy).plusDays(1) else newDate, date("Ticket", receipt + copy))
                activity.onBackPressed()
                // Back from the copy must return to envelopeListFragment before the next pass
                // opens a row menu.
                waitFor(lazyTexts(activity, "Back did not return to the list")) { if (navController.currentDestination!!.id == R.id.envelopeListFragment) true else null }
            }
            StartRunner.assertNoMainThreadError()
        }
    }

    /**
     * A row's Edit opens the edit form with the envelope's name (the server numbers each envelope; the form
     * shows no name for an unnumbered, new one) and Save stores a changed name on the stand-in.
     */
    @Test
    fun aRowsEditShowsTheNameAndSavesAChange() {
        StartRunner.startServer().use {
            val activity = StartRunner.launch() as FragmentActivity
            StartRunner.signInThroughForm(activity)
            val token = StartRunner.koin(ShareUrlManager::class.java).sessionToken
            // This envelope has no number element, and its name alone is expected on the edit
            // form.
            val lyon = StartRunner.add(token, "Envelope", "<name>Trip to Lyon</name><userid>1</userid><status>O</status><currency>EUR</currency><date>${StartRunner.december(7)}</date>")
            assertEquals("the sync's error code", 0, StartRunner.sync())
            val navController = StartRunner.nav(activity)
            openDrawer(activity)
            tapInDrawer(activity, "envelope open")
            rowMenu(waitFor(lazyTexts(activity, "no Trip to Lyon row")) { drawFrame(activity); withText(activity.window.decorView, "Trip to Lyon") }).menu
                .performIdentifierAction(R.id.menu_edit, 0)
            // The block takes the edit field next to the Name label and yields it only once the
            // field holds the envelope's name, so a form still loading keeps the wait going.
            val name = waitFor(lazyTexts(activity, "no name on the edit form")) {
                if (navController.currentDestination!!.id == R.id.editEnvelopeFormFragment) withText(activity.window.decorView, "Name")?.let { editNear(it) }
                    ?.takeIf { it.text.toString() == "Trip to Lyon" } else null
            }
            name.setText("Trip to Annecy")
            val save = activity.findViewById<Toolbar>(id(activity, "app_bar"))!!.menu.findItem(R.id.menu_ok)
            // Save must be enabled after the change before it is clicked.
            waitFor(lazyTexts(activity, "Save stays off")) { if (save.isEnabled) true else null }
            shadowOf(activity).clickMenuItem(R.id.menu_ok)
            // The server record is polled until its name reads the new value.
            waitFor("the change is not on the stand-in") {
                StartRunner.post(server.CompanyServer.start(0), token, "<Read type=\"Envelope\" method=\"equal to\" limit=\"1\"><Envelope><id>$lyon</id></Envelope></Read>")
                    .takeIf { StartRunner.field(it, "name") == "Trip to Annecy" }
            }
            StartRunner.assertNoMainThreadError()
        }
    }
}
