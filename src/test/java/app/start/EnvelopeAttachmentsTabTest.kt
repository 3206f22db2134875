/*
 * Attaches a picked file to an envelope from its Attachments tab, in a Robolectric run against a
 * CompanyServer. The envelope is created on the server, synced into the local database by
 * syncAndLaunch, and opened directly through the envelope detail action using its local id. The
 * document picker is never shown: its request is read from Robolectric's shadow and answered with
 * a FileProvider URI. The test then polls the Attachment table for the stored row and opens that
 * row in the viewer, and finally closes the server whatever the outcome.
 */
package app.start

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.attachment.list.AttachmentSheetFragment
import com.google.android.material.tabs.TabLayout
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.db.DbHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import server.CompanyServer
import java.io.File

/**
 * Job 15: on an open envelope's Attachments tab the add button opens the sheet of camera, gallery and
 * files; a file picked there is stored as the envelope's attachment, and a tap on its row opens it in the viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class EnvelopeAttachmentsTabTest {

    @Test
    fun theAttachmentsTabsAddButtonAttachesAPickedFile() {
        val server = StartRunner.startServer()
        try {
            // The server's web id is kept apart from the local id below; navigation needs the
            // local one, which exists only after syncAndLaunch has synced.
            val envelopeWebId = StartRunner.add(StartRunner.signedIn(), "Envelope", "<name>Trip to Lyon</name><userid>1</userid><status>O</status>"
                    + "<date>${StartRunner.december(14)}</date>")
            val activity = StartRunner.syncAndLaunch()
            val helper = DbHelper.instance
            val envelopeId = StartRunner.localId("Envelope", envelopeWebId)
            val host = activity.supportFragmentManager.findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment
            val open = ActionDirections.openEnvelopeDetail().setEnvelopeID(envelopeId)
            host.navController.navigate(open.b(), open.a())

            // The Attachments tab, and its add button.
            val tabs = waitFor(lazyTexts(activity, "no tabs")) { activity.findViewById<TabLayout>(id(activity, "envelope_tab_layout"))?.takeIf { it.tabCount > 1 } }
            // Index 1 is the second tab; the wait above guarantees more than one tab, so getTabAt
            // cannot return null here.
            tabs.getTabAt(1)!!.select()
            waitFor(lazyTexts(activity, "no add button")) { activity.findViewById<View>(id(activity, "envelope_fab"))?.takeIf { it.isShown } }.performClick()
            val sheet = waitFor(lazyTexts(activity, "no attachment sheet")) {
                // The sheet belongs to the fragment currently shown inside the NavHostFragment, so
                // it is looked up two fragment managers down; isResumed ensures its view exists
                // for requireView below.
                host.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? AttachmentSheetFragment }?.takeIf { it.isResumed }
            }

            // The device's document picker returns a file.
            ShadowStatFs.registerStats(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!, 100, 100, 100)
            // Four bytes in the app's cache directory; only the file's existence matters, so that
            // FileProvider can hand out a URI for it.
            val receipt = File(activity.cacheDir, "hotel.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
            sheet.requireView().findViewById<View>(id(activity, "fileImage"))!!.performClick()
            // The next activity started for result is taken from Robolectric's shadow and answered
            // with receiveResult, so no real picker runs.
            val picker = shadowOf(activity as Activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
            // The authority string has to match the app's declared FileProvider, or getUriForFile
            // throws IllegalArgumentException.
            shadowOf(activity as Activity).receiveResult(picker.intent, Activity.RESULT_OK,
                Intent().setData(FileProvider.getUriForFile(activity, activity.packageName + ".provider.OpenAir.fileprovider", receipt)))

            val stored = waitFor(lazyTexts(activity, "not stored")) {
                // allowMainThreadQueries lets the query run on the test thread. The parent id is
                // the local envelope id prefixed with E, and null keeps the wait polling until a
                // row exists.
                helper.allowMainThreadQueries {
                    helper.readableDatabase.rawQuery("select file_name from Attachment where parentid = ?", arrayOf("E$envelopeId")).use { if (it.moveToFirst()) it.getString(0) else null }
                }
            }
            assertEquals("hotel.jpg", stored)

            // Its row on the tab opens the attachment in the viewer.
            waitFor(lazyTexts(activity, "no hotel.jpg row")) { clickable(withText(activity.window.decorView, "hotel.jpg")) }.performClick()
            waitFor(lazyTexts(activity, "no viewer")) { host.navController.currentDestination?.takeIf { it.id == id(activity, "attachmentDetailFragment") } }
            // Errors raised on the main looper are collected by StartRunner; an empty list prints
            // as [], so any error fails here with its text.
            assertEquals("[]", StartRunner.mainThreadErrors().toString())
        } finally {
            server.close()
        }
    }
}
