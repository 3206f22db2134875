// Stands in for androidx.compose.material3.AppBarKt under its minified name androidx.compose.material3.c_2: the
// real BottomAppBar, called with the caller's $changed/$default arguments.
package androidx.compose.material3;

import composeshim.Shim;

public final class c_2 {
    private c_2() {
    }

    /** BottomAppBar (modifier, containerColor, contentColor, tonalElevation, contentPadding, windowInsets, content) */
    public static void a(androidx.compose.ui.Modifier modifier, long containerColor, long contentColor, float tonalElevation,
            Object contentPadding, Object windowInsets, Object content, Object composer, int changed, int defaults) {
        Shim.call("androidx.compose.material3.AppBarKt", "BottomAppBar", Shim.out(modifier), containerColor, contentColor,
                tonalElevation, Shim.out(contentPadding), Shim.out(windowInsets), Shim.fn(content), Shim.c(composer),
                changed, defaults);
    }
}
