// Stands in for androidx.compose.ui.res.ColorResources_androidKt under the minified package r0 (real simple name,
// minified members): hands on to r0.b_2.
package r0;

public final class ColorResources_androidKt {
    private ColorResources_androidKt() {
    }

    /** colorResource */
    public static long a(int id, Object composer, int changed) {
        return b_2.a(id, composer, changed);
    }
}
