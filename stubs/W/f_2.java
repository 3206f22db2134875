// Stands in for androidx.compose.ui.draw.ClipKt under its minified name W.f_2.
package W;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import composeshim.Shim;

public final class f_2 {
    private f_2() {
    }

    /** clip(shape) */
    public static U.g_2 a(Modifier modifier, Shape shape) {
        return U.g_2.of(ClipKt.clip((Modifier) Shim.out(modifier), (Shape) Shim.out(shape)));
    }
}
