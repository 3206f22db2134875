// Stands in for androidx.compose.ui.res.PainterResources_androidKt under the minified package r0 (real simple
// name, minified members): the real painter.
package r0;

import androidx.compose.ui.graphics.painter.Painter;

public final class PainterResources_androidKt {
    private PainterResources_androidKt() {
    }

    /** painterResource */
    public static Painter d(int id, Object composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composeshim.Shim.c(composer), changed);
    }
}
