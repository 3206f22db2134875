// Stands in for androidx.compose.ui.draw.BlurKt under its minified name W.b_2.
package W;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import composeshim.Shim;

public final class b_2 {
    private b_2() {
    }

    /** blur(radius, edgeTreatment); the edge treatment is the unboxed BlurredEdgeTreatment (its Shape) */
    public static U.g_2 b(Modifier modifier, float radius, Shape edgeTreatment) {
        return U.g_2.of((Modifier) Shim.call("androidx.compose.ui.draw.BlurKt", "blur-F8QBwvs", Shim.out(modifier), radius,
                edgeTreatment));
    }
}
