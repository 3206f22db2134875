// Stands in for androidx.compose.material3.SurfaceKt under its minified name androidx.compose.material3.j0_2.
package androidx.compose.material3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import composeshim.Shim;

public final class j0_2 {
    private j0_2() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Object composer, int changed, int defaults) {
        Shim.call("androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s", Shim.out(modifier), Shim.out(shape), color,
                contentColor, tonalElevation, shadowElevation, Shim.out(border), Shim.fn(content), Shim.c(composer),
                changed, defaults);
    }
}
