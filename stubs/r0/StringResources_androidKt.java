// Stands in for androidx.compose.ui.res.StringResources_androidKt under the minified package r0 (real simple
// name, minified members).
package r0;

public final class StringResources_androidKt {
    private StringResources_androidKt() {
    }

    /** stringResource */
    public static String a(int id, Object composer, int changed) {
        return androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composeshim.Shim.c(composer), changed);
    }
}
