// Stands in for androidx.compose.material3.CardKt under its minified name androidx.compose.material3.o_2.
package androidx.compose.material3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import composeshim.Shim;

public final class o_2 {
    private o_2() {
    }

    /** Card(modifier, shape, colors, elevation, border, content) */
    public static void a(Modifier modifier, Shape shape, l_2 colors, n_2 elevation, Object border, Object content,
            Object composer, int changed, int defaults) {
        CardKt.Card((Modifier) Shim.out(modifier), (Shape) Shim.out(shape),
                colors == null ? null : (CardColors) colors.real(), elevation == null ? null : (CardElevation) elevation.real(),
                (androidx.compose.foundation.BorderStroke) Shim.out(border), Shim.fn(content), Shim.c(composer), changed,
                defaults);
    }
}
