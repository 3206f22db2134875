// Stands in for androidx.compose.foundation.layout.OffsetKt under its minified name u.J_2.
package u;

import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class J_2 {
    private J_2() {
    }

    /** offset(x, y) */
    public static U.g_2 b(Modifier modifier, float x, float y) {
        return U.g_2.of((Modifier) Shim.call("androidx.compose.foundation.layout.OffsetKt", "offset-VpY3zN4",
                Shim.out(modifier), x, y));
    }

    /** offset$default(x, y) */
    public static U.g_2 c(Modifier modifier, float x, float y, int mask, Object marker) {
        return U.g_2.of((Modifier) Shim.call("androidx.compose.foundation.layout.OffsetKt", "offset-VpY3zN4$default",
                Shim.out(modifier), x, y, mask, marker));
    }
}
