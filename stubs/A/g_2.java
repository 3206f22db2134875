// Stands in for androidx.compose.foundation.shape.RoundedCornerShapeKt under its minified name A.g_2.
package A;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import composeshim.Shim;

public final class g_2 {
    private g_2() {
    }

    /** RoundedCornerShape(size: Dp) */
    public static f_2 c(float size) {
        return f_2.of((RoundedCornerShape) Shim.call("androidx.compose.foundation.shape.RoundedCornerShapeKt", "RoundedCornerShape-0680j_4", size));
    }

    /** getCircleShape */
    public static f_2 f() {
        return f_2.of(RoundedCornerShapeKt.getCircleShape());
    }
}
