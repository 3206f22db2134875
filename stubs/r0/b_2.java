// Stands in for androidx.compose.ui.res.ColorResources_androidKt under its minified name r0.b_2.
package r0;

import androidx.compose.ui.res.ColorResources_androidKt;

public final class b_2 {
    private b_2() {
    }

    /** colorResource */
    public static long a(int id, Object composer, int changed) {
        return ColorResources_androidKt.colorResource(id, composeshim.Shim.c(composer), changed);
    }
}
