// Stands in for androidx.compose.ui.unit.Dp under its minified name H0.g_2 (a value class: dp values are floats;
// a boxed one wraps the real Dp).
package H0;

import androidx.compose.ui.unit.Dp;
import composeshim.Shim;

public final class g_2 extends composeshim.Wrapper {
    public g_2(Dp real) {
        super(real);
    }

    /** constructor-impl */
    public static float g(float value) {
        return (Float) Shim.call("androidx.compose.ui.unit.Dp", "constructor-impl", value);
    }

    /** constructor-impl (Kotlin callers pass whole numbers) */
    public static float g(int value) {
        return g((float) value);
    }

    /** box-impl */
    public static g_2 d(float value) {
        return new g_2((Dp) Shim.call("androidx.compose.ui.unit.Dp", "box-impl", value));
    }

    /** unbox-impl */
    public float l() {
        return (Float) Shim.callOn(real, "unbox-impl");
    }
}
