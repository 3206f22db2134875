/*
 * Sets up a ComponentActivity under Robolectric and puts in a ComposeView that shows PhotoViewer
 * with a 40×20 bitmap and Fit scaling. It idles the main looper and collects texts and content
 * descriptions through ComposeSemantics. The test passes when the image viewer string resource is
 * among them.
 */
package app.ui.autosize

import android.graphics.Bitmap
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import app.ui.draft.ComposeSemantics
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config

/** Renders the Kotlin PhotoViewer screen and finds its description in the semantics tree. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PhotoViewerComposeTest {
    @Test
    fun photoViewerShowsTheBitmapWithItsDescription() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        view.setContent { PhotoViewer(bitmap, ContentScale.Fit) }
        activity.setContentView(view)
        // Idling after setContentView lets the composition work queued on the main thread run
        // before the semantics are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle()

        val texts = ComposeSemantics.texts(view)
        // The collected list is the failure message, so a miss shows what was found.
        assertTrue("$texts", texts.contains(activity.getString(com.oracle.openair.android.R.string.image_viewer)))
    }
}
