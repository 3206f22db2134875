// Stands in for androidx.compose.material3.IconKt under its minified name androidx.compose.material3.I_2: the real
// Icon composables, called with the caller's $changed/$default arguments.
package androidx.compose.material3;

import composeshim.Shim;

public final class I_2 {
    private I_2() {
    }

    /** Icon(Painter ...) */
    public static void a(c0.c_2 painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            I.k_2 composer, int changed, int defaults) {
        Shim.call("androidx.compose.material3.IconKt", "Icon", painter.real(), contentDescription, Shim.out(modifier),
                tint, composer.c, changed, defaults);
    }

    /** Icon(Painter ...), for a caller that holds the real painter and Composer */
    public static void a(androidx.compose.ui.graphics.painter.Painter painter, String contentDescription,
            androidx.compose.ui.Modifier modifier, long tint, Object composer, int changed, int defaults) {
        Shim.call("androidx.compose.material3.IconKt", "Icon", painter, contentDescription, Shim.out(modifier), tint,
                Shim.c(composer), changed, defaults);
    }

    /** Icon(ImageVector ...) */
    public static void b(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription,
            androidx.compose.ui.Modifier modifier, long tint, Object composer, int changed, int defaults) {
        Shim.call("androidx.compose.material3.IconKt", "Icon", imageVector, contentDescription, Shim.out(modifier), tint,
                Shim.c(composer), changed, defaults);
    }
}
