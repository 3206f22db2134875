// Stands in for androidx.compose.material3.FloatingActionButtonKt under its minified name
// androidx.compose.material3.E_2: the real composables, called with the caller's $changed/$default arguments.
package androidx.compose.material3;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import composeshim.Shim;

public final class E_2 {
    private E_2() {
    }

    /** FloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content) */
    public static void a(Object onClick, Modifier modifier, Shape shape, long containerColor, long contentColor,
            Object elevation, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        Shim.call("androidx.compose.material3.FloatingActionButtonKt", "FloatingActionButton-X-z6DiA", Shim.fn(onClick),
                Shim.out(modifier), Shim.out(shape), containerColor, contentColor, Shim.out(elevation),
                Shim.out(interactionSource), Shim.fn(content), Shim.c(composer), changed, defaults);
    }

    /** SmallFloatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content) */
    public static void b(Object onClick, Modifier modifier, Shape shape, long containerColor, long contentColor,
            Object elevation, Object interactionSource, Object content, Object composer, int changed, int defaults) {
        Shim.call("androidx.compose.material3.FloatingActionButtonKt", "SmallFloatingActionButton-X-z6DiA",
                Shim.fn(onClick), Shim.out(modifier), Shim.out(shape), containerColor, contentColor, Shim.out(elevation),
                Shim.out(interactionSource), Shim.fn(content), Shim.c(composer), changed, defaults);
    }
}
