// Stands in for androidx.compose.ui.res.PrimitiveResources_androidKt under the minified package r0 (real simple
// name, minified members).
package r0;

public final class PrimitiveResources_androidKt {
    private PrimitiveResources_androidKt() {
    }

    /** dimensionResource (a Dp value) */
    public static float a(int id, Object composer, int changed) {
        return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(id, composeshim.Shim.c(composer), changed);
    }

    /** integerResource */
    public static int b(int id, Object composer, int changed) {
        return androidx.compose.ui.res.PrimitiveResources_androidKt.integerResource(id, composeshim.Shim.c(composer), changed);
    }
}
