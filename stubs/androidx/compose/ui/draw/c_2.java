// Stands in for androidx.compose.ui.draw.DrawModifierKt under its minified name androidx.compose.ui.draw.c_2.
package androidx.compose.ui.draw;

import composeshim.Shim;

public final class c_2 {
    private c_2() {
    }

    /** drawWithContent */
    @SuppressWarnings("unchecked")
    public static U.g_2 c(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return U.g_2.of(DrawModifierKt.drawWithContent(modifier, Shim.fn(onDraw)));
    }
}
