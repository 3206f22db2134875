// Stands in for androidx.compose.ui.res.StringResources_androidKt under its minified name r0.h_2.
package r0;

import androidx.compose.ui.res.StringResources_androidKt;

public final class h_2 {
    private h_2() {
    }

    /** stringResource */
    public static String a(int id, I.k_2 composer, int changed) {
        return StringResources_androidKt.stringResource(id, composer.c, changed);
    }
}
