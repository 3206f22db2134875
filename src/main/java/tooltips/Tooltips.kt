package tooltips

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetView

/**
 * Feature-discovery hints shown once over a screen element.
 */
object Tooltips {
    /** Points at the toolbar menu item with the given id and shows the text beside it. */
    fun show(activity: Activity, toolbar: Toolbar, menuItemId: Int, text: String) {
        TapTargetView.showFor(activity, TapTarget.forToolbarMenuItem(toolbar, menuItemId, text))
    }
}
