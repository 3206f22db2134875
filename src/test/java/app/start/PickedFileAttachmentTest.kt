/*
 * Follows a file from the document picker into a receipt's attachments. It seeds an envelope and
 * its receipt on the server, syncs, and opens the receipt's edit form. From the attachments
 * field's add button it opens the sheet, then answers the document picker's intent with a file
 * served through the app's FileProvider. It checks the local Attachment table, the server's
 * Attachment record and the viewer that the thumbnail opens. Two recursive helpers search the
 * fragment tree and the view tree for a given type.
 */
package app.start

import android.app.Activity
import android.content.Intent
import androidx.core.content.FileProvider
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.attachment.list.AttachmentSheetFragment
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.db.DbHelper
import com.oracle.openair.android.ui.form.formfield.AttachmentsFormField
import com.oracle.openair.mobile.FormName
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
 * Job 15: on a receipt's edit form, the attachments field's add button opens the sheet of camera,
 * gallery and files; a file picked there is stored as the receipt's attachment, uploaded to the
 * stand-in, and its thumbnail opens it in the attachment viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class PickedFileAttachmentTest {

    @Test
    fun aPickedFileIsStoredAsTheReceiptsAttachment() {
        val server = StartRunner.startServer()
        try {
            val token = StartRunner.signedIn()
            // add returns server ids; the receipt below is tied to this envelope through
            // envelopeid.
            val envelopeWebId = StartRunner.add(token, "Envelope", "<name>Trip to Lyon</name><userid>1</userid><status>O</status>"
                    + "<date>${StartRunner.december(14)}</date>")
            val ticketWebId = StartRunner.add(token, "Ticket", "<envelopeid>$envelopeWebId</envelopeid><date>${StartRunner.december(14)}</date>"
                    + "<cost>12.5</cost><currency>USD</currency><itemid>1</itemid><userid>1</userid>")
            // The app, started once the sync has stored the user's data.
            val activity = StartRunner.syncAndLaunch()
            val helper = DbHelper.instance
            // The local id, not the server one, goes into the navigation and into the Attachment
            // query.
            val ticketId = StartRunner.localId("Ticket", ticketWebId)
            val host = activity.supportFragmentManager.findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment
            // Opens the receipt's graph on the edit form for this envelope and receipt.
            val open = ActionDirections.openTicketNavSubgraph(StartRunner.localId("Envelope", envelopeWebId), ticketId, FormName.editTicket, 0)
            host.navController.navigate(open.b(), open.a())

            // The attachments field's add button opens the sheet.
            val field = waitFor(lazyTexts(activity, "no attachments field")) {
                // The field is the form's last row: the form is scrolled to it.
                find(activity.window.decorView, androidx.recyclerview.widget.RecyclerView::class.java) { (it.adapter?.itemCount ?: 0) > 10 }
                    ?.let { it.scrollToPosition(it.adapter!!.itemCount - 1) }
                // The whole block runs on every poll, so the list is scrolled to its end again
                // until the field has been bound.
                find(activity.window.decorView, AttachmentsFormField::class.java)
            }
            // The add button is the field's first ImageView with a click listener, in depth-first
            // order.
            val add = find(field, ImageView::class.java) { it.hasOnClickListeners() }!!
            add.performClick()
            // The sheet may sit in a child fragment manager, so fragmentIn searches the whole
            // tree; it counts only once resumed.
            val sheet = waitFor(lazyTexts(activity, "no attachment sheet")) { fragmentIn(activity.supportFragmentManager, AttachmentSheetFragment::class.java)?.takeIf { it.isResumed } }

            // The device has room for a file, and its document picker returns one.
            val pictures = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!
            // Registers the pictures directory with 100 total, free and available blocks, so a
            // free-space check on it has room.
            ShadowStatFs.registerStats(pictures, 100, 100, 100)
            // Four bytes are enough, since only the file's name and presence are checked below.
            val photo = File(activity.cacheDir, "taxi.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
            sheet.requireView().findViewById<View>(id(activity, "fileImage"))!!.performClick()
            // The click must have started an activity for result; its request is answered directly
            // below.
            val picker = shadowOf(activity as Activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
            // The reply carries a content URI from the app's FileProvider authority, which
            // getUriForFile accepts only if it matches a declared provider.
            shadowOf(activity as Activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(FileProvider.getUriForFile(activity, activity.packageName + ".provider.OpenAir.fileprovider", photo)))

            // The file is stored as the receipt's attachment.
            val stored = waitFor(lazyTexts(activity, "not stored")) {
                helper.allowMainThreadQueries {
                    // Attachments name their parent by a type-prefixed id, T plus the receipt's
                    // local id, so receipt row 5 is T5.
                    helper.readableDatabase.rawQuery("select file_name from Attachment where parentid = ?", arrayOf("T$ticketId")).use { if (it.moveToFirst()) it.getString(0) else null }
                }
            }
            assertEquals("taxi.jpg", stored)

            // The upload work sends it to the stand-in, which keeps it as the receipt's attachment.
            val uploaded = waitFor(lazyTexts(activity, "not uploaded")) {
                // The server keeps the file under the receipt's server id; the read repeats until
                // the reply holds a file_name, showing the upload ran.
                StartRunner.post(CompanyServer.start(0), token, "<Read type=\"Attachment\" method=\"equal to\" limit=\"1\"><Attachment><ownerid>$ticketWebId</ownerid></Attachment></Read>")
                    .takeIf { it.contains("<file_name>") }
            }
            assertEquals("taxi.jpg", StartRunner.field(uploaded, "file_name"))
            // Its thumbnail on the form's attachments field opens it in the viewer.
            val thumbnail = waitFor(lazyTexts(activity, "no thumbnail")) {
                // Waits until the field's trailingIcon is shown, meaning the stored attachment has
                // been bound.
                field.findViewById<View>(id(activity, "trailingIcon"))?.takeIf { it.isShown }
            }
            thumbnail.performClick()
            // The viewer counts only once it is resumed, wherever it sits in the fragment tree.
            waitFor(lazyTexts(activity, "no viewer")) { fragmentIn(activity.supportFragmentManager, com.oracle.openair.android.ui.expense.attachments.AttachmentDetailFragment::class.java)?.takeIf { it.isResumed } }
        } finally {
            server.close()
        }
    }

    /**
     * Depth first: each fragment is returned if it is of the type, otherwise its child manager is
     * searched before the next sibling; null when nothing matches.
     */
    private fun <T : Fragment> fragmentIn(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { f: Fragment -> if (type.isInstance(f)) type.cast(f) else fragmentIn(f.childFragmentManager, type) }

    /**
     * Pre-order over the view tree: the view itself is returned if it is of the type and passes
     * accept, else the first match among its children; leaves that fail give null.
     */
    private fun <T : View> find(view: View, type: Class<T>, accept: (T) -> Boolean = { true }): T? = when {
        type.isInstance(view) && accept(type.cast(view)) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type, accept) }
        else -> null
    }
}
