// Stands in for androidx.compose.foundation.ImageKt under its minified name q.z_2.
package q;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import composeshim.Shim;

public final class z_2 {
    private z_2() {
    }

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void a(c0.c_2 painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, androidx.compose.ui.graphics.ColorFilter colorFilter, Object composer,
            int changed, int defaults) {
        androidx.compose.foundation.ImageKt.Image((androidx.compose.ui.graphics.painter.Painter) painter.real(),
                contentDescription, (Modifier) Shim.out(modifier), (Alignment) Shim.out(alignment),
                (ContentScale) Shim.out(contentScale), alpha, colorFilter, Shim.c(composer), changed, defaults);
    }
}
