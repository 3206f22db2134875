// Stands in for androidx.compose.ui.geometry.OffsetKt under its minified name Y.g_2.
package Y;

import androidx.compose.ui.geometry.OffsetKt;

public final class g_2 {
    private g_2() {
    }

    /** Offset(x, y) */
    public static long a(float x, float y) {
        return OffsetKt.Offset(x, y);
    }
}
