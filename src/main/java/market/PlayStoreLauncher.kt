/*
 * Opens the app's store listing from the application context: first through the market scheme,
 * then through the store's web address when no activity handles that scheme.
 */
package market

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.oracle.openair.android.OpenAirApplication

/** Opens the app's page in the store app, or on the store's web site where no store app is installed. */
object PlayStoreLauncher {
    @JvmStatic
    fun open() {
        val context = OpenAirApplication.getInstance()
        val id = context.packageName
        try {
            context.startActivity(viewIntent("market://details?id=$id"))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(viewIntent("https://play.google.com/store/apps/details?id=$id"))
        }
    }

    /**
     * The new-task flag is needed because the intent is started from the application context, not
     * from an activity.
     */
    private fun viewIntent(uri: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
