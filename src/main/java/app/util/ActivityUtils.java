/*
 * Holds a static keyboard helper; the class cannot be instantiated.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Helpers for the activity's window. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** Hides the soft keyboard from the view that has the focus, if any. */
    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        // With nothing focused there is no window token to hide from, so the call returns without
        // touching the input method.
        if (focused == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The token of the focused view names the window whose keyboard is hidden; flags 0
            // asks for no special hiding behaviour.
            manager.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }
}
