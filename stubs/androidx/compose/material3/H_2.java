// Stands in for androidx.compose.material3.IconButtonKt under its minified name androidx.compose.material3.H_2.
package androidx.compose.material3;

import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class H_2 {
    private H_2() {
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content) */
    public static void b(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        IconButtonKt.IconButton(Shim.fn(onClick), (Modifier) Shim.out(modifier), enabled,
                (IconButtonColors) Shim.out(colors),
                (androidx.compose.foundation.interaction.MutableInteractionSource) Shim.out(interactionSource),
                Shim.fn(content), Shim.c(composer), changed, defaults);
    }
}
