// Stands in for androidx.compose.foundation.layout.AspectRatioKt under its minified name u.e_2.
package u;

import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class e_2 {
    private e_2() {
    }

    /** aspectRatio$default(ratio, matchHeightConstraintsFirst) */
    public static U.g_2 b(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst, int mask, Object marker) {
        return U.g_2.of((Modifier) Shim.call("androidx.compose.foundation.layout.AspectRatioKt", "aspectRatio$default",
                Shim.out(modifier), ratio, matchHeightConstraintsFirst, mask, marker));
    }
}
