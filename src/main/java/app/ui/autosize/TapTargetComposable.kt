/*
 * Shows a tap-target overlay on the current activity for as long as this composable stays
 * composed. Every way the user can close it is reported through one callback.
 */
package app.ui.autosize

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

@Composable
fun TapTargetComposable(tapTarget: TapTarget, onDismiss: () -> Unit) {
    val context = LocalContext.current

    // When the target's bounds change, the old overlay is removed without animation and a new one
    // is shown.
    DisposableEffect(tapTarget.bounds()) {
        val tapTargetView = TapTargetView.showFor(context as Activity, tapTarget, TapTargetListener(onDismiss))

        onDispose {
            tapTargetView?.dismiss(false)
        }
    }
}

private class TapTargetListener(private val onDismiss: () -> Unit) : TapTargetView.Listener() {
    override fun onTargetCancel(view: TapTargetView?) {
        onDismiss()
    }

    override fun onTargetClick(view: TapTargetView?) {
        onDismiss()
    }

    override fun onTargetLongClick(view: TapTargetView?) {
        onDismiss()
    }
}
