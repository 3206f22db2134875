// Stands in for androidx.compose.foundation.CanvasKt under its minified name q.j_2.
package q;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class j_2 {
    private j_2() {
    }

    /** Canvas(modifier, onDraw); the draw scope reaches the project lambda as b0.e_2 */
    public static void a(Modifier modifier, Object onDraw, Object composer, int changed) {
        CanvasKt.Canvas((Modifier) Shim.out(modifier), Shim.fn(onDraw), Shim.c(composer), changed);
    }
}
