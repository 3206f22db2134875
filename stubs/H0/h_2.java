// Stands in for androidx.compose.ui.unit.DpKt under its minified name H0.h_2.
package H0;

import composeshim.Shim;

public final class h_2 {
    private h_2() {
    }

    /** lerp(start: Dp, stop: Dp, fraction) */
    public static float c(float start, float stop, float fraction) {
        return (Float) Shim.call("androidx.compose.ui.unit.DpKt", "lerp-Md-fbLM", start, stop, fraction);
    }
}
