/*
 * A ProgressDialog with the given message and a horizontal bar, set up once in init, which the
 * user cannot cancel.
 */
package dialogs

import android.app.ProgressDialog
import android.content.Context

/** The progress dialog shown while a sync or sign-in runs. */
@Suppress("DEPRECATION")
class LoadingDialog(context: Context, message: String) : ProgressDialog(context) {
    init {
        setMessage(message)
        setCancelable(false)
        setProgressStyle(STYLE_HORIZONTAL)
    }
}
