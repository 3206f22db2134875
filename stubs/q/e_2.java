// Stands in for androidx.compose.foundation.BackgroundKt under its minified name q.e_2.
package q;

import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class e_2 {
    private e_2() {
    }

    /** background(color, shape) */
    public static U.g_2 c(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return U.g_2.of((Modifier) Shim.call("androidx.compose.foundation.BackgroundKt", "background-bw27NRU",
                Shim.out(modifier), color, Shim.out(shape)));
    }

    /** background$default(color, shape) */
    public static U.g_2 d(Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape, int mask, Object marker) {
        return U.g_2.of((Modifier) Shim.call("androidx.compose.foundation.BackgroundKt", "background-bw27NRU$default",
                Shim.out(modifier), color, Shim.out(shape), mask, marker));
    }
}
