// Stands in for androidx.compose.ui.draw.RotateKt under its minified name W.k_2.
package W;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;
import composeshim.Shim;

public final class k_2 {
    private k_2() {
    }

    /** rotate(degrees) */
    public static U.g_2 a(Modifier modifier, float degrees) {
        return U.g_2.of(RotateKt.rotate((Modifier) Shim.out(modifier), degrees));
    }
}
