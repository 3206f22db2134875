// Stands in for androidx.compose.ui.draw.BlurredEdgeTreatment under its minified name W.c_2 (only its Companion is used).
package W;

import androidx.compose.ui.draw.BlurredEdgeTreatment;
import androidx.compose.ui.graphics.Shape;
import composeshim.Shim;

public final class c_2 {
    private c_2() {
    }

    /** BlurredEdgeTreatment.Companion */
    public static final a_2 a = new a_2();

    /** BlurredEdgeTreatment.Companion */
    public static final class a_2 {
        /** getRectangle (the unboxed value: its Shape) */
        public Shape a() {
            return (Shape) Shim.callOn(BlurredEdgeTreatment.Companion, "getRectangle-*");
        }
    }
}
