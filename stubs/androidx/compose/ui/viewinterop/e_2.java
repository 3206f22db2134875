// Stands in for androidx.compose.ui.viewinterop.AndroidView_androidKt under its minified name
// androidx.compose.ui.viewinterop.e_2.
package androidx.compose.ui.viewinterop;

import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class e_2 {
    private e_2() {
    }

    /** AndroidView(factory, modifier, update) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(kotlin.jvm.functions.Function1 factory, Modifier modifier, kotlin.jvm.functions.Function1 update,
            Object composer, int changed, int defaults) {
        AndroidView_androidKt.AndroidView(factory, (Modifier) Shim.out(modifier), update, Shim.c(composer), changed, defaults);
    }
}
