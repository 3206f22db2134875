// Stands in for androidx.compose.ui.res.PainterResources_androidKt under its minified name r0.e_2.
package r0;

import androidx.compose.ui.res.PainterResources_androidKt;

public final class e_2 {
    private e_2() {
    }

    /** painterResource */
    public static c0.c_2 d(int id, I.k_2 composer, int changed) {
        return new c0.c_2(PainterResources_androidKt.painterResource(id, composer.c, changed));
    }
}
