// Stands in for androidx.compose.material3.BadgeKt under its minified name androidx.compose.material3.e_2.
package androidx.compose.material3;

import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class e_2 {
    private e_2() {
    }

    /** Badge(modifier, containerColor, contentColor, content) */
    public static void a(Modifier modifier, long containerColor, long contentColor, Object content, Object composer,
            int changed, int defaults) {
        Shim.call("androidx.compose.material3.BadgeKt", "Badge", Shim.out(modifier), containerColor, contentColor,
                Shim.fn(content), Shim.c(composer), changed, defaults);
    }
}
