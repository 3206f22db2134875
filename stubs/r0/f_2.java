// Stands in for androidx.compose.ui.res.PrimitiveResources_androidKt under its minified name r0.f_2: hands on to
// r0.PrimitiveResources_androidKt.
package r0;

public final class f_2 {
    private f_2() {
    }

    /** dimensionResource (a Dp value) */
    public static float a(int id, Object composer, int changed) {
        return PrimitiveResources_androidKt.a(id, composer, changed);
    }
}
