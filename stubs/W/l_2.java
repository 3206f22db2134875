// Stands in for androidx.compose.ui.draw.ShadowKt under its minified name W.l_2.
package W;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import composeshim.Shim;

public final class l_2 {
    private l_2() {
    }

    /** shadow$default(elevation, shape, clip, ambientColor, spotColor) */
    public static U.g_2 b(Modifier modifier, float elevation, Shape shape, boolean clip, long ambientColor, long spotColor,
            int mask, Object marker) {
        return U.g_2.of((Modifier) Shim.call("androidx.compose.ui.draw.ShadowKt", "shadow-s4CzXII$default",
                Shim.out(modifier), elevation, Shim.out(shape), clip, ambientColor, spotColor, mask, marker));
    }
}
