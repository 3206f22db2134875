// Stands in for androidx.compose.foundation.BackgroundKt under the minified package q (real simple name, minified
// members): hands on to q.e_2.
package q;

import androidx.compose.ui.Modifier;

public final class BackgroundKt {
    private BackgroundKt() {
    }

    /** background$default(color, shape) */
    public static U.g_2 d(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) {
        return e_2.d(modifier, color, shape, mask, marker);
    }
}
